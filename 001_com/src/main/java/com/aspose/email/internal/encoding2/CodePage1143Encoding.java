package com.aspose.email.internal.encoding2;

/**
 * Code page 1143, converted by the Java charset that serves it.
 */
public class CodePage1143Encoding extends CharsetEncoding
{
	public CodePage1143Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1143);
	}
}
