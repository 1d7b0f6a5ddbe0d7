package com.aspose.email;

/**
 * A calendar/contact property whose value is its text, kept as it is set.
 */
abstract class TextHeaderField extends HeaderField
{
	private String text;

	protected TextHeaderField(String name)
	{
		super(name);
	}

	protected TextHeaderField(String name, FieldCollection attributes)
	{
		super(name, attributes);
	}

	@Override
	protected void setValue(String value)
	{
		text = value;
	}

	@Override
	protected String getValue()
	{
		return text;
	}
}
