package com.aspose.email.internal.encoding2;

/**
 * Code page 10003, converted by the Java charset that serves it.
 */
public class CodePage10003Encoding extends CharsetEncoding
{
	public CodePage10003Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(10003);
	}
}
