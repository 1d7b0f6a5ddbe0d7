package com.aspose.email;

/**
 * The duration property of an alarm (the time between repetitions), built by its property factory (its name constant
 * HeaderField.CONTENT_PROPERTY52 is hidden like the others).
 */
class ContentProperty52 extends HeaderField
{
	private Duration2 duration;

	public ContentProperty52()
	{
		super(CONTENT_PROPERTY52);
	}

	public ContentProperty52(FieldCollection fields, String value)
	{
		super(CONTENT_PROPERTY52, fields);
		setValue(value);
	}

	public ContentProperty52(Duration2 duration)
	{
		super(CONTENT_PROPERTY52);
		this.duration = duration;
	}

	public Duration2 getDuration()
	{
		return duration;
	}

	@Override
	protected void setValue(String value)
	{
		// A null value clears the duration; any other text is handed to Duration2 to parse.
		duration = value == null ? null : new Duration2(value);
	}

	@Override
	protected String getValue()
	{
		// The text form is always rebuilt from the duration, so an unset property yields null.
		return duration == null ? null : duration.toString();
	}
}
