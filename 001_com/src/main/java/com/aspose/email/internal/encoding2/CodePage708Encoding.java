package com.aspose.email.internal.encoding2;

/**
 * Code page 708, converted by the Java charset that serves it.
 */
public class CodePage708Encoding extends CharsetEncoding
{
	public CodePage708Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(708);
	}
}
