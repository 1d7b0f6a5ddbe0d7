package com.aspose.email.internal.dns;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Cookies, as a response sets them or a request sends them.
 */
public class CookieCollection implements Iterable<HttpCookie>
{
	private final List<HttpCookie> cookies = new ArrayList<HttpCookie>();

	public int size()
	{
		return cookies.size();
	}

	public void add(HttpCookie cookie)
	{
		// Null cookies are skipped, so iteration never yields null.
		if (cookie != null)
			cookies.add(cookie);
	}

	public void add(CookieCollection other)
	{
		// Adding a null collection does nothing.
		if (other != null)
			for (HttpCookie c : other)
				add(c);
	}

	@Override
	public Iterator<HttpCookie> iterator()
	{
		return cookies.iterator();
	}

	/** The cookies of the Set-Cookie (and Set-Cookie2) headers of a response. */
	static CookieCollection fromHeaders(java.util.Map<String, java.util.List<String>> fields)
	{
		CookieCollection result = new CookieCollection();
		if (fields == null)
			return result;
		for (java.util.Map.Entry<String, java.util.List<String>> e : fields.entrySet())
		{
			// Names compare without case; the null key of the status line is skipped.
			if (e.getKey() == null || !(e.getKey().equalsIgnoreCase("Set-Cookie") || e.getKey().equalsIgnoreCase("Set-Cookie2")))
				continue;
			for (String value : e.getValue())
			{
				try
				{
					// One header value may hold several cookies, and parse returns them all.
					for (HttpCookie c : HttpCookie.parse(value))
						result.add(c);
				}
				catch (IllegalArgumentException ignored)
				{
					// a malformed cookie is left out
				}
			}
		}
		return result;
	}
}
