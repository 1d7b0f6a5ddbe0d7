/*
 * A header of ITEM_KIND whose value is kept in the name field. The second constructor routes its
 * value through the overridden setValue, so it lands in that same field. The enabled flag starts
 * true, and setEnabled overwrites it.
 */
package com.aspose.email;

class NamedItem extends Header implements BoolSettable
{
    private String name;
    private boolean enabled = true;

	public NamedItem()
	{
		super(ITEM_KIND);
	}

	public NamedItem(MapiProviderKey pkey, String value)
	{
		super(ITEM_KIND, pkey);
		setValue (value);
	}
	
	@Override
	protected void setValue(String value)
	{
		name = value;
	}

    @Override
    protected String getValue()
    {
        return name;
    }
    
    @Override
    public void setEnabled(boolean value)
    {
        enabled = value;
    }
}
