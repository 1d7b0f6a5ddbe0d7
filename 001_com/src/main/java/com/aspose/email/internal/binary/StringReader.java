package com.aspose.email.internal.binary;

/**
 * Reads a string line by line (DkimCanonicalizer): a line ends at "\r\n", "\r" or "\n" (not part of the line); after
 * the last line readLine gives null. A text ending in a line break has no empty line after it.
 */
public class StringReader
{
	private String text;
	private int position;

	public StringReader(String text)
	{
		this.text = text;
	}

	public String readLine()
	{
		// Null after dispose or once the end is reached, so an empty text yields no lines at all.
		if (text == null || position >= text.length())
			return null;
		int start = position;
		while (position < text.length())
		{
			char c = text.charAt(position);
			if (c == '\r' || c == '\n')
			{
				String line = text.substring(start, position);
				position++;
				// "\r\n" is consumed as one break, so "a\r\nb" yields "a" then "b" with no empty
				// line between them.
				if (c == '\r' && position < text.length() && text.charAt(position) == '\n')
					position++;
				return line;
			}
			position++;
		}
		return text.substring(start);
	}

	public void dispose()
	{
		text = null;
	}
}
