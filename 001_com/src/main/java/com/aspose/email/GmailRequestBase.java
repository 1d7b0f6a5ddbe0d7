package com.aspose.email;

import com.aspose.email.internal.http.QueryParameters;

/**
 * A Google request whose query string is given as one prepared text (the parameters field) added to its
 * endpoint; it is sent as a POST.
 */
class GmailRequestBase extends GmailRequestHandler
{
	protected String parameters;

	GmailRequestBase(IBaseGmailClient client)
	{
		super(client);
		this.method = "POST";
		this.userAgent = ResourceDecoder.decodeString(new byte[] {});
	}

	@Override
	public String getEndpoint()
	{
		String base = super.getEndpoint();
		// Null or empty parameters leave the endpoint unchanged.
		if (parameters == null || parameters.length() == 0)
			return base;
		// The separator is '&' when the endpoint already has a query, else '?'; for example,
		// base?a=1 plus b=2 gives base?a=1&b=2.
		return base + (base != null && base.indexOf('?') >= 0 ? "&" : "?") + parameters;
	}
}
