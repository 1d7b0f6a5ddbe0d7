package com.aspose.email.internal.encoding2;

/**
 * Code page 775, converted by the Java charset that serves it.
 */
public class CodePage775Encoding extends CharsetEncoding
{
	public CodePage775Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(775);
	}
}
