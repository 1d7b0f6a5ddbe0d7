package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.io.StreamReader;

/**
 * Gets a calendar
 */
class FetchExtendedCalendarTask extends GmailRequestHandler {

	private ExtendedCalendar calendar;

	/**
	 * Creates the task.
	 * 
	 * @param client
	 *            the client
	 * @param calendarId
	 *            the google calendarId
	 */

	public FetchExtendedCalendarTask(IBaseGmailClient client, String calendarId) {
		super(client);
		endpoint = StringUtil.format(EncodedStrings.decode(new byte[]{}), new Object[]{calendarId});
		userAgent = EncodedStrings.decode(new byte[]{});
	}
 
	/**
	 * Parse the input stream
	 * 
	 * @param reader
	 *            the response reader
	 * @param context
	 *            the request context
	 */
    @Override
    protected void parseReader(StreamReader reader, AccessControlTarget context) {

		PropertyStreamReader pr= new PropertyStreamReader();
		
		ExtendedCalendar[] item = new ExtendedCalendar[] { calendar };
        pr.readExtendedCalendar(reader,item);
        calendar = item[0];
	}
	
	/**
	 * Gets the calendar
	 * @return the calendar
	 */
	public ExtendedCalendar getCalendar() {
		return calendar;
	}

}
