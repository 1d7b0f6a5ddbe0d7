package com.aspose.email;

import com.aspose.email.system.DateTime;

/**
 * The time stamp of a calendar component (the date and time, in UTC, the component was created); a new one holds the
 * current time.
 */
class DateProperty extends UtcDateTimeProperty
{
	public DateProperty()
	{
		super(HeaderField.DATE_PROPERTY);
		// A clone of the current UTC time is stored, so nothing else shares the value.
		setFlag(new ZonedDateTimeValue(DateTime.getUtcNow().Clone(), true));
	}

	public DateProperty(DateTime date)
	{
		super(HeaderField.DATE_PROPERTY);
		// Cloned, so later changes to the caller's date do not reach the property.
		setFlag(new ZonedDateTimeValue(date.Clone(), true));
	}

	public DateProperty(FieldCollection fields, String value)
	{
		super(HeaderField.DATE_PROPERTY, fields);
		// The text value is set after the name and parameters.
		setValue(value);
	}
}
