/*
 * Builds a GET request for one appointment; the endpoint template is filled with the calendar id
 * first, then the appointment id.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

/**
 * Fetches one appointment of a Google calendar.
 */
class AppointmentRequest2 extends GmailAppointmentRequest
{
	AppointmentRequest2(IBaseGmailClient client, String calendarId, String appointmentId)
	{
		super(client);
		this.method = "GET";
		this.endpoint = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { calendarId, appointmentId });
		this.userAgent = ResourceDecoder.decodeString(new byte[] {});
	}
}
