package com.aspose.email.internal.encoding2;

/**
 * Code page 870, converted by the Java charset that serves it.
 */
public class CodePage870Encoding extends CharsetEncoding
{
	public CodePage870Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(870);
	}
}
