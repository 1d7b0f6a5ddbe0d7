package com.aspose.email.internal.encoding;

import com.aspose.email.internal.encoding2.CharsetEncoding;

/**
 * US-ASCII: seven-bit characters, one byte each.
 */
public class AsciiEncoding extends CharsetEncoding
{
	public AsciiEncoding()
	{
		// 20127 is the code page that EncodingInfo maps to Java's US-ASCII charset.
		super(20127);
	}
}
