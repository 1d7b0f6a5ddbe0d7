package com.aspose.email.internal.encoding2;

/**
 * Code page 1149, converted by the Java charset that serves it.
 */
public class CodePage1149Encoding extends CharsetEncoding
{
	public CodePage1149Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1149);
	}
}
