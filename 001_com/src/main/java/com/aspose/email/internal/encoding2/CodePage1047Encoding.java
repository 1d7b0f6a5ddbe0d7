package com.aspose.email.internal.encoding2;

/**
 * Code page 1047, converted by the Java charset that serves it.
 */
public class CodePage1047Encoding extends CharsetEncoding
{
	public CodePage1047Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1047);
	}
}
