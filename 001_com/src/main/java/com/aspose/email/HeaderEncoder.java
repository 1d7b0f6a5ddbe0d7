/*
 * transform reads the whole input stream, chooses the charset to decode it with, turns the HTML
 * into text with toText and writes the result back. toText makes one left-to-right pass with no
 * tree: a tag ends at the next '>', and tagName, isBlock, endLine and entity each handle one step
 * of that pass. The only state is the encoding and the enabled flag, which are set before
 * transform runs. toText and its helpers are static, so toText can be called without an instance.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.Stream;

/**
 * Converts HTML to plain text (MessageCodec.encodeText / decodeSafely: the plain body of a message from its HTML body):
 * markup, comments, scripts, styles and the head are dropped, line breaks and block elements end lines, white space is
 * collapsed outside pre, character references are decoded. The HTML is read in the encoding set (or, when charset detection
 * is enabled, in the charset its meta tag declares); the text is written in that encoding (UTF-8 when it is UTF-16).
 */
class HeaderEncoder
{
	/**
	 * Used when setEncoding is never called; it is both the input fallback and the output
	 * encoding.
	 */
	private Encoding encoding = Encoding.getUtf8();
	/**
	 * Detection stays on unless setEnabled(false) is called; when it is off, a meta tag naming
	 * another charset is ignored.
	 */
	private boolean enabled = true;

	void setEnabled(boolean value)
	{
		enabled = value;
	}

	void setEncoding(Encoding value)
	{
		encoding = value;
	}

	void transform(Stream input, Stream output)
	{
		byte[] data = TokenizerFactory.readAll(input);
		Encoding inputEncoding = encoding;
		if (enabled)
		{
			Encoding declared = declaredCharset(data);
			if (declared != null)
			{
				inputEncoding = declared;
			}
		}
		String text = toText(inputEncoding.getString(data));
		// Code pages 1200 and 1201 are UTF-16 little- and big-endian; the output switches to UTF-8
		// even when the input was decoded with them.
		Encoding outputEncoding = encoding.getCodePage() == 1200 || encoding.getCodePage() == 1201 ? Encoding.getUtf8() : encoding;
		byte[] bytes = outputEncoding.getBytes(text);
		output.write(bytes, 0, bytes.length);
	}

	// The charset of a meta tag in the first bytes of the document (read as ASCII), or null.
	private static Encoding declaredCharset(byte[] data)
	{
		// Only the first 4096 bytes are searched. ISO-8859-1 maps each byte to one char, so no
		// byte sequence can fail to decode, and the lowercasing lets the pattern be written in
		// lowercase only.
		String head = new String(data, 0, Math.min(data.length, 4096), java.nio.charset.StandardCharsets.ISO_8859_1).toLowerCase(java.util.Locale.ROOT);
		// Example: both <meta charset="utf-8"> and content="text/html; charset=windows-1252"
		// capture the name after charset=, which stops at the first character outside the class.
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("<meta[^>]*charset\\s*=\\s*[\"']?([a-z0-9_\\-:.]+)").matcher(head);
		if (!m.find())
		{
			return null;
		}
		try
		{
			// A name that getEncoding rejects with a runtime exception gives null, so the
			// configured encoding is kept.
			return Encoding.getEncoding(m.group(1));
		}
		catch (RuntimeException e)
		{
			return null;
		}
	}

