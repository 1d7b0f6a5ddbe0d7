package com.aspose.email.internal.encoding2;

/**
 * Code page 1255, converted by the Java charset that serves it.
 */
public class CodePage1255Encoding extends CharsetEncoding
{
	public CodePage1255Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1255);
	}
}
