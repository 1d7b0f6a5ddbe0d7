package com.aspose.email.internal.encoding2;

/**
 * Code page 20838, converted by the Java charset that serves it.
 */
public class CodePage20838Encoding extends CharsetEncoding
{
	public CodePage20838Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20838);
	}
}
