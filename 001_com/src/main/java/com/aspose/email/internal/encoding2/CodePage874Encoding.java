package com.aspose.email.internal.encoding2;

/**
 * Code page 874, converted by the Java charset that serves it.
 */
public class CodePage874Encoding extends CharsetEncoding
{
	public CodePage874Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(874);
	}
}
