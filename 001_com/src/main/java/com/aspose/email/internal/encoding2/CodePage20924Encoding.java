package com.aspose.email.internal.encoding2;

/**
 * Code page 20924, converted by the Java charset that serves it.
 */
public class CodePage20924Encoding extends CharsetEncoding
{
	public CodePage20924Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20924);
	}
}
