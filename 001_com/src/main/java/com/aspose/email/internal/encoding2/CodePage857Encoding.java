package com.aspose.email.internal.encoding2;

/**
 * Code page 857, converted by the Java charset that serves it.
 */
public class CodePage857Encoding extends CharsetEncoding
{
	public CodePage857Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(857);
	}
}
