package com.aspose.email.internal.encoding2;

/**
 * Code page 852, converted by the Java charset that serves it.
 */
public class CodePage852Encoding extends CharsetEncoding
{
	public CodePage852Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(852);
	}
}
