package com.aspose.email.internal.encoding2;

/**
 * Code page 437, converted by the Java charset that serves it.
 */
public class CodePage437Encoding extends CharsetEncoding
{
	public CodePage437Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(437);
	}
}
