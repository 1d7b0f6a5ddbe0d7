package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.StreamReader;

/**
 * Sends an appointment to a Google calendar (the appointment written as the request body) and reads back
 * the appointment the service answers with; as it stands it imports the appointment into the calendar.
 */
class GmailAppointmentRequest extends GmailRequestHandler
{
	protected Appointment pendingAppointment;
	protected Appointment result;

	protected GmailAppointmentRequest(IBaseGmailClient client)
	{
		super(client);
		this.method = "POST";
	}

	public GmailAppointmentRequest(IBaseGmailClient client, String calendarId, Appointment appointment)
	{
		this(client);
		// The calendar id fills the placeholder of the endpoint format.
		this.endpoint = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { calendarId });
		this.userAgent = ResourceDecoder.decodeString(new byte[] {});
		this.pendingAppointment = appointment;
	}

	@Override
	protected byte[] getRequestBody()
	{
		// With no appointment the body is an empty array, not null. Otherwise it is the iCalendar
		// text in UTF-8.
		return pendingAppointment == null ? new byte[0] : Encoding.getUtf8().getBytes(new ICalendarWriter().format(pendingAppointment));
	}

	@Override
	protected void parseReader(StreamReader reader, AccessControlTarget encoding)
	{
		// The holder starts with the current result; whatever the reader leaves in it becomes the
		// new result.
		Appointment[] holder = new Appointment[] { result };
		new AppointmentReader().readAppointment(reader, holder);
		result = holder[0];
	}

	/**
	 * This is what the last parseReader left, and null before any response is parsed.
	 */
	public Appointment getResult()
	{
		return result;
	}
}
