/*
 * Header field of kind STRING_VALUE that holds one string, set through the constructor or setValue
 * and returned unchanged by getValue.
 */
package com.aspose.email;

class StringValue extends HeaderField
{
	public StringValue()
	{
		super(STRING_VALUE);
	}

	public StringValue(String text)
	{
		super(STRING_VALUE);
		value = text;
	}

	private String value;

	@Override
	protected void setValue(String value)
	{
		this.value = value;
	}

	@Override
	protected String getValue()
	{
		return this.value;
	}
}
