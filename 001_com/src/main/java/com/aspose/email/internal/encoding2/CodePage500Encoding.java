package com.aspose.email.internal.encoding2;

/**
 * Code page 500, converted by the Java charset that serves it.
 */
public class CodePage500Encoding extends CharsetEncoding
{
	public CodePage500Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(500);
	}
}
