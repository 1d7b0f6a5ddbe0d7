package com.aspose.email;

/**
 * The METHOD property of an iCalendar document (the calendar's scheduling method: request, reply, cancel, ...).
 */
final class CalendarMethod extends HeaderField
{
    private String value;

    CalendarMethod(String value)
    {
        super(StringDecoder.decodeString(new byte[] {}));
        // The class is final, so this constructor call always reaches the override below.
        setValue(value);
    }

    @Override
    protected void setValue(String value)
    {
        // The value is kept as given, null included, and is not checked against the known methods.
        this.value = value;
    }

    @Override
    protected String getValue()
    {
        return value;
    }
}
