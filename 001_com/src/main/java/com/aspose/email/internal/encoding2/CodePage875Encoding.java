package com.aspose.email.internal.encoding2;

/**
 * Code page 875, converted by the Java charset that serves it.
 */
public class CodePage875Encoding extends CharsetEncoding
{
	public CodePage875Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(875);
	}
}
