package com.aspose.email.internal.encoding2;

/**
 * Code page 28597, converted by the Java charset that serves it.
 */
public class CodePage28597Encoding extends CharsetEncoding
{
	public CodePage28597Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(28597);
	}
}
