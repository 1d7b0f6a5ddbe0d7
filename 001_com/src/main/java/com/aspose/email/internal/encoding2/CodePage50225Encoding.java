package com.aspose.email.internal.encoding2;

/**
 * Code page 50225, converted by the Java charset that serves it.
 */
public class CodePage50225Encoding extends CharsetEncoding
{
	public CodePage50225Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(50225);
	}
}
