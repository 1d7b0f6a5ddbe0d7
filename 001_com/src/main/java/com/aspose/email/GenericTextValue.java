package com.aspose.email;

/**
 * A parameter whose value is kept as text (BankFactory builds it), unquoted.
 */
class GenericTextValue extends BaseText
{
	private final String text;

	public GenericTextValue(String value)
	{
		super(BANK_NAME);
		// The value is unquoted once, here; getValue hands back the unquoted text.
		this.text = HeaderUtils2.unquote(value);
	}

	@Override
	protected String getValue()
	{
		return this.text;
	}
}
