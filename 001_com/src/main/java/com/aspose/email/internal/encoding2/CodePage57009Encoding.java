package com.aspose.email.internal.encoding2;

/**
 * Code page 57009, converted by the Java charset that serves it.
 */
public class CodePage57009Encoding extends CharsetEncoding
{
	public CodePage57009Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(57009);
	}
}
