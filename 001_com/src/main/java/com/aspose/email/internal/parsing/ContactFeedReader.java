package com.aspose.email.internal.parsing;

import com.aspose.email.system.io.Stream;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads the answer of a Google contacts request as text, in the encoding set by setFormat (UTF-8 when none
 * or an unknown one is set).
 */
public class ContactFeedReader
{
	private final byte[] data;
	private Charset charset = StandardCharsets.UTF_8;

	public ContactFeedReader(Stream stream)
	{
		// The whole stream is read up front, until read returns 0 or less.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = stream.read(buffer, 0, buffer.length)) > 0)
			out.write(buffer, 0, n);
		data = out.toByteArray();
	}

	/** Sets the encoding of the text by its name. */
	public void setFormat(String encodingName)
	{
		try
		{
			// A null or empty name keeps the charset currently set.
			if (encodingName != null && encodingName.length() > 0)
				charset = Charset.forName(encodingName);
		}
		catch (IllegalArgumentException e)
		{
			// Unknown or illegal names fall back to UTF-8, since UnsupportedCharsetException is an
			// IllegalArgumentException.
			charset = StandardCharsets.UTF_8;
		}
	}

	public String readToEnd()
	{
		// Decodes again on each call, so calling setFormat afterwards changes the result.
		return new String(data, charset);
	}
}
