/*
 * A header field that holds a single string as given. The constructor stores it through setValue
 * and getValue returns it; the no-argument form leaves it null.
 */
package com.aspose.email;

class PlainTextValue extends HeaderField {
    private String value;

    public PlainTextValue() {
        super(plainType);
    }

    public PlainTextValue(FieldCollection builder, String value) {
        super(plainType, builder);
        setValue(value);
    }

    @Override
    protected void setValue(String value) {
        this.value = value;
    }

    @Override
    protected String getValue() {
        return value;
    }
}
