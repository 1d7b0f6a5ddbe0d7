/*
 * Sends an extended calendar and reads back the extended calendar in the response. The constructor
 * stores the calendar and a withDetails flag. addParameters puts one query parameter on the
 * request when that flag is set. getRequestBody serializes through CalendarWriter to UTF-8, and
 * parseReader fills result through PropertyStreamReader for getResult.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.BooleanUtil;
import com.aspose.email.internal.http.QueryParameters;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.StreamReader;

class ExtendedCalendarRequest extends GmailRequestHandler
{
	protected ExtendedCalendar result;
	protected ExtendedCalendar calendar;
	protected boolean withDetails;
	
	ExtendedCalendarRequest(IBaseGmailClient client)
	{
		super(client);
	}
	
	public ExtendedCalendarRequest(IBaseGmailClient client, ExtendedCalendar calendarItem, boolean withDetails)
	{
		super(client);
		super.endpoint = ResourceDecoder.decodeString(new byte[] {});
		super.userAgent = ResourceDecoder.decodeString(new byte[] {});
		this.calendar = calendarItem;
		this.withDetails = withDetails;
	}
	
	@Override
	protected void addParameters(QueryParameters items)
	{
		// When withDetails is false nothing is added, so the parameter is left out rather than
		// sent with a false value.
		if (this.withDetails)
			items.add(ResourceDecoder.decodeString(new byte[] {}), BooleanUtil.toBooleanString(this.withDetails));
	}
	
	@Override
	protected byte[] getRequestBody()
	{
		String calendarStr = (new CalendarWriter()).serializeExtendedCalendar(this.calendar);
		return Encoding.getUtf8().getBytes(calendarStr);
	}
	
	@Override
	protected void parseReader(StreamReader streamReader, AccessControlTarget listener)
	{
		// The holder array lets readExtendedCalendar return the parsed value; it starts from the
		// current result.
		ExtendedCalendar[] holder = new ExtendedCalendar[] { this.result };
		(new PropertyStreamReader()).readExtendedCalendar(streamReader, holder);
		this.result = holder[0];
	}
	
	public ExtendedCalendar getResult() { return this.result; }
}
