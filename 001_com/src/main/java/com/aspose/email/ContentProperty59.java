/*
 * A header field of kind CONTENT_PROPERTY59 whose value is a plain string; the constructor that
 * takes ranges stores the content type through setValue, and the no-argument one leaves it null.
 */
package com.aspose.email;

class ContentProperty59 extends HeaderField {

    private String value;

    public ContentProperty59(FieldCollection ranges, String contentType) {
        super(CONTENT_PROPERTY59, ranges);
        setValue(contentType);
    }

    public ContentProperty59() {
        super(CONTENT_PROPERTY59);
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
