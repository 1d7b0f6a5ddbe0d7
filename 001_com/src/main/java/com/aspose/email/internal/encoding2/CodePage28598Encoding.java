package com.aspose.email.internal.encoding2;

/**
 * Code page 28598, converted by the Java charset that serves it.
 */
public class CodePage28598Encoding extends CharsetEncoding
{
	public CodePage28598Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(28598);
	}
}
