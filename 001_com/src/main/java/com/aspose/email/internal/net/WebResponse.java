package com.aspose.email.internal.net;

import com.aspose.email.internal.arrays.UriComponents;
import com.aspose.email.internal.dns.HeaderCollection;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.io.Stream;

/**
 * The answer to a web request (the .NET WebResponse): its headers, content and the address it came from.
 */
public abstract class WebResponse implements IDisposable
{
	protected WebResponse()
	{
	}

	public abstract HeaderCollection getHeaders();

	public abstract Stream getResponseStream();

	public abstract UriComponents getResponseUri();

	public String getContentType()
	{
		return getHeaders().get("Content-Type");
	}

	public long getContentLength()
	{
		String value = getHeaders().get("Content-Length");
		try
		{
			// -1 when the header is absent or not a whole number, e.g. "12a". Surrounding spaces
			// are allowed.
			return value == null ? -1 : Long.parseLong(value.trim());
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

	/**
	 * Frees nothing here. dispose() routes through it, so a subclass frees its resources by
	 * overriding close().
	 */
	public void close()
	{
	}

	@Override
	public void dispose()
	{
		close();
	}
}
