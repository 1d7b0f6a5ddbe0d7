package com.aspose.email.internal.dns;

/**
 * An HTTP response with the cookies it sets.
 */
public abstract class HttpWebResponse extends com.aspose.email.internal.net.WebResponse
{
	/** The cookies of the response's Set-Cookie headers. */
	public abstract CookieCollection getCookies();
}
