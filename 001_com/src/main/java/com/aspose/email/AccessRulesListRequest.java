/*
 * Requests the access rule list of one calendar and keeps the rules parsed from the response. The
 * result starts as an empty array and a missing list is stored as one too, so getResult never
 * returns null.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.io.StreamReader;

/**
 * Lists the access rules of a Google calendar.
 */
class AccessRulesListRequest extends GmailRequestHandler
{
	private AccessControlRule[] result = new AccessControlRule[0];

	AccessRulesListRequest(IBaseGmailClient client, String calendarId)
	{
		super(client);
		this.endpoint = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { calendarId });
		this.userAgent = ResourceDecoder.decodeString(new byte[] {});
	}

	@Override
	protected void parseReader(StreamReader reader, AccessControlTarget encoding)
	{
		// One-element arrays serve as out parameters of readRuleLists; the message and next-page
		// link it fills are dropped, so only this one response's rules are kept.
		AccessControlRule[][] rules = new AccessControlRule[][] { null };
		String[] message = new String[] { null };
		String[] nextLink = new String[] { null };
		new AclReader().readRuleLists(reader, rules, message, nextLink);
		result = rules[0] == null ? new AccessControlRule[0] : rules[0];
	}

	public AccessControlRule[] getResult()
	{
		return result;
	}
}
