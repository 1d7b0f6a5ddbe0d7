package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;

import java.io.ByteArrayOutputStream;

/**
 * HTML and URL encoding of text (what its callers hand in: header and body text written as HTML,
 * form values and ids written into URLs, file names and values read back from URLs).
 */
final class IdFormatter
{
	private IdFormatter()
	{
	}

	/** HTML-encodes text: &amp; &lt; &gt; &quot; &#39; and characters 160..255 as numeric references. */
	static String encode(String text)
	{
		// Null and empty text come back as given, so null stays null.
		if (text == null || text.length() == 0)
		{
			return text;
		}
		// The extra 16 chars leave room for a few expansions before the builder has to grow.
		StringBuilder sb = new StringBuilder(text.length() + 16);
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default:
					// Only chars 160..255 become numeric references, so 'é' (233) becomes
					// "&#233;". Chars below 160, apart from the five above, and chars above 255
					// are copied unchanged.
					if (c >= 160 && c < 256)
					{
						sb.append("&#").append((int) c).append(';');
					}
					else
					{
						sb.append(c);
					}
			}
		}
		return sb.toString();
	}

	/** Decodes HTML character references (named: amp, lt, gt, quot, apos, nbsp; numeric: decimal and hex). */
	static String format(String text)
	{
		// Text with no '&' holds no reference and is returned as is, null included.
		if (text == null || text.indexOf('&') < 0)
		{
			return text;
		}
		StringBuilder sb = new StringBuilder(text.length());
		int i = 0;
		while (i < text.length())
		{
			char c = text.charAt(i);
			int semi = c == '&' ? text.indexOf(';', i + 1) : -1;
			// The name between '&' and ';' must be 1 to 9 chars long. "&#x1F600;" fits, and a ';'
			// further away than that is not taken.
			if (semi > i + 1 && semi - i <= 10)
			{
				String name = text.substring(i + 1, semi);
				int code = -1;
				// "#x" or "#X" means hex, otherwise decimal, so "&#65;" and "&#x41;" both give
				// 'A'. Bad digits, as in "&#;", leave code at -1.
				if (name.charAt(0) == '#')
				{
					try
					{
						code = name.length() > 1 && (name.charAt(1) == 'x' || name.charAt(1) == 'X')
								? Integer.parseInt(name.substring(2), 16)
								: Integer.parseInt(name.substring(1));
					}
					catch (NumberFormatException e)
					{
						code = -1;
					}
				}
				else if ("amp".equals(name)) code = '&';
				else if ("lt".equals(name)) code = '<';
				else if ("gt".equals(name)) code = '>';
				else if ("quot".equals(name)) code = '"';
				else if ("apos".equals(name)) code = '\'';
				else if ("nbsp".equals(name)) code = 160;
				// Unknown names, negative values and values past U+10FFFF fall through, so the '&'
				// is copied literally and scanning resumes at the next char.
				if (code >= 0 && Character.isValidCodePoint(code))
				{
					// A code point above U+FFFF is written as a surrogate pair.
					sb.appendCodePoint(code);
					i = semi + 1;
					continue;
				}
			}
			sb.append(c);
			i++;
		}
		return sb.toString();
	}

	/** URL-encodes text as UTF-8 (space as '+'; letters, digits and - _ . ! * ( ) kept). */
	static String encodeId(String text)
	{
		if (text == null)
		{
			return null;
		}
		byte[] bytes = Encoding.getUtf8().getBytes(text);
		StringBuilder sb = new StringBuilder(bytes.length + 16);
		for (byte b : bytes)
		{
			int v = b & 0xFF;
			// Only ASCII letters, digits and -_.!*() are kept. Every UTF-8 byte of a non-ASCII
			// char is 0x80 or more and so escaped, e.g. "é" becomes "%c3%a9".
			if ((v >= 'a' && v <= 'z') || (v >= 'A' && v <= 'Z') || (v >= '0' && v <= '9')
					|| v == '-' || v == '_' || v == '.' || v == '!' || v == '*' || v == '(' || v == ')')
			{
				sb.append((char) v);
			}
			else if (v == ' ')
			{
				sb.append('+');
			}
			else
			{
				// forDigit gives lowercase hex, and v >> 4 and v & 0xF are each within 0..15.
				sb.append('%').append(Character.forDigit(v >> 4, 16)).append(Character.forDigit(v & 0xF, 16));
			}
		}
		return sb.toString();
	}

	/** URL-decodes text as UTF-8. */
	static String decode(String text)
	{
		return decode(text, Encoding.getUtf8());
	}

	/** URL-decodes text: '+' is a space, %XX a byte; the bytes are read with the given encoding. */
	static String decode(String text, Encoding encoding)
	{
		// Text with neither '%' nor '+' needs no decoding and is returned as is.
		if (text == null || (text.indexOf('%') < 0 && text.indexOf('+') < 0))
		{
			return text;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream(text.length());
		int i = 0;
		while (i < text.length())
		{
			char c = text.charAt(i);
			if (c == '+')
			{
				bytes.write(' ');
				i++;
			}
			else if (c == '%' && i + 2 < text.length() && Character.digit(text.charAt(i + 1), 16) >= 0
					&& Character.digit(text.charAt(i + 2), 16) >= 0)
			{
				// A '%' needs two hex digits after it, so "%41" gives byte 0x41. "%4" or "%zz" is
				// copied as text.
				bytes.write((Character.digit(text.charAt(i + 1), 16) << 4) | Character.digit(text.charAt(i + 2), 16));
				i += 3;
			}
			else
			{
				// Plain text runs to the next '+' or '%' and is re-encoded with the same encoding
				// so it joins the decoded bytes. A '%' that failed the hex check makes an empty
				// run, so i is moved past it.
				int start = i;
				while (i < text.length() && text.charAt(i) != '+' && text.charAt(i) != '%')
				{
					i++;
				}
				if (i == start)
				{
					i++;
				}
				byte[] plain = encoding.getBytes(text.substring(start, i));
				bytes.write(plain, 0, plain.length);
			}
		}
		// All bytes are decoded at once, so a char split across escapes, such as "%C3%A9", comes
		// out whole.
		return encoding.getString(bytes.toByteArray());
	}
}
