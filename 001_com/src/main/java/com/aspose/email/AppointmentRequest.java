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
		super.requestPath = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { (calendarId) });
		super.httpMethod = ResourceDecoder.decodeString(new byte[] {});
		this.pendingAppointment = appointment;
	}
}
