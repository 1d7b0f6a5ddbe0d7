package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

/**
 * Lists the instances of a recurring appointment of a Google calendar.
 */
class AppointmentsByEmailRequest extends AppointmentListRequest
{
	AppointmentsByEmailRequest(IBaseGmailClient client, String calendarId, String appointmentId)
	{
		// Uses the protected constructor, so this request sets its own endpoint and user agent.
		super(client);
		// The argument order, calendar then appointment, must match the placeholders of the
		// format.
		this.endpoint = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { calendarId, appointmentId });
		this.userAgent = ResourceDecoder.decodeString(new byte[] {});
	}
}
