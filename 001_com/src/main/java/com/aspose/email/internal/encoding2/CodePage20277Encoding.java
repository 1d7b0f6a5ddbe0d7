package com.aspose.email.internal.encoding2;

/**
 * Code page 20277, converted by the Java charset that serves it.
 */
public class CodePage20277Encoding extends CharsetEncoding
{
	public CodePage20277Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20277);
	}
}
