package com.aspose.email;

/**
 * Deletes an access rule of a Google calendar.
 */
class GmailLabelRequest extends GmailDeleteRequest
{
	GmailLabelRequest(IBaseGmailClient client, String calendarId, String ruleId)
	{
		// The calendar id and the rule id fill the endpoint format in this order.
		super(client, new Object[] { calendarId, ruleId });
	}
}
