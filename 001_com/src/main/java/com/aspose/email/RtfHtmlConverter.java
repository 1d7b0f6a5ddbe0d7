package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.Stream;

/**
 * Derives the HTML of a message from its RTF body (MessageCodec.decodeStream). An RTF body that encapsulates HTML
 * (control word fromhtml1, written by mail clients) gives back the HTML it holds: the text of the htmltag destinations and
 * the text outside htmlrtf blocks, with the RTF escapes decoded. Any other RTF body gives its text as a simple HTML document
 * (paragraphs as line breaks, HTML special characters escaped). Bytes written as hex escapes are decoded with the encoding
 * given (UTF-8 for a UTF-8 message), else with the code page of the document (ansicpg, 1252 by default); the HTML is
 * written in getEncoding().
 */
class RtfHtmlConverter
{
	private final Encoding byteEncoding;
	private final Encoding outputEncoding;

	// the parse state of one group
	private static final class State
	{
		boolean skip;       // an ignored destination (font table, colour table, pictures, unknown starred groups ...)
		boolean htmlTag;    // inside an htmltag destination: its text is HTML markup
		boolean htmlRtf;    // inside an htmlrtf block: RTF-only text, not part of the HTML
		/**
		 * Starts at 1, the RTF default, until a uc control word changes it for the group.
		 */
		int unicodeSkip = 1; // fallback characters that follow a Unicode escape (uc)

		State copy()
		{
			State s = new State();
			s.skip = skip;
			s.htmlTag = htmlTag;
			s.htmlRtf = htmlRtf;
			s.unicodeSkip = unicodeSkip;
			return s;
		}
	}

	RtfHtmlConverter()
	{
		this(null);
	}

	/**
	 * A null encoding means hex bytes are decoded by the document's code page and the HTML is
	 * written as UTF-8.
	 */
	RtfHtmlConverter(Encoding encoding)
	{
		this.byteEncoding = encoding;
		this.outputEncoding = encoding != null ? encoding : Encoding.getUtf8();
	}

	Encoding getEncoding()
	{
		return outputEncoding;
	}

	void transform(Stream input, Stream output)
	{
		byte[] rtf = TokenizerFactory.readAll(input);
		byte[] html = outputEncoding.getBytes(convert(rtf));
		output.write(html, 0, html.length);
	}

	String convert(byte[] rtf)
	{
		boolean[] encapsulated = new boolean[1];
		String text = extract(rtf, encapsulated);
		// Encapsulated HTML is returned as it is; only plain text is escaped and wrapped as HTML.
		return encapsulated[0] ? text : TokenizerFactory.toHtml(text);
	}

