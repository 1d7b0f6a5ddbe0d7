package com.aspose.email.internal.encoding2;

/**
 * Code page 57006, converted by the Java charset that serves it.
 */
public class CodePage57006Encoding extends CharsetEncoding
{
	public CodePage57006Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(57006);
	}
}
