package com.aspose.email.internal.encoding2;

/**
 * Code page 864, converted by the Java charset that serves it.
 */
public class CodePage864Encoding extends CharsetEncoding
{
	public CodePage864Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(864);
	}
}
