package com.aspose.email.internal.encoding2;

/**
 * Code page 1251, converted by the Java charset that serves it.
 */
public class CodePage1251Encoding extends CharsetEncoding
{
	public CodePage1251Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1251);
	}
}
