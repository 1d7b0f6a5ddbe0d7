/*
 * Header item whose value is a name string kept through the setValue and getValue overrides, with
 * an enabled flag that starts true and only has a setter.
 */
package com.aspose.email;

class NamedItem2 extends HeaderBase implements Toggleable
{
    private String name;
    private boolean enabled;
    
    public NamedItem2() {
        super(NAMED_ITEM_KIND);
        this.enabled = true;
    }
    
    public NamedItem2(final FieldCollection mapiProviderKey, final String value) {
        super(NAMED_ITEM_KIND, mapiProviderKey);
        this.enabled = true;
        this.setValue(value);
    }
    
    @Override
    protected void setValue(final String name) {
        this.name = name;
    }
    
    @Override
    protected String getValue() {
        return this.name;
    }
    
    @Override
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
}
