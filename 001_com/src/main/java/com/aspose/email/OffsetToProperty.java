package com.aspose.email;

/**
 * The UTC offset property of a time zone rule (the offset in use after the rule's onset); its name is the
 * property registry key its parser factory is registered under (HeaderField.CONSTANT_29, hidden like the others).
 */
class OffsetToProperty extends HeaderField
{
	static final String NAME = HeaderField.CONSTANT_29;

	private OffsetParser offset;

	public OffsetToProperty(OffsetParser offset)
	{
		super(NAME);
		this.offset = offset;
	}

	public OffsetToProperty(String value)
	{
		super(NAME);
		setValue(value);
	}

	public OffsetToProperty(FieldCollection fields, String value)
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
