package com.aspose.email.internal.encoding2;

/**
 * Code page 1253, converted by the Java charset that serves it.
 */
public class CodePage1253Encoding extends CharsetEncoding
{
	public CodePage1253Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(1253);
	}
}
