package com.aspose.email.internal.encoding2;

/**
 * Code page 1250, converted by the Java charset that serves it.
 */
public class CodePage1250Encoding extends CharsetEncoding
{
	public CodePage1250Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1250);
	}
}
