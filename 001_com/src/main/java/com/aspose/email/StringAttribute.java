/*
 * Header field of the string type that keeps its value in a plain field; the one-argument
 * constructor sets that field directly.
 */
package com.aspose.email;

class StringAttribute extends HeaderField {
    public StringAttribute() {
        super(HeaderField.STRING_TYPE);
    }

    public StringAttribute(String data) {
        super(HeaderField.STRING_TYPE);
        this.value = data;
    }

    @Override
    protected void setValue(String value) {
        this.value = value;
    }

    @Override
    protected String getValue() {
        return this.value;
    }

    private String value;
}
