package com.aspose.email;

/**
 * The UTC offset property of a time zone rule (the offset in use before the rule's onset); its name is hidden like the
 * other property names.
 */
class OffsetFromProperty extends HeaderField
{
	static final String NAME = ResourceDecoder.decodeString(new byte[] {});

	private OffsetParser offset;

	public OffsetFromProperty(OffsetParser offset)
	{
		super(NAME);
		this.offset = offset;
	}

	public OffsetFromProperty(String value)
	{
		super(NAME);
		setValue(value);
	}

	public OffsetFromProperty(FieldCollection fields, String value)
	{
		super(NAME, fields);
		setValue(value);
	}

	public OffsetParser getOffset()
	{
		return offset;
	}

	@Override
	protected void setValue(String value)
	{
		offset = new OffsetParser(value);
	}

	@Override
	protected String getValue()
	{
		return offset == null ? null : offset.toString();
	}
}
