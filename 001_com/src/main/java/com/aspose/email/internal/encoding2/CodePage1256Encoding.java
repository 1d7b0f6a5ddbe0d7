package com.aspose.email.internal.encoding2;

/**
 * Code page 1256, converted by the Java charset that serves it.
 */
public class CodePage1256Encoding extends CharsetEncoding
{
	public CodePage1256Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1256);
	}
}
