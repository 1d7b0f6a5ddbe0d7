package com.aspose.email.internal.encoding2;

/**
 * Code page 860, converted by the Java charset that serves it.
 */
public class CodePage860Encoding extends CharsetEncoding
{
	public CodePage860Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(860);
	}
}
