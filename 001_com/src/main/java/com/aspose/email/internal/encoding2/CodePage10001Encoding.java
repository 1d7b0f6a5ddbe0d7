package com.aspose.email.internal.encoding2;

/**
 * Code page 10001, converted by the Java charset that serves it.
 */
public class CodePage10001Encoding extends CharsetEncoding
{
	public CodePage10001Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(10001);
	}
}
