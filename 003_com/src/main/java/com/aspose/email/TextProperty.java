/*
 * A TEXT header that keeps its value as a plain string. Each constructor that takes a value stores
 * it through setValue after the base Header setup; enabled starts true and changes through
 * setEnabled.
 */
package com.aspose.email;

@SuppressWarnings("rawtypes")
class TextProperty extends Header implements BoolSettable
{
	private String value;
	private boolean enabled = true;

	// Constructor
	public TextProperty()
	{
		super(TEXT);
	}

	public TextProperty(String value)
	{
		super(TEXT);
		setValue(value);
	}

	public TextProperty(MapiProviderKey mapiProvider, String val)
	{
		super(TEXT, mapiProvider);
		setValue(val);
	}

	@Override
	protected void setValue(String value)
	{
		this.value = value;
	}

	@Override
	protected String getValue()
	{
		return value;
	}

	@Override
	public void setEnabled(boolean value)
	{
		enabled = value;
	}

}
