/*
 * Sends one access control rule for a calendar and reads back the rule the response describes. The
 * public constructor formats the endpoint from a template with the calendar id. getRequestBody
 * serializes the stored rule to UTF-8 through AclWriter, and parseReader stores AclReader's parse
 * in result, which getResult returns.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.StreamReader;

class AccessRuleRequest extends GmailRequestHandler
{
	protected AccessControlRule result;
	protected AccessControlRule rule;
	
	AccessRuleRequest(IBaseGmailClient client)
	{
		super(client);
	}
	
	public AccessRuleRequest(IBaseGmailClient client, String calendarId, AccessControlRule item)
	{
		super(client);
		super.endpoint = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { (calendarId) });
		super.userAgent = ResourceDecoder.decodeString(new byte[] {});
		this.rule = item;
	}
	
	@Override
	protected byte[] getRequestBody()
	{
		String ruleStr = (new AclWriter()).formatRule(this.rule);
		return Encoding.getUtf8().getBytes(ruleStr);
	}
	
	@Override
	protected void parseReader(StreamReader streamReader, AccessControlTarget listener)
	{
		// The one-element array lets readRules hand back a new rule; it starts with the current
		// result, which is null unless already set.
		AccessControlRule[] holder = new AccessControlRule[] { this.result };
		(new AclReader()).readRules(streamReader, holder);
		this.result = holder[0];
	}
	
	public AccessControlRule getResult() { return this.result; }
}
