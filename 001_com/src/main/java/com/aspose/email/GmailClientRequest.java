/*
 * Gmail request handler whose constructor builds the endpoint by formatting a decoded template
 * with the access token. It also sets a decoded user agent.
 */
package com.aspose.email;

class GmailClientRequest extends GmailRequestHandler
{

	public GmailClientRequest(IBaseGmailClient owner, String accessToken)
	{
		super(owner);
		endpoint = com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] {accessToken});
		userAgent = ResourceDecoder.decodeString(new byte[] {});
	}
}
