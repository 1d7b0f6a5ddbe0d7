package com.aspose.email.internal.encoding2;

/**
 * Code page 10005, converted by the Java charset that serves it.
 */
public class CodePage10005Encoding extends CharsetEncoding
{
	public CodePage10005Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(10005);
	}
}
