package com.aspose.email.internal.encoding2;

/**
 * Code page 1026, converted by the Java charset that serves it.
 */
public class CodePage1026Encoding extends CharsetEncoding
{
	public CodePage1026Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1026);
	}
}