	static String toText(String html)
	{
		StringBuilder text = new StringBuilder(html.length());
		int n = html.length();
		int i = 0;
		int preDepth = 0;
		// Defers a run of collapsed white space so that one space is written only when visible
		// text follows; trailing white space is never written.
		boolean pendingSpace = false;
		while (i < n)
		{
			char c = html.charAt(i);
			if (c == '<')
			{
				if (html.startsWith("<!--", i))
				{
					// A comment that is never closed swallows the rest of the document.
					int end = html.indexOf("-->", i + 4);
					i = end < 0 ? n : end + 3;
					continue;
				}
				int end = html.indexOf('>', i + 1);
				// A '<' with no later '>' ends the scan, and the remaining text is dropped.
				if (end < 0)
				{
					break;
				}
				String tag = html.substring(i + 1, end).trim();
				i = end + 1;
				boolean closing = tag.startsWith("/");
				String name = tagName(closing ? tag.substring(1) : tag);
				if (!closing && (name.equals("script") || name.equals("style") || name.equals("head") || name.equals("title")))
				{
					// If the closing tag is missing, only the start tag is dropped and the content
					// is kept as text.
					int close = indexOfIgnoreCase(html, "</" + name, i);
					if (close < 0)
					{
						continue;
					}
					int closeEnd = html.indexOf('>', close);
					i = closeEnd < 0 ? n : closeEnd + 1;
					continue;
				}
				if (name.equals("pre"))
				{
					// A stray closing pre never takes the depth below zero; nested pre tags keep
					// white space until the outermost one closes.
					preDepth += closing ? (preDepth > 0 ? -1 : 0) : 1;
				}
				if (name.equals("br"))
				{
					// Each br adds a line break, even several in a row, whereas endLine adds at
					// most one.
					text.append("\r\n");
					pendingSpace = false;
				}
				else if (isBlock(name))
				{
					endLine(text);
					pendingSpace = false;
				}
				else if (name.equals("td") || name.equals("th"))
				{
					// Table cells are separated by one space, except at the very start of the
					// output.
					pendingSpace = text.length() > 0;
				}
				continue;
			}
			if (c == '&')
			{
				int semi = html.indexOf(';', i + 1);
				// Only names of 1 to 9 characters between & and ; are tried; '&amp;' gives semi -
				// i = 4. An unknown reference falls through, and the '&' is copied as text.
				if (semi > i && semi - i <= 10)
				{
					String decoded = entity(html.substring(i + 1, semi));
					if (decoded != null)
					{
						if (pendingSpace)
						{
							text.append(' ');
							pendingSpace = false;
						}
						text.append(decoded);
						i = semi + 1;
						continue;
					}
				}
			}
			if (preDepth == 0 && (c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\f'))
			{
				// No space is pending right after a line break, so lines never begin with a
				// collapsed space.
				pendingSpace = text.length() > 0 && !endsWithLineBreak(text);
				i++;
				continue;
			}
			if (pendingSpace)
			{
				text.append(' ');
				pendingSpace = false;
			}
			// Inside pre, a bare LF becomes CRLF to match the breaks written for br and block
			// tags.
			if (c == '\n' && (text.length() == 0 || text.charAt(text.length() - 1) != '\r'))
			{
				text.append('\r');
			}
			text.append(c);
			i++;
		}
		// trim also removes a trailing CRLF left by a final block tag.
		return text.toString().trim();
	}

	private static String tagName(String tag)
	{
		int end = 0;
		// '<br/>' gives 'br' and '<!DOCTYPE html>' gives '!doctype'.
		while (end < tag.length() && (Character.isLetterOrDigit(tag.charAt(end)) || tag.charAt(end) == '!'))
		{
			end++;
		}
		return tag.substring(0, end).toLowerCase(java.util.Locale.ROOT);
	}

	private static boolean isBlock(String name)
	{
		switch (name)
		{
			case "p":
			case "div":
			case "tr":
			case "li":
			case "ul":
			case "ol":
			case "table":
			case "blockquote":
			case "pre":
			case "hr":
			case "h1":
			case "h2":
			case "h3":
			case "h4":
			case "h5":
			case "h6":
			case "dl":
			case "dt":
			case "dd":
				return true;
			default:
				return false;
		}
	}

	private static boolean endsWithLineBreak(StringBuilder text)
	{
		return text.length() > 0 && text.charAt(text.length() - 1) == '\n';
	}

	private static void endLine(StringBuilder text)
	{
		if (text.length() > 0 && !endsWithLineBreak(text))
		{
			text.append("\r\n");
		}
	}

	private static int indexOfIgnoreCase(String text, String what, int from)
	{
		// Lowercases the whole document on each call; 'what' must already be lowercase, which
		// tagName ensures.
		return text.toLowerCase(java.util.Locale.ROOT).indexOf(what, from);
	}

	// The text of a character reference (without & and ;), or null when it is not one.
	private static String entity(String name)
	{
		if (name.startsWith("#"))
		{
			try
			{
				// '#x41' is read as hex and '#65' as decimal, and both give 'A'.
				// NumberFormatException and the exception toChars throws for a bad code point are
				// both IllegalArgumentException, so both give null.
				int code = name.length() > 1 && (name.charAt(1) == 'x' || name.charAt(1) == 'X')
						? Integer.parseInt(name.substring(2), 16) : Integer.parseInt(name.substring(1));
				return new String(Character.toChars(code));
			}
			catch (IllegalArgumentException e)
			{
				return null;
			}
		}
		switch (name)
		{
			case "amp": return "&";
			case "lt": return "<";
			case "gt": return ">";
			case "quot": return "\"";
			case "apos": return "'";
			// It becomes a plain space that is appended directly, so it is not collapsed with the
			// white space around it.
			case "nbsp": return " ";
			case "copy": return "\u00a9";
			case "reg": return "\u00ae";
			case "trade": return "\u2122";
			case "euro": return "\u20ac";
			case "mdash": return "\u2014";
			case "ndash": return "\u2013";
			case "hellip": return "\u2026";
			case "lsquo": return "\u2018";
			case "rsquo": return "\u2019";
			case "ldquo": return "\u201c";
			case "rdquo": return "\u201d";
			case "bull": return "\u2022";
			default: return null;
		}
	}
}
