package com.aspose.email.internal.encoding2;

/**
 * Code page 1148, converted by the Java charset that serves it.
 */
public class CodePage1148Encoding extends CharsetEncoding
{
	public CodePage1148Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1148);
	}
}
