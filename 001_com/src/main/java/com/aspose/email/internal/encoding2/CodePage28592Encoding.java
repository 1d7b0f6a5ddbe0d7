package com.aspose.email.internal.encoding2;

/**
 * Code page 28592, converted by the Java charset that serves it.
 */
public class CodePage28592Encoding extends CharsetEncoding
{
	public CodePage28592Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(28592);
	}
}
