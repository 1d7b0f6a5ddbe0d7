package com.aspose.email.internal.encoding2;

/**
 * Code page 10082, converted by the Java charset that serves it.
 */
public class CodePage10082Encoding extends CharsetEncoding
{
	public CodePage10082Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(10082);
	}
}
