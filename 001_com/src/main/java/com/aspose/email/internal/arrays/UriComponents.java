package com.aspose.email.internal.arrays;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.UriFormatException;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * A URI, absolute or relative (kind: 0 either, 1 absolute, 2 relative); its text form is the text it was made from.
 */
public class UriComponents
{
	private final String text;
	private final URI uri;

	public UriComponents(String uriString)
	{
		// The one-argument form demands an absolute URI (kind 1), so relative text throws
		// UriFormatException.
		this(uriString, 1);
	}

	/**
	 * dontEscape is ignored. A null argument becomes the text "null", which fails as not absolute.
	 */
	public UriComponents(Object uriString, boolean dontEscape)
	{
		this(String.valueOf(uriString), 1);
	}

	public UriComponents(String uriString, int kind)
	{
		if (uriString == null)
			throw new ArgumentNullException();
		// Surrounding whitespace is trimmed only for parsing; toString still returns the untrimmed
		// text.
		URI parsed = parse(uriString, kind);
		if (parsed == null)
			throw new UriFormatException(uriString);
		this.text = uriString;
		this.uri = parsed;
	}

	private UriComponents(String text, URI uri)
	{
		this.text = text;
		this.uri = uri;
	}

	/** The relative URI resolved against the base URI. */
	public UriComponents(UriComponents baseUri, String relativeUri)
	{
		if (baseUri == null || relativeUri == null)
			throw new ArgumentNullException();
		URI resolved;
		try
		{
			resolved = baseUri.uri.resolve(new URI(relativeUri.trim()));
		}
		catch (URISyntaxException e)
		{
			throw new UriFormatException(relativeUri);
		}
		this.text = resolved.toString();
		this.uri = resolved;
	}

	private static URI parse(String s, int kind)
	{
		try
		{
			URI u = new URI(s.trim());
			// Kinds 1 and 2 reject the other kind; any other kind value accepts both.
			if (kind == 1 && !u.isAbsolute())
				return null;
			if (kind == 2 && u.isAbsolute())
				return null;
			return u;
		}
		catch (URISyntaxException e)
		{
			return null;
		}
	}

	/**
	 * result needs at least one slot. Failure, including null input, sets result[0] to null and
	 * returns false instead of throwing.
	 */
	public static boolean tryParse(String uriString, int kind, UriComponents[] result)
	{
		URI u = uriString == null ? null : parse(uriString, kind);
		result[0] = u == null ? null : new UriComponents(uriString, u);
		return u != null;
	}

	/** A scheme name: a letter, then letters, digits, '+', '-' or '.'. */
	public static boolean isValidScheme(String scheme)
	{
		if (scheme == null || scheme.length() == 0 || !isAsciiLetter(scheme.charAt(0)))
			return false;
		for (int i = 1; i < scheme.length(); i++)
		{
			char c = scheme.charAt(i);
			if (!isAsciiLetter(c) && !(c >= '0' && c <= '9') && c != '+' && c != '-' && c != '.')
				return false;
		}
		return true;
	}

	private static boolean isAsciiLetter(char c)
	{
		return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
	}

	public static UriComponents fromJavaUri(URI uri)
	{
		return uri == null ? null : new UriComponents(uri.toString(), uri);
	}

	public static UriComponents fromUri(URI uri)
	{
		return fromJavaUri(uri);
	}

	public static URI toJavaUri(UriComponents uri)
	{
		return uri == null ? null : uri.uri;
	}

	public static URI toUri(UriComponents uri)
	{
		return toJavaUri(uri);
	}

	public String getQuery()
	{
		String q = uri.getRawQuery();
		// The query stays escaped and gets a leading "?". It is empty only when the URI has no
		// query part.
		return q == null ? "" : "?" + q;
	}

	public String getHostName()
	{
		return uri.getHost();
	}

