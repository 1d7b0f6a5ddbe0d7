package com.aspose.email;

import com.aspose.email.system.exceptions.FormatException;

/**
 Parses string value of the header field.
 */

class ParsedHeaderValue extends DateTimeProperty2
{
	/**
	 Holds parsed value.
	 */
	private Duration2 parsedValue;

	/**
	 Gets the parsed value.
	 */
	public Duration2 getParsedValue()
	{
		return parsedValue;
	}

	/**
	 Sets the parsed value.
	 */
	public void setParsedValue(Duration2 value)
	{
		this.parsedValue = value;
		super.setDateValue(null);
		// a duration is the default value type of this property: no value-type parameter
		if (findAttribute(BaseText.TEXT_TYPE) != null)
		{
			getAttributes().removeByName(BaseText.TEXT_TYPE);
		}
	}

	/**
	 Initializes a new instance of the ParsedHeaderValue class with a blank value.
	 */
	public ParsedHeaderValue()
	{
		super(PARSED_HEADER_VALUE);
	}

	/**
	 Initializes a new instance of the ParsedHeaderValue class with the specified value.
	 
	 @param field Parent collection field of new instance.
	 @param value Value of new instance.
	 */
	public ParsedHeaderValue(FieldCollection field, String value)
	{
		super(PARSED_HEADER_VALUE, field);
		setValue(value);
	}

	/**
	 Initializes a new instance of the ParsedHeaderValue class with the specified value.
	 
	 @param value Parsed value.
	 */
	public ParsedHeaderValue(Duration2 value)
	{
		super(PARSED_HEADER_VALUE);
		setParsedValue(value);
	}

	/**
	 Initializes a new instance of the ParsedHeaderValue class with the specified value.
	 
	 @param value Raw value.
	 */
	public ParsedHeaderValue(ZonedDateTimeValue value)
	{
		super(PARSED_HEADER_VALUE);
		setDateValue(value);
	}

	@Override
	protected void setValue(String value)
	{
		try
		{
			super.setValue(value);
			this.parsedValue = null;
		}
		catch (FormatException ignored)
		{
			this.parsedValue = new Duration2(value);
			super.setDateValue(null);
		}
	}

	/**
	 Returns the parsed value as a string, or the base value when none is set.
	 */
	@Override
	protected String getValue()
	{
		if (parsedValue != null)
		{
			return parsedValue.toString();
		}
		else
		{
			return super.getValue();
		}
	}

	/**
	 Sets a date-time value (the value-type parameter is set by the date property).
	 */
	@Override
	public void setDateValue(DateTimeValue value)
	{
		super.setDateValue(value);
		this.parsedValue = null;
	}

}
