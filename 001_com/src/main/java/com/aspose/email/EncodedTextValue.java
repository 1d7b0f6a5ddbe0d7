/*
 * Holds a text value that is passed through HeaderUtils2.unquote once at construction and then
 * returned as stored by getValue.
 */
package com.aspose.email;

class EncodedTextValue extends BaseText {
    private String value;

    public EncodedTextValue(String text) {
        super(textType);
        value = HeaderUtils2.unquote(text);
    }

    @Override
    protected String getValue() {
        return value;
    }
}
