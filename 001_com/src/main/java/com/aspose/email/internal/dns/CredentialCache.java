package com.aspose.email.internal.dns;

import com.aspose.email.internal.arrays.UriComponents;
import com.aspose.email.system.NetworkCredential;

import java.util.ArrayList;
import java.util.List;

/**
 * Credentials stored for address prefixes and authentication types. The default cache holds the
 * credentials registered for the process (none unless the hosting program adds some: the platform has
 * no logged-on user credentials to hand out).
 */
public class CredentialCache
{
	private static final CredentialCache defaultCache = new CredentialCache();

	private final List<Entry> entries = new ArrayList<Entry>();

	private static final class Entry
	{
		final UriComponents prefix;
		final String authType;
		final NetworkCredential credential;

		Entry(UriComponents prefix, String authType, NetworkCredential credential)
		{
			this.prefix = prefix;
			this.authType = authType;
			this.credential = credential;
		}
	}

	/** The process-wide cache. */
	public static CredentialCache getDefault()
	{
		return defaultCache;
	}

	public synchronized void add(UriComponents uriPrefix, String authType, NetworkCredential credential)
	{
		entries.add(new Entry(uriPrefix, authType, credential));
	}

	/**
	 * The credential stored for the longest prefix of the address with the given authentication type
	 * (compared without case), or null.
	 */
	public synchronized NetworkCredential getCredential(UriComponents uri, String authType)
	{
		Entry best = null;
		String target = uri.toString().toLowerCase();
		for (Entry e : entries)
		{
			// An entry with a null type matches only a null requested type; other types compare
			// without case.
			if (e.authType == null ? authType != null : !e.authType.equalsIgnoreCase(authType))
			{
				continue;
			}
			String prefix = e.prefix.toString().toLowerCase();
			// With equal prefix lengths the entry added first wins, since only a longer prefix
			// replaces it.
			if (target.startsWith(prefix) && (best == null || prefix.length() > best.prefix.toString().length()))
			{
				best = e;
			}
		}
		return best == null ? null : best.credential;
	}
}
