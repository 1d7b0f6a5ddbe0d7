package com.aspose.email.internal.encoding2;

/**
 * Code page 1140, converted by the Java charset that serves it.
 */
public class CodePage1140Encoding extends CharsetEncoding
{
	public CodePage1140Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1140);
	}
}
