package com.aspose.email;

/**
 * A calendar property whose value is a time range (a period list such as start/end pairs); its value is kept
 * as the text it was read from and written back as is.
 */
class TimeRange2 extends HeaderField
{
	private String value;

	TimeRange2(FieldCollection fields, String value)
	{
		super(TIME_RANGE2, fields);
		setValue(value);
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
