/*
 * Header field that stores its value as a plain string, returned unchanged. The value stays null
 * after the no-argument constructor until it is set. onStateChanged records the enabled state.
 */
package com.aspose.email;

class TextAttribute extends HeaderField implements BooleanCallback {
    private String value;
    private boolean enabled = true;

    public TextAttribute() {
        super(TEXT_ATTRIBUTE);
    }

    public TextAttribute(FieldCollection parent, String text) {
        super(TEXT_ATTRIBUTE, parent);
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
