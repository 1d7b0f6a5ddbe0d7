package com.aspose.email;

/**
 * <p>A typed calendar/contact property (a number value): read from and written as its text form.</p>
 */
abstract class ImapTextValue extends HeaderField
{
	/** The type name of a number value. */
	static final String NUMBER_TYPE = ResourceDecoder.decodeString(new byte[] {});

	protected ImapTextValue(String type)
	{
		super(type);
	}

	protected ImapTextValue(String type, FieldCollection attributes)
	{
		super(type, attributes);
	}

	/** The text form of the value. */
	protected abstract String toText();

	/**
	 * The value is asked of toText on every read. Nothing is cached here, so it always follows the
	 * current state.
	 */
	@Override
	protected String getValue()
	{
		return toText();
	}
}
