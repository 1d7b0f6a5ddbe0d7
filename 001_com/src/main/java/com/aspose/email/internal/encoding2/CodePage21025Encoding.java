package com.aspose.email.internal.encoding2;

/**
 * Code page 21025, converted by the Java charset that serves it.
 */
public class CodePage21025Encoding extends CharsetEncoding
{
	public CodePage21025Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(21025);
	}
}
