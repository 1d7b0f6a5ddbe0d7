package com.aspose.email.internal.encoding2;

/**
 * Code page 866, converted by the Java charset that serves it.
 */
public class CodePage866Encoding extends CharsetEncoding
{
	public CodePage866Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(866);
	}
}
