package com.aspose.email;

/**
 * The name of a time zone or of one of its rules (a text property of the time zone component).
 */
class TimeZoneNameProperty extends HeaderField
{
	/** The property's name. */
	static final String NAME = ResourceDecoder.decodeString(new byte[] {});

	private String value;

	public TimeZoneNameProperty()
	{
		super(NAME);
	}

	public TimeZoneNameProperty(String value)
	{
		super(NAME);
		this.value = value;
	}

	public TimeZoneNameProperty(FieldCollection fields, String value)
	{
		super(NAME, fields);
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
