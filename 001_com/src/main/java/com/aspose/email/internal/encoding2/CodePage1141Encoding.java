package com.aspose.email.internal.encoding2;

/**
 * Code page 1141, converted by the Java charset that serves it.
 */
public class CodePage1141Encoding extends CharsetEncoding
{
	public CodePage1141Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1141);
	}
}
