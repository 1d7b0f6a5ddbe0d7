package com.aspose.email.internal.encoding2;

/**
 * Code page 20866, converted by the Java charset that serves it.
 */
public class CodePage20866Encoding extends CharsetEncoding
{
	public CodePage20866Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20866);
	}
}
