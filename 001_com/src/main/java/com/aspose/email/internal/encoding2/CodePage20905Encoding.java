package com.aspose.email.internal.encoding2;

/**
 * Code page 20905, converted by the Java charset that serves it.
 */
public class CodePage20905Encoding extends CharsetEncoding
{
	public CodePage20905Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20905);
	}
}
