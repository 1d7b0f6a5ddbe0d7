package com.aspose.email.internal.encoding2;

/**
 * Code page 20285, converted by the Java charset that serves it.
 */
public class CodePage20285Encoding extends CharsetEncoding
{
	public CodePage20285Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20285);
	}
}
