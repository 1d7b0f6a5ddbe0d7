/*
 * A header text field whose value is a UriComponents built from the unquoted input string and
 * rendered back with toString on every getValue call.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.UriComponents;

class SerializedStringField extends BaseText {
    private UriComponents components;

    public SerializedStringField(String value) {
        this(new UriComponents(HeaderUtils2.unquote(value), 0));
    }

    public SerializedStringField(UriComponents components) {
        super(STRING_FIELD);
        this.components = components;
    }

    @Override
    protected String getValue() {
        return components.toString();
    }
}
