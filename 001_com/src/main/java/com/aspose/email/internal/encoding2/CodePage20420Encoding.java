package com.aspose.email.internal.encoding2;

/**
 * Code page 20420, converted by the Java charset that serves it.
 */
public class CodePage20420Encoding extends CharsetEncoding
{
	public CodePage20420Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20420);
	}
}
