package com.aspose.email.internal.encoding2;

/**
 * Code page 1257, converted by the Java charset that serves it.
 */
public class CodePage1257Encoding extends CharsetEncoding
{
	public CodePage1257Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1257);
	}
}
