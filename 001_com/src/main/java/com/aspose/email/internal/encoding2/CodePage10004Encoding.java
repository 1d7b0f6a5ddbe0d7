package com.aspose.email.internal.encoding2;

/**
 * Code page 10004, converted by the Java charset that serves it.
 */
public class CodePage10004Encoding extends CharsetEncoding
{
	public CodePage10004Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(10004);
	}
}
