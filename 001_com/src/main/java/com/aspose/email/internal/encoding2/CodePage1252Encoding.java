package com.aspose.email.internal.encoding2;

/**
 * Code page 1252, converted by the Java charset that serves it.
 */
public class CodePage1252Encoding extends CharsetEncoding
{
	public CodePage1252Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1252);
	}
}
