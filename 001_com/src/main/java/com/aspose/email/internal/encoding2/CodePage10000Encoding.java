package com.aspose.email.internal.encoding2;

/**
 * Code page 10000, converted by the Java charset that serves it.
 */
public class CodePage10000Encoding extends CharsetEncoding
{
	public CodePage10000Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(10000);
	}
}
