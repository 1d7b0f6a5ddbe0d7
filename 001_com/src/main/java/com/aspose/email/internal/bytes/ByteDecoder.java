package com.aspose.email.internal.bytes;

/** Decodes base64 text (ValueConverter.decodeBase64): white space is ignored; null when the text is not valid base64. */
public class ByteDecoder
{
	public static byte[] decode(String text)
	{
		if (text == null)
			return null;
		StringBuilder compact = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			// Only space, tab, CR and LF are dropped; any other white space makes the text
			// invalid.
			if (c != ' ' && c != '\t' && c != '\r' && c != '\n')
				compact.append(c);
		}
		// Padding is required: "QQ" (length 2) gives null, while "QQ==" gives one byte.
		if (compact.length() % 4 != 0)
			return null;
		try
		{
			return java.util.Base64.getDecoder().decode(compact.toString());
		}
		catch (IllegalArgumentException e)
		{
			return null;
		}
	}
}
