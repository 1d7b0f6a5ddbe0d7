package com.aspose.email.internal.encoding2;

/**
 * Code page 20002, converted by the Java charset that serves it.
 */
public class CodePage20002Encoding extends CharsetEncoding
{
	public CodePage20002Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20002);
	}
}