	/**
	 * The text of the RTF document: for a document that encapsulates HTML, that HTML (encapsulated[0] is then true);
	 * else the plain text of the document.
	 */
	String extract(byte[] rtf, boolean[] encapsulatedHtml)
	{
		// Detected anywhere in the document, not only in its header.
		boolean encapsulated = indexOf(rtf, "\\fromhtml1") >= 0;
		encapsulatedHtml[0] = encapsulated;
		// The first ansicpg sets the code page. Without one, or without digits after it, 1252 is
		// used.
		int codePage = readNumberAfter(rtf, "\\ansicpg", 1252);
		Encoding bytes = byteEncoding != null ? byteEncoding : encodingOf(codePage);

		StringBuilder text = new StringBuilder(rtf.length);
		java.io.ByteArrayOutputStream pendingBytes = new java.io.ByteArrayOutputStream();
		java.util.ArrayDeque<State> stack = new java.util.ArrayDeque<State>();
		State state = new State();
		int pendingSkip = 0; // fallback characters still to drop after a Unicode escape
		int i = 0;
		int n = rtf.length;
		while (i < n)
		{
			int c = rtf[i] & 0xFF;
			// Bytes from hex escapes and 8-bit characters are decoded together, so a multi-byte
			// character split across escapes comes out whole. Any other token flushes them first.
			boolean byteToken = c >= 0x80 || (c == '\\' && i + 1 < n && rtf[i + 1] == '\'');
			if (!byteToken)
			{
				flushBytes(pendingBytes, bytes, text);
			}
			if (c == '{')
			{
				// Each group works on a copy, so settings made inside it are undone when it
				// closes.
				stack.push(state);
				state = state.copy();
				pendingSkip = 0;
				i++;
				// a starred group: an optional destination, ignored unless it is known
				if (i + 1 < n && rtf[i] == '\\' && rtf[i + 1] == '*')
				{
					int j = i + 2;
					while (j < n && (rtf[j] == '\r' || rtf[j] == '\n' || rtf[j] == ' '))
					{
						j++;
					}
					// j points at the backslash of the destination's control word, so its name
					// starts at j + 1.
					String word = readWord(rtf, j + 1);
					if (j < n && rtf[j] == '\\' && "htmltag".equals(word))
					{
						state.htmlTag = true;
						state.htmlRtf = false;
						// The control word itself is parsed next; it matches no case and emits
						// nothing.
						i = j;
					}
					else
					{
						state.skip = true;
						i = j;
					}
				}
				continue;
			}
			if (c == '}')
			{
				// An unbalanced closing brace starts again from the default state instead of
				// failing.
				state = stack.isEmpty() ? new State() : stack.pop();
				// Fallback characters of a Unicode escape never carry across a group boundary.
				pendingSkip = 0;
				i++;
				continue;
			}
			// Bare line breaks are RTF layout, not text.
			if (c == '\r' || c == '\n')
			{
				i++;
				continue;
			}
			if (c != '\\')
			{
				if (pendingSkip > 0)
				{
					pendingSkip--;
				}
				else if (c >= 0x80)
				{
					// an 8-bit byte written as is: decoded with the hex escapes around it
					if (visible(state))
					{
						pendingBytes.write(c);
					}
				}
				else
				{
					emit(state, (char) c, text);
				}
				i++;
				continue;
			}
			// a control symbol or control word
			if (i + 1 >= n)
			{
				break;
			}
			int next = rtf[i + 1] & 0xFF;
			if (next == '\'')
			{
				int value = i + 3 < n ? hex(rtf[i + 2], rtf[i + 3]) : -1;
				// All four chars are consumed even when the hex digits are invalid, and such an
				// escape is dropped.
				i += 4;
				if (value < 0)
				{
					continue;
				}
				// A hex escape counts as one fallback character after a Unicode escape.
				if (pendingSkip > 0)
				{
					pendingSkip--;
				}
				else if (visible(state))
				{
					pendingBytes.write(value);
				}
				continue;
			}
			if (!isLetter(next))
			{
				i += 2;
				if (next == '\\' || next == '{' || next == '}')
				{
					emit(state, (char) next, text);
				}
				else if (next == '~')
				{
					emit(state, '\u00a0', text);
				}
				else if (next == '_')
				{
					emit(state, '-', text);
				}
				else if (next == '\r' || next == '\n')
				{
					// A backslash before a line break is a paragraph mark.
					emitBreak(state, text);
				}
				// Other control symbols, such as an optional hyphen, produce no text.
				continue;
			}
			String word = readWord(rtf, i + 1);
			int j = i + 1 + word.length();
			int sign = 1;
			boolean hasParam = false;
			int param = 0;
			if (j < n && rtf[j] == '-')
			{
				sign = -1;
				j++;
			}
			while (j < n && rtf[j] >= '0' && rtf[j] <= '9')
			{
				param = param * 10 + (rtf[j] - '0');
				hasParam = true;
				j++;
			}
			param *= sign;
			// One space after a control word is its delimiter and belongs to it.
			if (j < n && rtf[j] == ' ')
			{
				j++;
			}
			i = j;
			if ("bin".equals(word) && hasParam)
			{
				// Skips the binary data that follows bin; a negative length skips nothing.
				i += Math.max(0, param);
				continue;
			}
			if (isIgnoredDestination(word))
			{
				state.skip = true;
				continue;
			}
			if ("htmlrtf".equals(word))
			{
				// htmlrtf and htmlrtf1 start a block, and htmlrtf0 ends it.
				state.htmlRtf = !hasParam || param != 0;
				continue;
			}
			if ("uc".equals(word) && hasParam)
			{
				state.unicodeSkip = param;
				continue;
			}
			if ("u".equals(word) && hasParam)
			{
				// Negative values stand for code units above 32767: u-4064 gives 61472.
				emit(state, (char) (param < 0 ? param + 65536 : param), text);
				// The next unicodeSkip characters are the escape's fallback text and are dropped.
				pendingSkip = state.unicodeSkip;
				continue;
			}
			if ("par".equals(word) || "line".equals(word))
			{
				emitBreak(state, text);
			}
			else if ("tab".equals(word))
			{
				emit(state, '\t', text);
			}
			else if ("lquote".equals(word))
			{
				emit(state, '\u2018', text);
			}
			else if ("rquote".equals(word))
			{
				emit(state, '\u2019', text);
			}
			else if ("ldblquote".equals(word))
			{
				emit(state, '\u201c', text);
			}
			else if ("rdblquote".equals(word))
			{
				emit(state, '\u201d', text);
			}
			else if ("bullet".equals(word))
			{
				emit(state, '\u2022', text);
			}
			else if ("endash".equals(word))
			{
				emit(state, '\u2013', text);
			}
			else if ("emdash".equals(word))
			{
				emit(state, '\u2014', text);
			}
		}
		flushBytes(pendingBytes, bytes, text);
		return text.toString();
	}

