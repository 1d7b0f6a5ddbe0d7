package com.aspose.email.internal.encoding2;

/**
 * Code page 20261, converted by the Java charset that serves it.
 */
public class CodePage20261Encoding extends CharsetEncoding
{
	public CodePage20261Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20261);
	}
}
