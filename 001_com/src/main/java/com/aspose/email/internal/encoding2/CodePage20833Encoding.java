package com.aspose.email.internal.encoding2;

/**
 * Code page 20833, converted by the Java charset that serves it.
 */
public class CodePage20833Encoding extends CharsetEncoding
{
	public CodePage20833Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20833);
	}
}
