package com.aspose.email.internal.encoding2;

/**
 * Code page 20949, converted by the Java charset that serves it.
 */
public class CodePage20949Encoding extends CharsetEncoding
{
	public CodePage20949Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20949);
	}
}
