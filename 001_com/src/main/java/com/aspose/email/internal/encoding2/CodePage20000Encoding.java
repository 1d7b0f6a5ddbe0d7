package com.aspose.email.internal.encoding2;

/**
 * Code page 20000, converted by the Java charset that serves it.
 */
public class CodePage20000Encoding extends CharsetEncoding
{
	public CodePage20000Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20000);
	}
}
