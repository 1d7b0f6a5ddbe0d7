package com.aspose.email;

/**
 * Deletes an appointment of a Google calendar.
 */
class GmailUserRequest extends GmailDeleteRequest
{
	GmailUserRequest(IBaseGmailClient client, String calendarId, String appointmentId)
	{
		// The calendar id and the appointment id fill the endpoint format in this order.
		super(client, new Object[] { calendarId, appointmentId });
	}
}
