package com.aspose.email.internal.encoding2;

/**
 * Code page 1147, converted by the Java charset that serves it.
 */
public class CodePage1147Encoding extends CharsetEncoding
{
	public CodePage1147Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1147);
	}
}
