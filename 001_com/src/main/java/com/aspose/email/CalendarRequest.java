/*
 * Sends a calendar and reads back the calendar the response describes. getRequestBody serializes
 * the stored calendar to UTF-8 text with CalendarWriter. parseReader hands the response reader to
 * PropertyStreamReader and stores its parse in result, which getResult returns.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.StreamReader;

class CalendarRequest extends GmailRequestHandler
{
	protected Calendar result;
	protected Calendar calendar;
	
	CalendarRequest(IBaseGmailClient client)
	{
		super(client);
	}
	
	public CalendarRequest(IBaseGmailClient client, Calendar calendarItem)
	{
		super(client);
		super.endpoint = ResourceDecoder.decodeString(new byte[] {});
		super.userAgent = ResourceDecoder.decodeString(new byte[] {});
		this.calendar = calendarItem;
	}
	
	@Override
	protected byte[] getRequestBody()
	{
		String calendarStr = (new CalendarWriter()).serializeCalendar(this.calendar);
		return Encoding.getUtf8().getBytes(calendarStr);
	}
	
	@Override
	protected void parseReader(StreamReader streamReader, AccessControlTarget listener)
	{
		// The array carries the parsed calendar out of readCalendar, starting from the current
		// result.
		Calendar[] holder = new Calendar[] { this.result };
		(new PropertyStreamReader()).readCalendar(streamReader, holder);
		this.result = holder[0];
	}
	
	public Calendar getResult() { return this.result; }
}
