package com.aspose.email.internal.encoding2;

/**
 * Code page 28596, converted by the Java charset that serves it.
 */
public class CodePage28596Encoding extends CharsetEncoding
{
	public CodePage28596Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(28596);
	}
}
