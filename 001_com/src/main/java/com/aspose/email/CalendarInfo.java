/*
 * A date-time header field of kind CALENDAR_INFO. It can start with a new ZonedDateTimeValue, be
 * parsed from text within a field collection, or wrap a given value.
 */
package com.aspose.email;

class CalendarInfo extends DateTimeProperty2
{
    public CalendarInfo()
    {
        super(HeaderField.CALENDAR_INFO);
        setDateValue(new ZonedDateTimeValue());
    }

    public CalendarInfo(FieldCollection root, String value)
    {
        super(HeaderField.CALENDAR_INFO, root);
        setValue(value);
    }

    public CalendarInfo(DateTimeValue value)
    {
        super(HeaderField.CALENDAR_INFO);
        setDateValue(value);
    }
}
