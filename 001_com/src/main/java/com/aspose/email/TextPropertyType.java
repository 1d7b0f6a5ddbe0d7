/*
 * Text-type header field backed by a TextBuilder: setValue swaps in a builder built from the
 * string, and getValue returns its text.
 */
package com.aspose.email;

class TextPropertyType extends HeaderField {

    public TextBuilder getBuilder() {
        return builder;
    }

    public TextPropertyType() {
        super(TEXT_TYPE);
        builder = new TextBuilder();
    }

    public TextPropertyType(FieldCollection collection, String value) {
        super(TEXT_TYPE, collection);
        // In this constructor the builder comes only from this setValue call.
        this.setValue(value);
    }

    @Override
    protected void setValue(String value) {
        builder = new TextBuilder(value);
    }

    @Override
    protected String getValue() {
        return getBuilder().toString();
    }

    private TextBuilder builder;

}
