package com.aspose.email.internal.encoding2;

/**
 * Code page 29001, converted by the Java charset that serves it.
 */
public class CodePage29001Encoding extends CharsetEncoding
{
	public CodePage29001Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(29001);
	}
}
