package com.aspose.email.internal.dns;

/**
 * The header side of an HTTP request being prepared: headers added here go with the request.
 */
public class HttpRequest
{
	private final HeaderCollection headers;

	public HttpRequest(HeaderCollection headers)
	{
		this.headers = headers;
	}

	public void addHeader(String name, String value)
	{
		// Goes into the collection passed in, so any other holder of it sees the header.
		headers.add(name, value);
	}

	public HeaderCollection getHeaders()
	{
		return headers;
	}
}
