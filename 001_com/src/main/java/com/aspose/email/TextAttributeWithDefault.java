/*
 * Header field holding a plain string value, with an enabled flag updated through onStateChanged.
 */
package com.aspose.email;

class TextAttributeWithDefault extends HeaderField implements BooleanCallback {
    private String value;
    private boolean enabled = true;

    public TextAttributeWithDefault() {
        super(TEXT_ATTRIBUTE_WITH_DEFAULT);
    }

    /**
     * Sets the value without a parent collection; the name argument becomes the field's value.
     */
    public TextAttributeWithDefault(String name) {
        super(TEXT_ATTRIBUTE_WITH_DEFAULT);
        setValue(name);
    }

    public TextAttributeWithDefault(FieldCollection parent, String text) {
        super(TEXT_ATTRIBUTE_WITH_DEFAULT, parent);
        // The value is null until a constructor or setValue supplies one.
        setValue(text);
    }

    @Override
    protected void setValue(String value) {
        this.value = value;
    }

    @Override
    protected String getValue() {
        return value;
    }

    @Override
    public void onStateChanged(boolean newState) {
        enabled = newState;
    }
}
