package com.aspose.email.internal.encoding2;

/**
 * Code page 10081, converted by the Java charset that serves it.
 */
public class CodePage10081Encoding extends CharsetEncoding
{
	public CodePage10081Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(10081);
	}
}
