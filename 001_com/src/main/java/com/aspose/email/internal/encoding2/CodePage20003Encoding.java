package com.aspose.email.internal.encoding2;

/**
 * Code page 20003, converted by the Java charset that serves it.
 */
public class CodePage20003Encoding extends CharsetEncoding
{
	public CodePage20003Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20003);
	}
}