	/** The kind of host: 0 unknown (none), 2 a DNS name, 3 an IPv4 address, 4 an IPv6 address (in brackets). */
	public int getHostNameType()
	{
		String host = uri.getHost();
		if (host == null || host.isEmpty())
			return 0;
		// java.net.URI returns an IPv6 host with its brackets, which is why the bracket test
		// works.
		if (host.startsWith("["))
			return 4;
		// Four dot-separated groups of one to three digits, as in 192.168.0.1.
		if (host.matches("\\d{1,3}(\\.\\d{1,3}){3}"))
			return 3;
		return 2;
	}

	public String getAuthority()
	{
		return uri.getRawAuthority();
	}

	/** The port; the scheme's usual port when none is given. */
	public int getPort()
	{
		// Without an explicit port, the result is -1 for schemes other than http, https and ftp.
		if (uri.getPort() >= 0)
			return uri.getPort();
		String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(java.util.Locale.ROOT);
		switch (scheme)
		{
			case "http": return 80;
			case "https": return 443;
			case "ftp": return 21;
			default: return -1;
		}
	}

	/** The scheme of the URI (http, https, mailto ...). */
	public String getScheme()
	{
		return uri.getScheme();
	}

	/** Whether the URI gives no port, or the usual port of its scheme. */
	public boolean isDefaultPort()
	{
		// No explicit port counts as default, even for schemes with no usual port.
		if (uri.getPort() < 0)
			return true;
		String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(java.util.Locale.ROOT);
		switch (scheme)
		{
			case "http": return uri.getPort() == 80;
			case "https": return uri.getPort() == 443;
			case "ftp": return uri.getPort() == 21;
			default: return false;
		}
	}

	/** True for a file URI or a loopback host. */
	public boolean isLocal()
	{
		if ("file".equalsIgnoreCase(uri.getScheme()))
			return true;
		String host = uri.getHost();
		if (host == null)
			return false;
		// Any host starting with 127. counts as loopback; ::1 is matched with and without
		// brackets.
		return host.equalsIgnoreCase("localhost") || host.startsWith("127.") || host.equals("[::1]") || host.equals("::1");
	}

	@Override
	public String toString()
	{
		return text;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Equality and hash follow the parsed URI, not the text, so inputs differing only in outer
		// whitespace are equal.
		return obj instanceof UriComponents && ((UriComponents) obj).uri.equals(uri);
	}

	@Override
	public int hashCode()
	{
		return uri.hashCode();
	}

	public boolean isAbsolute()
	{
		return uri.isAbsolute();
	}

	public String getAbsoluteString()
	{
		return uri.toString();
	}

	/** The path of the URI as written (escaped); empty for a URI without a path (cid:, mailto:). */
	public String getPath()
	{
		String path = uri.getRawPath();
		return path == null ? "" : path;
	}

	/** The segments of the path, each but the last with its trailing slash ("/", "dir/", "name.png"). */
	public String[] getSegments()
	{
		String path = getPath();
		java.util.List<String> segments = new java.util.ArrayList<String>();
		int start = 0;
		// "/dir/name.png" gives "/", "dir/", "name.png"; a trailing slash adds no empty last
		// segment.
		for (int i = 0; i < path.length(); i++)
		{
			if (path.charAt(i) == '/')
			{
				segments.add(path.substring(start, i + 1));
				start = i + 1;
			}
		}
		if (start < path.length())
			segments.add(path.substring(start));
		return segments.toArray(new String[0]);
	}

	/** The local path of a file URI, else the path. */
	public String getLocalString()
	{
		if ("file".equalsIgnoreCase(uri.getScheme()))
			return new java.io.File(uri).getPath();
		// Unlike getPath, this is the decoded path. It is null for an opaque URI such as mailto:.
		return uri.getPath();
	}

	/** The scheme names of the URI kinds the parser table knows (unknown: any scheme). */
	public static final String unknown = "*";
	public static final String file = "file";
	public static final String ftp = "ftp";
	public static final String gopher = "gopher";
	public static final String http = "http";
	public static final String https = "https";
	public static final String mailto = "mailto";
	public static final String netPipe = "net.pipe";
	public static final String netTcp = "net.tcp";
	public static final String news = "news";
}