	// Text that belongs to the output: not in an ignored destination; in an encapsulating document, htmltag text or text
	// outside htmlrtf blocks.
	private static boolean visible(State state)
	{
		// htmltag text is shown even inside an htmlrtf block.
		return !state.skip && (state.htmlTag || !state.htmlRtf);
	}

	private static void emit(State state, char c, StringBuilder text)
	{
		if (visible(state))
		{
			text.append(c);
		}
	}

	private static void emitBreak(State state, StringBuilder text)
	{
		if (visible(state))
		{
			text.append("\r\n");
		}
	}

	private static void flushBytes(java.io.ByteArrayOutputStream pending, Encoding encoding, StringBuilder text)
	{
		if (pending.size() > 0)
		{
			text.append(encoding.getString(pending.toByteArray()));
			pending.reset();
		}
	}

	private static boolean isIgnoredDestination(String word)
	{
		switch (word)
		{
			case "fonttbl":
			case "colortbl":
			case "stylesheet":
			case "info":
			case "pict":
			case "object":
			case "header":
			case "footer":
			case "listtable":
			case "listoverridetable":
			case "revtbl":
			case "rsidtbl":
			case "generator":
			case "xmlnstbl":
			case "themedata":
			case "colorschememapping":
			case "latentstyles":
			case "datastore":
			case "fldinst":
				return true;
			default:
				return false;
		}
	}

	private static Encoding encodingOf(int codePage)
	{
		try
		{
			return Encoding.getEncoding(codePage);
		}
		catch (RuntimeException e)
		{
			// A code page that cannot be resolved falls back to 1252.
			return Encoding.getEncoding(1252);
		}
	}

	private static boolean isLetter(int c)
	{
		return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
	}

	private static String readWord(byte[] data, int start)
	{
		int end = start;
		while (end < data.length && isLetter(data[end] & 0xFF))
		{
			end++;
		}
		return new String(data, start, end - start, java.nio.charset.StandardCharsets.US_ASCII);
	}

	private static int hex(byte high, byte low)
	{
		int h = Character.digit(high, 16);
		int l = Character.digit(low, 16);
		// Returns -1 unless both are hex digits; bytes above 0x7F are never digits.
		return h < 0 || l < 0 ? -1 : h * 16 + l;
	}

	private static int indexOf(byte[] data, String ascii)
	{
		byte[] pattern = ascii.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
		outer:
		for (int i = 0; i + pattern.length <= data.length; i++)
		{
			for (int k = 0; k < pattern.length; k++)
			{
				if (data[i + k] != pattern[k])
				{
					continue outer;
				}
			}
			// the control word must end here (not be the start of a longer one)
			int after = i + pattern.length;
			if (after < data.length && isLetter(data[after] & 0xFF))
			{
				continue;
			}
			return i;
		}
		return -1;
	}

	private static int readNumberAfter(byte[] data, String word, int fallback)
	{
		int at = indexOf(data, word);
		if (at < 0)
		{
			return fallback;
		}
		int j = at + word.length();
		int value = 0;
		boolean any = false;
		// Reads only the digits right after the word; a minus sign is not read.
		while (j < data.length && data[j] >= '0' && data[j] <= '9')
		{
			value = value * 10 + (data[j] - '0');
			any = true;
			j++;
		}
		return any ? value : fallback;
	}
}
