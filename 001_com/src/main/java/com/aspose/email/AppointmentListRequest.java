/*
 * Requests the appointments of one calendar and keeps those parsed from the response. The
 * protected constructor leaves the endpoint to subclasses, which set their own, as
 * AppointmentsByEmailRequest does. The result is never null.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.io.StreamReader;

/**
 * Lists the appointments of a Google calendar.
 */
class AppointmentListRequest extends GmailRequestHandler
{
	protected Appointment[] result = new Appointment[0];

	protected AppointmentListRequest(IBaseGmailClient client)
	{
		super(client);
	}

	AppointmentListRequest(IBaseGmailClient client, String calendarId)
	{
		super(client);
		this.endpoint = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { calendarId });
		this.userAgent = ResourceDecoder.decodeString(new byte[] {});
	}

	@Override
	protected void parseReader(StreamReader reader, AccessControlTarget encoding)
	{
		// One-element arrays serve as out parameters of readAppointments; the next-page token and
		// sync token are read but dropped, so only this one response's appointments are kept.
		Appointment[][] list = new Appointment[][] { null };
		String[] nextPage = new String[] { null };
		String[] syncToken = new String[] { null };
		new AppointmentReader().readAppointments(reader, list, nextPage, syncToken);
		result = list[0] == null ? new Appointment[0] : list[0];
	}

	public Appointment[] getResult()
	{
		return result;
	}
}
