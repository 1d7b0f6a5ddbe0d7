/*
 * A Header of kind PLAIN_TEXT that keeps its value as a plain string. setValue stores the value as
 * given and getValue returns it, and the provider constructor sets the value after the base setup.
 */
package com.aspose.email;

@SuppressWarnings("rawtypes")
class PlainTextProperty extends Header implements BoolSettable
{
	private String value;
	private boolean enabled = true;

	// Constructor
	public PlainTextProperty()
	{
		super(PLAIN_TEXT);
	}

	public PlainTextProperty(FieldCollection mapiProvider, String val)
	{
		super(PLAIN_TEXT, mapiProvider);
		setValue(val);
	}

	// Gets or sets the string value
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
