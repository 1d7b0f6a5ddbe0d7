/*
 * Stores a header field's value as plain text and keeps an enabled flag that a boolean callback
 * can switch. Every constructor starts the flag as true, and the value-taking ones store the text
 * through setValue.
 */
package com.aspose.email;

class ContentProperty32 extends HeaderField implements BooleanCallback {


    private String text;
    private boolean enabled;

    public ContentProperty32() {
        super(CONTENT_PROPERTY32);
        enabled = true;
    }

    public ContentProperty32(String value) {
        super(CONTENT_PROPERTY32);
        enabled = true;
        setValue(value);
    }

    public ContentProperty32(FieldCollection collection, String value) {
        super(CONTENT_PROPERTY32, collection);
        enabled = true;
        setValue(value);
    }

    @Override
    protected void setValue(String value) {
        this.text = value;
    }

    @Override
    protected String getValue() {
        return this.text;
    }

    @Override
    public void onStateChanged(boolean state) {
        // Only the flag changes here; the stored text stays as it was.
        this.enabled = state;
    }

}
