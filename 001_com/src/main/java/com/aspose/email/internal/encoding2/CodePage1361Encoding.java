package com.aspose.email.internal.encoding2;

/**
 * Code page 1361, converted by the Java charset that serves it.
 */
public class CodePage1361Encoding extends CharsetEncoding
{
	public CodePage1361Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1361);
	}
}
