/*
 * A header that stores its text value unchanged, with an enabled flag that starts true and is set
 * through the boolean-settable interface.
 */
package com.aspose.email;

class NamedText extends Header implements BoolSettable {
    private String text;
    private boolean enabled = true;


    public NamedText() {
        super(NAMED_TEXT);
    }

    public NamedText(FieldCollection key, String value) {
        super(NAMED_TEXT, key);
        setValue(value);
    }

    @Override
    protected void setValue(String value) { this.text = value; }

    @Override
    protected String getValue() {
        return text;
    }


    @Override
    public void setEnabled(boolean z) { this.enabled = z; }
}
