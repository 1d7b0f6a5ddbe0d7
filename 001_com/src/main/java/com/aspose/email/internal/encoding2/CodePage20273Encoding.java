package com.aspose.email.internal.encoding2;

/**
 * Code page 20273, converted by the Java charset that serves it.
 */
public class CodePage20273Encoding extends CharsetEncoding
{
	public CodePage20273Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20273);
	}
}
