package com.aspose.email.internal.encoding2;

/**
 * Code page 52936, converted by the Java charset that serves it.
 */
public class CodePage52936Encoding extends CharsetEncoding
{
	public CodePage52936Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(52936);
	}
}
