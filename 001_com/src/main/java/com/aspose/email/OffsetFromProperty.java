package com.aspose.email;

/**
 * The UTC offset property of a time zone rule (the offset in use before the rule's onset); its name is the
 * property registry key its parser factory is registered under (HeaderField.CONTENT_PROPERTY31, hidden like the others).
 */
class OffsetFromProperty extends HeaderField
{
	static final String NAME = HeaderField.CONTENT_PROPERTY31;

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
