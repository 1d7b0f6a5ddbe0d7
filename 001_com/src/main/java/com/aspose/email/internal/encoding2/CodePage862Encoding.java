package com.aspose.email.internal.encoding2;

/**
 * Code page 862, converted by the Java charset that serves it.
 */
public class CodePage862Encoding extends CharsetEncoding
{
	public CodePage862Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(862);
	}
}
