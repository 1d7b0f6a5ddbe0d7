/*
 * Keeps a header field's value parsed into URI components rather than as raw text, so getValue
 * returns their string form.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.UriComponents;
import com.aspose.email.system.exceptions.UriFormatException;

class ContentProperty33 extends HeaderField {

    private UriComponents uri;

    public ContentProperty33() {
        super(CONTENT_PROPERTY33);
    }

    public ContentProperty33(FieldCollection collection, String value) {
        super(CONTENT_PROPERTY33, collection);
        setValue(value);
    }

    @Override
    protected void setValue(String value) {
        try {
            uri = new UriComponents(value, 0);
        } catch (UriFormatException ex) {
            uri = null;
        }
    }

    @Override
    protected String getValue() {
        return uri.toString();
    }


}
