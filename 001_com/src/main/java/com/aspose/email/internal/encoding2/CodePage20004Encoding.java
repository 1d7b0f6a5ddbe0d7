package com.aspose.email.internal.encoding2;

/**
 * Code page 20004, converted by the Java charset that serves it.
 */
public class CodePage20004Encoding extends CharsetEncoding
{
	public CodePage20004Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20004);
	}
}
