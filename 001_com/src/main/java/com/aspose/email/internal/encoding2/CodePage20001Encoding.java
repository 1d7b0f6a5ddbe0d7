package com.aspose.email.internal.encoding2;

/**
 * Code page 20001, converted by the Java charset that serves it.
 */
public class CodePage20001Encoding extends CharsetEncoding
{
	public CodePage20001Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20001);
	}
}
