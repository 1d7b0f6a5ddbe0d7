package com.aspose.email.internal.encoding2;

/**
 * Code page 20108, converted by the Java charset that serves it.
 */
public class CodePage20108Encoding extends CharsetEncoding
{
	public CodePage20108Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20108);
	}
}
