/*
 * Builds a GET request for one access rule of a calendar; the endpoint template is filled with the
 * calendar id first, then the rule id.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

/**
 * Fetches one access rule of a Google calendar.
 */
class AccessRuleRequest2 extends AccessRuleRequest
{
	AccessRuleRequest2(IBaseGmailClient client, String calendarId, String ruleId)
	{
		super(client);
		this.method = "GET";
		this.endpoint = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { calendarId, ruleId });
		this.userAgent = ResourceDecoder.decodeString(new byte[] {});
	}

	@Override
	protected byte[] getRequestBody()
	{
		// A GET sends no payload, so an empty, non-null array is returned.
		return new byte[0];
	}
}
