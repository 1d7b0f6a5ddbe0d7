package com.aspose.email.internal.encoding2;

/**
 * Code page 50222, converted by the Java charset that serves it.
 */
public class CodePage50222Encoding extends CharsetEncoding
{
	public CodePage50222Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(50222);
	}
}
