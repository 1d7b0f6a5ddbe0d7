package com.aspose.email.internal.encoding2;

/**
 * Code page 20290, converted by the Java charset that serves it.
 */
public class CodePage20290Encoding extends CharsetEncoding
{
	public CodePage20290Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20290);
	}
}
