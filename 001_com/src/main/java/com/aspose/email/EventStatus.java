package com.aspose.email;

/**
 * The status of an event (STATUS property): tentative, confirmed or cancelled.
 */
class EventStatus extends HeaderField
{
	/** The property's name. */
	static final String STATUS = ResourceDecoder.decodeString(new byte[] {});

	public static final EventStatus TENTATIVE = new EventStatus(ResourceDecoder.decodeString(new byte[] {}));

	public static final EventStatus CONFIRMED = new EventStatus(ResourceDecoder.decodeString(new byte[] {}));

	public static final EventStatus CANCELLED = new EventStatus(ResourceDecoder.decodeString(new byte[] {}));

	private String value;

	public EventStatus()
	{
		super(STATUS);
	}

	public EventStatus(String value)
	{
		super(STATUS);
		this.value = value;
	}

	public EventStatus(FieldCollection fields, String value)
	{
		super(STATUS, fields);
		this.value = value;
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
}
