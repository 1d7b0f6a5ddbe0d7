package com.aspose.email;

class CalendarInfo extends DateTimeProperty2
{
    public CalendarInfo()
    {
        super(CALENDAR_INFO_KIND);
        setValue(new ZonedDateTimeValue());
    }

    public CalendarInfo(FieldCollection root, String value)
    {
        super(CALENDAR_INFO_KIND, root);
        setValue(value);
    }

    public CalendarInfo(DateTimeValue value)
    {
        super(CALENDAR_INFO_KIND);
        setValue(value);
    }
}
