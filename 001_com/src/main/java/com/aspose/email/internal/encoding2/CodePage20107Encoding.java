package com.aspose.email.internal.encoding2;

/**
 * Code page 20107, converted by the Java charset that serves it.
 */
public class CodePage20107Encoding extends CharsetEncoding
{
	public CodePage20107Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20107);
	}
}
