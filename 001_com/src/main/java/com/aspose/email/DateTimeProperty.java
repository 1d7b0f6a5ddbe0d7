package com.aspose.email;

import com.aspose.email.system.DateTime;

/**
 * The start date and time of a calendar component; in UTC, in a time zone (TZID parameter) or date-only (VALUE=DATE).
 */
class DateTimeProperty extends DateTimeProperty2
{
	public DateTimeProperty()
	{
		super(HeaderField.DATE_TIME_PROPERTY);
	}

	public DateTimeProperty(DateTime date)
	{
		super(HeaderField.DATE_TIME_PROPERTY);
		// Stores a copy, so the caller's date is not shared.
		setDateTime(date.Clone());
	}

	/** The property with the value parsed from its text form. */
	public DateTimeProperty(String value)
	{
		super(HeaderField.DATE_TIME_PROPERTY);
		setValue(value);
	}

	public DateTimeProperty(DateTimeValue value)
	{
		super(HeaderField.DATE_TIME_PROPERTY);
		setDateValue(value);
	}

	public DateTimeProperty(FolderInfo2 timeZone)
	{
		// Only the time zone is set; the value stays empty.
		super(HeaderField.DATE_TIME_PROPERTY, timeZone);
	}

	public DateTimeProperty(FieldCollection fields, String value)
	{
		super(HeaderField.DATE_TIME_PROPERTY, fields);
		setValue(value);
	}

	/** Sets the value (as setDateValue). */
	public void addItem(DateTimeValue value)
	{
		setDateValue(value);
	}

	/** The parameters of the property (as getAttributes). */
	public FieldCollection getFields()
	{
		return getAttributes();
	}

	/** Sets the time zone of the value (as setCharset). */
	public void setTimeZone(FolderInfo2 timeZone)
	{
		// Setting a time zone makes isUtc false from then on.
		setCharset(timeZone);
	}

	/** Whether the value is given in UTC: a value without a time zone that is not date-only. */
	public boolean isUtc()
	{
		// A null value is not UTC either. The kind has to be 1 as well.
		return getCharset() == null && !isDateOnly() && getValue6() != null
			&& getValue6().getDate().getKind() == 1L;
	}
}
