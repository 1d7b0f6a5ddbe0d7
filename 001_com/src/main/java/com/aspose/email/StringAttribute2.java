/*
 * A text value that passes tokenL to its base and keeps the result of HeaderUtils2.unquote applied
 * to the given string.
 */
package com.aspose.email;

class StringAttribute2 extends BaseText
{

	public StringAttribute2(String value)
	{
		super(tokenL);
		this.text = HeaderUtils2.unquote(value);
	}

	@Override
	protected String getValue()
	{
		return this.text;
	}

	private String text;
}
