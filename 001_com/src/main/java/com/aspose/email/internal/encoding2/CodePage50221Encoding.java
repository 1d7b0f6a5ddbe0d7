package com.aspose.email.internal.encoding2;

/**
 * Code page 50221, converted by the Java charset that serves it.
 */
public class CodePage50221Encoding extends CharsetEncoding
{
	public CodePage50221Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(50221);
	}
}
