package com.aspose.email;

import com.aspose.email.system.DateTime;

/**
 * The date and time a to-do is due; in UTC, in a time zone (TZID parameter) or date-only (VALUE=DATE).
 */
class DueDateProperty extends DateTimeProperty2
{
	/** The property's name. */
	static final String DUE = ResourceDecoder.decodeString(new byte[] {});

	public DueDateProperty()
	{
		super(DUE);
	}

	public DueDateProperty(DateTime date)
	{
		super(DUE);
		setDateTime(date.Clone());
	}

	public DueDateProperty(FolderInfo2 timeZone)
	{
		super(DUE, timeZone);
	}

	public DueDateProperty(FieldCollection fields, String value)
	{
		super(DUE, fields);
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
}
