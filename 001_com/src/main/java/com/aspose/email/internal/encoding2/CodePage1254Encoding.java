package com.aspose.email.internal.encoding2;

/**
 * Code page 1254, converted by the Java charset that serves it.
 */
public class CodePage1254Encoding extends CharsetEncoding
{
	public CodePage1254Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1254);
	}
}
