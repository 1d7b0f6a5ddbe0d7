package com.aspose.email.internal.encoding2;

/**
 * Code page 28605, converted by the Java charset that serves it.
 */
public class CodePage28605Encoding extends CharsetEncoding
{
	public CodePage28605Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(28605);
	}
}
