package com.aspose.email;

/**
 * The relationship of a calendar component to another one (the unique id of the related component).
 */
class RelatedToProperty extends HeaderField
{
	/** The property's name. */
	static final String NAME = ResourceDecoder.decodeString(new byte[] {});

	private String value;

	public RelatedToProperty()
	{
		// The value stays null until setValue is called.
		super(NAME);
	}

	public RelatedToProperty(String value)
	{
		super(NAME);
		this.value = value;
	}

	public RelatedToProperty(FieldCollection fields, String value)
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
