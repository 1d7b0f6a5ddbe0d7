package com.aspose.email.internal.encoding2;

/**
 * Code page 1145, converted by the Java charset that serves it.
 */
public class CodePage1145Encoding extends CharsetEncoding
{
	public CodePage1145Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1145);
	}
}
