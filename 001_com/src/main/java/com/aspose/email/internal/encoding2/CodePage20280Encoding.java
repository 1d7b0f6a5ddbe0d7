package com.aspose.email.internal.encoding2;

/**
 * Code page 20280, converted by the Java charset that serves it.
 */
public class CodePage20280Encoding extends CharsetEncoding
{
	public CodePage20280Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20280);
	}
}
