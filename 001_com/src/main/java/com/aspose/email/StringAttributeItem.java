package com.aspose.email;

/**
 * Header field that stores its string value unchanged through setValue and getValue. Its enabled
 * flag starts as true in every constructor and afterwards follows onStateChanged callbacks, though
 * nothing in this class reads it.
 */
class StringAttributeItem extends HeaderField implements BooleanCallback {
    private String value;

    private boolean enabled;

    public StringAttributeItem() {
        super(stringItemKey);
        this.enabled = true;
    }

    public StringAttributeItem(String value) {
        super(stringItemKey);
        this.enabled = true;
        this.setValue(value);
    }

    public StringAttributeItem(FieldCollection fields, String value) {
        super(stringItemKey, fields);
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
