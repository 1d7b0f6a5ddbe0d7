/*
 * Every call forwards to one private StringBuilder and follows its rules; setLength past the
 * current end pads with '\0' characters.
 */
package com.aspose.email.internal.encoding;

/**
 * A growable run of characters (hands on to StringBuilder).
 */
public class TextBuffer
{
	private final StringBuilder chars = new StringBuilder();

	public void setLength(int length)
	{
		chars.setLength(length);
	}

	public void append(char ch)
	{
		chars.append(ch);
	}

	public void append(String text)
	{
		chars.append(text);
	}

	public int length()
	{
		return chars.length();
	}

	public void append(char[] text, int offset, int count)
	{
		chars.append(text, offset, count);
	}

	@Override
	public String toString()
	{
		return chars.toString();
	}
}
