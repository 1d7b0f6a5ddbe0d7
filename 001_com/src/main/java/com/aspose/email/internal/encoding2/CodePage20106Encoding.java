package com.aspose.email.internal.encoding2;

/**
 * Code page 20106, converted by the Java charset that serves it.
 */
public class CodePage20106Encoding extends CharsetEncoding
{
	public CodePage20106Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20106);
	}
}
