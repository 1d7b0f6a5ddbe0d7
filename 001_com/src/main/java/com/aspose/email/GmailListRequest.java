package com.aspose.email;

/**
 * Removes a calendar from the user's calendar list.
 */
class GmailListRequest extends GmailDeleteRequest
{
	GmailListRequest(IBaseGmailClient client, String calendarId)
	{
		// The calendar id is the only argument of the endpoint format.
		super(client, new Object[] { calendarId });
	}
}
