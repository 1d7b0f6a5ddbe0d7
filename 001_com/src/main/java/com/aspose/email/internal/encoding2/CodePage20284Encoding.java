package com.aspose.email.internal.encoding2;

/**
 * Code page 20284, converted by the Java charset that serves it.
 */
public class CodePage20284Encoding extends CharsetEncoding
{
	public CodePage20284Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20284);
	}
}
