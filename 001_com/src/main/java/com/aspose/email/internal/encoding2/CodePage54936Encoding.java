package com.aspose.email.internal.encoding2;

/**
 * Code page 54936, converted by the Java charset that serves it.
 */
public class CodePage54936Encoding extends CharsetEncoding
{
	public CodePage54936Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(54936);
	}
}
