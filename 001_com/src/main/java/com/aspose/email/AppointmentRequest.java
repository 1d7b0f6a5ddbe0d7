/*
 * Sets up an appointment request for one calendar: the endpoint is formatted with the calendar id,
 * and the appointment goes into the inherited pendingAppointment field.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class AppointmentRequest extends GmailAppointmentRequest
{
	protected AppointmentRequest(IBaseGmailClient client)
	{
		super(client);
	}
	
	public AppointmentRequest(IBaseGmailClient client, String calendarId, Appointment appointment)
	{
		super(client);
		super.endpoint = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { (calendarId) });
		super.userAgent = ResourceDecoder.decodeString(new byte[] {});
		this.pendingAppointment = appointment;
	}
}
