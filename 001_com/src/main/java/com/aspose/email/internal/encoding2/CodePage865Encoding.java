package com.aspose.email.internal.encoding2;

/**
 * Code page 865, converted by the Java charset that serves it.
 */
public class CodePage865Encoding extends CharsetEncoding
{
	public CodePage865Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(865);
	}
}
