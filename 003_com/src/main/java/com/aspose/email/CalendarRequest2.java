package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.io.StreamReader;

/// <summary>
/// Represents a request for a calendar.
/// </summary>
class CalendarRequest2 extends BaseRequest
{
    private ExtendedCalendar calendar;

    /// <summary>
    /// Constructor for calendar request.
    /// </summary>
    /// <param name="client">Client to use.</param>
    /// <param name="calendarId">Calendar id.</param>
    public CalendarRequest2(IBaseGmailClient client, String calendarId)
    {
        super(client);
        requestUri = StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] { calendarId });
        requestMethod = StringDecoder.decodeString(new byte[]{});        
    }
    
    /// <summary>
    /// Reads the response.
    /// </summary>
    /// <param name="reader">Input reader.</param>
    /// <param name="writer">Output writer.</param>
    @Override
    protected void readResponse(StreamReader reader, TextBuilder writer)
    {
        ExtendedCalendar[] result = {calendar};
        new CalendarsParser().parseCalendar(reader, result);
        calendar = result[0];
    }

    /// <summary>
    /// Gets calendar.
    /// </summary>
    public ExtendedCalendar getCalendar()
    {
        return calendar;
    }
}
