package com.aspose.email.internal.encoding2;

/**
 * Code page 20424, converted by the Java charset that serves it.
 */
public class CodePage20424Encoding extends CharsetEncoding
{
	public CodePage20424Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20424);
	}
}
