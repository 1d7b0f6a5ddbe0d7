package com.aspose.email.internal.encoding2;

/**
 * Code page 10017, converted by the Java charset that serves it.
 */
public class CodePage10017Encoding extends CharsetEncoding
{
	public CodePage10017Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(10017);
	}
}
