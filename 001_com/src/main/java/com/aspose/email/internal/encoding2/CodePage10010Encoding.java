package com.aspose.email.internal.encoding2;

/**
 * Code page 10010, converted by the Java charset that serves it.
 */
public class CodePage10010Encoding extends CharsetEncoding
{
	public CodePage10010Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(10010);
	}
}
