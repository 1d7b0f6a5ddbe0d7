package com.aspose.email;

/**
 * <p>Text forms of IMAP command arguments (RFC 3501): quoted strings and message sets.</p>
 */
final class ImapCommandText
{
	private ImapCommandText()
	{
	}

	/**
	 * <p>The value as a quoted string (backslash and double quote escaped).</p>
	 */
	static String quote(String value)
	{
		// A null value gives only the two quotes. Each backslash or double quote gets one
		// backslash in front, so a\b becomes "a\\b".
		StringBuilder sb = new StringBuilder("\"");
		if (value != null)
		{
			for (int i = 0; i < value.length(); i++)
			{
				char c = value.charAt(i);
				if (c == '\\' || c == '"')
					sb.append('\\');
				sb.append(c);
			}
		}
		return sb.append('"').toString();
	}

	/**
	 * <p>A comma separated set of the given ids.</p>
	 */
	static String join(Iterable<?> ids)
	{
		StringBuilder sb = new StringBuilder();
		if (ids != null)
		{
			for (Object id : ids)
			{
				// A comma goes before every id but the first, so a null or empty set gives an
				// empty string.
				if (sb.length() > 0)
					sb.append(',');
				sb.append(id);
			}
		}
		return sb.toString();
	}
}
