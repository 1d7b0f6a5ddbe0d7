package com.aspose.email.internal.encoding2;

/**
 * Code page 20936, converted by the Java charset that serves it.
 */
public class CodePage20936Encoding extends CharsetEncoding
{
	public CodePage20936Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20936);
	}
}
