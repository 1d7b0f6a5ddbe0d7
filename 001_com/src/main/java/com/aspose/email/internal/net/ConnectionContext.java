package com.aspose.email.internal.net;

import com.aspose.email.internal.dns.CookieCollection;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

/**
 * The state HTTP requests of one client share: the cookies the server has set, sent back with the
 * requests to the hosts and paths they are for.
 */
public class ConnectionContext
{
	private final List<HttpCookie> cookies = new ArrayList<HttpCookie>();

	/** Keeps the cookies (a cookie of the same name, domain and path is replaced). */
	public synchronized void add(CookieCollection collection)
	{
		if (collection == null)
			return;
		for (HttpCookie c : collection)
		{
			// HttpCookie equality compares name (ignoring case), domain and path, so a cookie with
			// the same key is replaced and moved to the end.
			cookies.remove(c);
			cookies.add(c);
		}
	}

	/** The value of the Cookie header for a request to the host and path, or null when no cookie applies. */
	public synchronized String getCookieHeader(String host, String path)
	{
		StringBuilder sb = new StringBuilder();
		for (java.util.Iterator<HttpCookie> it = cookies.iterator(); it.hasNext();)
		{
			HttpCookie c = it.next();
			// Expired cookies are removed here, while the header is built.
			if (c.hasExpired())
			{
				it.remove();
				continue;
			}
			// A null domain or host skips the domain test, and a null path skips the path test;
			// the path test is a plain prefix match.
			if (c.getDomain() != null && host != null && !HttpCookie.domainMatches(c.getDomain(), host))
				continue;
			if (c.getPath() != null && path != null && !path.startsWith(c.getPath()))
				continue;
			if (sb.length() > 0)
				sb.append("; ");
			sb.append(c.getName()).append('=').append(c.getValue());
		}
		return sb.length() == 0 ? null : sb.toString();
	}
}
