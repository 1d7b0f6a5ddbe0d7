package com.aspose.email.internal.encoding2;

/**
 * Code page 20269, converted by the Java charset that serves it.
 */
public class CodePage20269Encoding extends CharsetEncoding
{
	public CodePage20269Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20269);
	}
}
