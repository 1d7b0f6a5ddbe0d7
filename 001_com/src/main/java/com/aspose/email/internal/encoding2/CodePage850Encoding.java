package com.aspose.email.internal.encoding2;

/**
 * Code page 850, converted by the Java charset that serves it.
 */
public class CodePage850Encoding extends CharsetEncoding
{
	public CodePage850Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(850);
	}
}
