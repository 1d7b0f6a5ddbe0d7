package com.aspose.email.internal.encoding2;

/**
 * Code page 1258, converted by the Java charset that serves it.
 */
public class CodePage1258Encoding extends CharsetEncoding
{
	public CodePage1258Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1258);
	}
}
