/*
 * Models a HeaderField of type textType holding one string; the string constructor assigns the
 * field directly instead of going through setValue.
 */
package com.aspose.email;

class TextProperty extends HeaderField {
    private String value;

    public TextProperty() {
        super(textType);
    }

    public TextProperty(String value) {
        this();
        this.value = value;
    }

    @Override
    protected void setValue(String v) {
        value = v;
    }

    @Override
    protected String getValue() {
        return value;
    }
}
