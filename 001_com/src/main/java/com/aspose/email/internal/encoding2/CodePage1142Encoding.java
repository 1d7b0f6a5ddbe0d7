package com.aspose.email.internal.encoding2;

/**
 * Code page 1142, converted by the Java charset that serves it.
 */
public class CodePage1142Encoding extends CharsetEncoding
{
	public CodePage1142Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1142);
	}
}
