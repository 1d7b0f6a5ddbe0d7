package com.aspose.email.internal.encoding2;

/**
 * Code page 57011, converted by the Java charset that serves it.
 */
public class CodePage57011Encoding extends CharsetEncoding
{
	public CodePage57011Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(57011);
	}
}
