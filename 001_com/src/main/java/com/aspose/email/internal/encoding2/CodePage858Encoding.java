package com.aspose.email.internal.encoding2;

/**
 * Code page 858, converted by the Java charset that serves it.
 */
public class CodePage858Encoding extends CharsetEncoding
{
	public CodePage858Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(858);
	}
}
