package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

/**
 * A DELETE request of a Google resource (an appointment, an access rule, a calendar list entry, a contact, a photo):
 * the resource is named by the endpoint format and its arguments; the answer carries no data.
 */
class GmailDeleteRequest extends GmailRequestHandler
{
	GmailDeleteRequest(IBaseGmailClient client, Object[] arguments)
	{
		super(client);
		this.method = "DELETE";
		// The arguments fill the placeholders of the endpoint format in order; the subclasses pass
		// one or two ids.
		this.endpoint = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), arguments);
		this.userAgent = ResourceDecoder.decodeString(new byte[] {});
	}
}
