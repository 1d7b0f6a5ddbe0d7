package com.aspose.email.internal.encoding2;

/**
 * Code page 28595, converted by the Java charset that serves it.
 */
public class CodePage28595Encoding extends CharsetEncoding
{
	public CodePage28595Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(28595);
	}
}
