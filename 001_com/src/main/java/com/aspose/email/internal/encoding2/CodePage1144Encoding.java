package com.aspose.email.internal.encoding2;

/**
 * Code page 1144, converted by the Java charset that serves it.
 */
public class CodePage1144Encoding extends CharsetEncoding
{
	public CodePage1144Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1144);
	}
}
