package com.aspose.email.internal.encoding2;

/**
 * Code page 20297, converted by the Java charset that serves it.
 */
public class CodePage20297Encoding extends CharsetEncoding
{
	public CodePage20297Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20297);
	}
}
