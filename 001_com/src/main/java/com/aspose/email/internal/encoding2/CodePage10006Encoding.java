package com.aspose.email.internal.encoding2;

/**
 * Code page 10006, converted by the Java charset that serves it.
 */
public class CodePage10006Encoding extends CharsetEncoding
{
	public CodePage10006Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(10006);
	}
}
