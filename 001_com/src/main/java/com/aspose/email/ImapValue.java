package com.aspose.email;

/**
 * <p>A typed parameter value of a calendar/contact property (a mailbox/URI value): written as its
 * text form.</p>
 */
abstract class ImapValue extends BaseText
{
	/** The type name of a mailbox (URI) value. */
	static final String MAILBOX_TYPE = ResourceDecoder.decodeString(new byte[] {});

	protected ImapValue(String type)
	{
		super(type);
	}

	/** The text form of the value. */
	protected abstract String toText();

	/**
	 * Every read asks the subclass for its text form again. Nothing is kept here.
	 */
	@Override
	protected String getValue()
	{
		return toText();
	}
}
