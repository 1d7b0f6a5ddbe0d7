package com.aspose.email.internal.dns;

/**
 * How a request is sent: STANDARD is a plain HTTP request (the only mode the connection has).
 */
public final class RequestMode
{
	public static final RequestMode STANDARD = new RequestMode();

	/**
	 * Private, so STANDARD is the only instance and can be compared with ==.
	 */
	private RequestMode()
	{
	}
}
