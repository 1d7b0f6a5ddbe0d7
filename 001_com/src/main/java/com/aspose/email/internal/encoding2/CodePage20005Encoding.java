package com.aspose.email.internal.encoding2;

/**
 * Code page 20005, converted by the Java charset that serves it.
 */
public class CodePage20005Encoding extends CharsetEncoding
{
	public CodePage20005Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20005);
	}
}
