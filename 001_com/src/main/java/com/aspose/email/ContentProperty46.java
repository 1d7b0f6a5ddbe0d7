/*
 * Header field that keeps its text value exactly as given, with no parsing; the collection
 * constructor stores the given text through setValue.
 */
package com.aspose.email;

class ContentProperty46 extends HeaderField {

    private String value;

    public ContentProperty46() {
        super(CONTENT_PROPERTY46);
    }

    public ContentProperty46(FieldCollection collection, String boundary) {
        super(CONTENT_PROPERTY46, collection);

        setValue(boundary);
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
