package com.aspose.email.internal.encoding2;

/**
 * Code page 720, converted by the Java charset that serves it.
 */
public class CodePage720Encoding extends CharsetEncoding
{
	public CodePage720Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(720);
	}
}
