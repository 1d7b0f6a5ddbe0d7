package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.lang.BooleanConverter;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.web.FieldWriter;
import com.aspose.email.system.Array;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.StreamReader;

/// <summary>
/// Represents a request for a list of calendars.
/// </summary>
class CalendarListRequest extends BaseRequest
{
    private ArrayList calendars = new ArrayList();
    private String nextToken = null;
    private String syncToken = null;

    private boolean showHidden = false;
    private int accessRole = 0;
    private int pageSize = 10000;

    /// <summary>
    /// Constructor for calendar list request.
    /// </summary>
    /// <param name="client">Client to use.</param>
    public CalendarListRequest(IBaseGmailClient client)
    {
        super(client);
        requestUri = StringDecoder.decodeString(new byte[]{});
        requestMethod = StringDecoder.decodeString(new byte[]{});        
    }
    
    /// <summary>
    /// Write request fields.
    /// </summary>
    /// <param name="writer">Output writer.</param>
    @Override
    protected void writeRequest(FieldWriter writer)
    {
        writer.addField(StringDecoder.decodeString(new byte[]{}),Int32Parser.toString(pageSize));
        if (accessRole != 0)
        	writer.addField(StringDecoder.decodeString(new byte[]{}),EnumExtensions.toString(AccessRole.class,accessRole));
        if (nextToken != null)
            writer.addField(StringDecoder.decodeString(new byte[]{}),nextToken);
        if (showHidden)
            writer.addField(StringDecoder.decodeString(new byte[]{}),BooleanConverter.toString(showHidden));
    }

    /// <summary>
    /// Reads the response; requests the next page while a page token is returned.
    /// </summary>
    /// <param name="reader">Input reader.</param>
    /// <param name="writer">Output writer.</param>
    @Override
    protected void readResponse(StreamReader reader, TextBuilder writer)
    {
    	ExtendedCalendar[][] result = {null};
    	String[] result2 = {nextToken};
    	String[] result3 = {syncToken};
        new CalendarsParser().parseCalendars(reader, result, result2, result3);
        ExtendedCalendar[] clrResult = result[0];
        nextToken = result2[0];
        syncToken = result3[0];
        calendars.addRange(Array.boxing(clrResult));
        
        if (nextToken != null)            
            requestNextPage();
    }

    /// <summary>
    /// Show hidden calendars.
    /// </summary>
    public void setShowHidden(boolean value)
    {
        showHidden = value;
    }

    /// <summary>
    /// Sets the calendar access role filter.
    /// </summary>
    public void setAccessRole(int value)
    {
        accessRole = value;
    }

    /// <summary>
    /// Gets calendars.
    /// </summary>
    public ExtendedCalendar[] getCalendars()
    {
    	return TypeCasts.cast(calendars.toArray(TypeCasts.createArray(ExtendedCalendar.class)), ExtendedCalendar[].class);
    }
}
