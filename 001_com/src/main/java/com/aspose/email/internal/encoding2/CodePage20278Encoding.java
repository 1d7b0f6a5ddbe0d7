package com.aspose.email.internal.encoding2;

/**
 * Code page 20278, converted by the Java charset that serves it.
 */
public class CodePage20278Encoding extends CharsetEncoding
{
	public CodePage20278Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20278);
	}
}
