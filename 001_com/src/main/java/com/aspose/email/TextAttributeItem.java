/*
 * Header field keyed by textItemKey that stores its string value unchanged. Its enabled flag
 * starts true and then follows onStateChanged callbacks, though this class never reads it, and
 * unlike StringAttributeItem it has no single-value constructor.
 */
package com.aspose.email;

class TextAttributeItem extends HeaderField implements BooleanCallback {
    private String value;

    private boolean enabled;

    public TextAttributeItem() {
        super(textItemKey);
        this.enabled = true;
    }

    public TextAttributeItem(FieldCollection fields, String value) {
        super(textItemKey, fields);
        this.enabled = true;
        this.setValue(value);
    }

    @Override
    protected void setValue(String value) {
        this.value = value;
    }

    @Override
    protected String getValue() {
        return this.value;
    }

    @Override
    public void onStateChanged(boolean isEnabled) {
        this.enabled = isEnabled;
    }
}
