/*
 * A header whose text value is stored unchanged, together with an enabled flag that starts true
 * and is switched through the boolean-settable interface.
 */
package com.aspose.email;

class NamedEntry extends Header implements BoolSettable {
    private String text;
    private boolean enabled = true;

    public NamedEntry() {
        super(NAMED_ENTRY);
    }

    public NamedEntry(String value) {
        super(NAMED_ENTRY);
        setValue(value);
    }

    public NamedEntry(MapiProviderKey key, String value) {
        super(NAMED_ENTRY, key);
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
