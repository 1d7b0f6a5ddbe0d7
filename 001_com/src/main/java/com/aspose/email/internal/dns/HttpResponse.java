/*
 * Holds a complete HTTP answer in memory. ProxyConnection.send builds one after reading the whole
 * body. The status, headers, body and final address are fixed at construction, and null arguments
 * become empty values. Cookies and the body stream are rebuilt from that stored state on each
 * call.
 */
package com.aspose.email.internal.dns;

import com.aspose.email.internal.arrays.UriComponents;
import com.aspose.email.internal.arrays.Version;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * The answer to an HTTP request (the .NET HttpWebResponse): status, headers and the body (read completely).
 */
public class HttpResponse extends HttpWebResponse
{
	private final int statusCode;
	private final String statusDescription;
	private final HeaderCollection headers;
	private final byte[] body;
	private final UriComponents responseUri;
	private final Version protocolVersion;

	public HttpResponse(int statusCode, String statusDescription, HeaderCollection headers, byte[] body,
			UriComponents responseUri)
	{
		this.statusCode = statusCode;
		// Null description, headers and body become "", an empty collection and an empty array, so
		// the getters never hand out null for them.
		this.statusDescription = statusDescription == null ? "" : statusDescription;
		this.headers = headers == null ? new HeaderCollection() : headers;
		this.body = body == null ? new byte[0] : body;
		this.responseUri = responseUri;
		// Always reports 1.1, whatever protocol was asked for.
		this.protocolVersion = new Version(1, 1);
	}

	public Version getProtocolVersion()
	{
		return protocolVersion;
	}

	@Override
	public UriComponents getResponseUri()
	{
		return responseUri;
	}

	@Override
	public HeaderCollection getHeaders()
	{
		return headers;
	}

	/** The cookies the response sets (its Set-Cookie headers). */
	@Override
	public CookieCollection getCookies()
	{
		// Rebuilds a name-to-values map holding only the Set-Cookie and Set-Cookie2 headers, so
		// CookieCollection.fromHeaders can parse them; each call parses again.
		java.util.Map<String, java.util.List<String>> fields = new java.util.LinkedHashMap<String, java.util.List<String>>();
		for (String name : headers.getAllKeys())
		{
			if (name != null && (name.equalsIgnoreCase("Set-Cookie") || name.equalsIgnoreCase("Set-Cookie2")))
			{
				String[] values = headers.getValues(name);
				fields.put(name, values == null ? new java.util.ArrayList<String>() : java.util.Arrays.asList(values));
			}
		}
		return CookieCollection.fromHeaders(fields);
	}

	public int getStatusCode()
	{
		return statusCode;
	}

	public String getStatusDescription()
	{
		return statusDescription;
	}

	/** The body; each call gives a new stream positioned at its start. */
	@Override
	public Stream getResponseStream()
	{
		// Wraps the same stored bytes each time, so several readers each start at the first byte.
		return new MemoryStream(body);
	}
}
