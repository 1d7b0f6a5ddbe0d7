package com.aspose.email.internal.encoding2;

/**
 * Code page 28599, converted by the Java charset that serves it.
 */
public class CodePage28599Encoding extends CharsetEncoding
{
	public CodePage28599Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(28599);
	}
}
