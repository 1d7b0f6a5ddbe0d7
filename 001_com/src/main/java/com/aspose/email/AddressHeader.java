package com.aspose.email;

/**
 * A property parameter KeyFactory makes (name BaseText.KEY_NAME, hidden like the others): its value is the text
 * given, without surrounding quotes.
 */
class AddressHeader extends BaseText
{
	private final String value;

	public AddressHeader(String value)
	{
		super(KEY_NAME);
		// The value is unquoted once here; getValue returns the stored text with no further
		// change.
		this.value = HeaderUtils2.unquote(value);
	}

	@Override
	protected String getValue()
	{
		return value;
	}
}
