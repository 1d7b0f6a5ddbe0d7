package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.Stream;

/**
 * Converts plain text to HTML (MessageCodec.decodeLegacyText: the HTML form of a message body that is plain text): the
 * text, read in the reader encoding, is HTML-escaped, line breaks become <br>, runs of spaces and tabs keep their width
 * with non-breaking spaces; the document is written in the writer encoding.
 */
class TokenizerFactory
{
	/**
	 * Both start as the same encoding, so bytes round-trip unless only one is changed.
	 */
	private Encoding readerSettings = Encoding.getUnicode();
	private Encoding writerSettings = Encoding.getUnicode();

	void setReaderSettings(Encoding value)
	{
		readerSettings = value;
	}

	void setWriterSettings(Encoding value)
	{
		writerSettings = value;
	}

	Encoding getWriterSettings()
	{
		return writerSettings;
	}

	void transform(Stream input, Stream output)
	{
		// The whole input is read into memory before any conversion.
		String text = readerSettings.getString(readAll(input));
		byte[] html = writerSettings.getBytes(toHtml(text));
		output.write(html, 0, html.length);
	}

	static String toHtml(String text)
	{
		StringBuilder html = new StringBuilder(text.length() + 64);
		html.append("<html><body>");
		boolean lineStart = true;
		boolean afterSpace = false;
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
				// "\r\n" is consumed as one break; a lone "\r" is also one break.
				case '\r':
					if (i + 1 < text.length() && text.charAt(i + 1) == '\n')
					{
						i++;
					}
					// fall through: one line break
				case '\n':
					html.append("<br>\r\n");
					lineStart = true;
					afterSpace = false;
					continue;
				case ' ':
					// The first space of a line and each space after a space or tab become &nbsp;,
					// so a browser keeps the run: "a  b" gives "a &nbsp;b".
					html.append(lineStart || afterSpace ? "&nbsp;" : " ");
					afterSpace = true;
					lineStart = false;
					continue;
				case '\t':
					// A tab is always four non-breaking spaces, whatever its column.
					html.append("&nbsp;&nbsp;&nbsp;&nbsp;");
					afterSpace = true;
					lineStart = false;
					continue;
				case '&':
					html.append("&amp;");
					break;
				case '<':
					html.append("&lt;");
					break;
				case '>':
					html.append("&gt;");
					break;
				case '"':
					html.append("&quot;");
					break;
				default:
					html.append(c);
					break;
			}
			// Only characters that reach here end a run; the continue cases skip this reset.
			lineStart = false;
			afterSpace = false;
		}
		html.append("</body></html>");
		return html.toString();
	}

	static byte[] readAll(Stream input)
	{
		java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int count;
		// Stops at the first read that returns zero or less.
		while ((count = input.read(buffer, 0, buffer.length)) > 0)
		{
			data.write(buffer, 0, count);
		}
		return data.toByteArray();
	}
}
