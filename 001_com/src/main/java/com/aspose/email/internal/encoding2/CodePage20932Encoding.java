package com.aspose.email.internal.encoding2;

/**
 * Code page 20932, converted by the Java charset that serves it.
 */
public class CodePage20932Encoding extends CharsetEncoding
{
	public CodePage20932Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20932);
	}
}
