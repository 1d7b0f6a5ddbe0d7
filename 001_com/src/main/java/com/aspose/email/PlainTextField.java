package com.aspose.email;

/**
 * A parameter whose value is plain text (AbstractFactory builds it), kept unquoted.
 */
class PlainTextField extends BaseText
{
	private final String text;

	public PlainTextField(String value)
	{
		super(ABSTRACT_NAME);
		this.text = HeaderUtils2.unquote(value);
	}

	@Override
	protected String getValue()
	{
		return this.text;
	}
}
