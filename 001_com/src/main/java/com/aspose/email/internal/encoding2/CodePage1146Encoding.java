package com.aspose.email.internal.encoding2;

/**
 * Code page 1146, converted by the Java charset that serves it.
 */
public class CodePage1146Encoding extends CharsetEncoding
{
	public CodePage1146Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1146);
	}
}
