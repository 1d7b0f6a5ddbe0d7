package com.aspose.email.internal.encoding2;

/**
 * Code page 10008, converted by the Java charset that serves it.
 */
public class CodePage10008Encoding extends CharsetEncoding
{
	public CodePage10008Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(10008);
	}
}
