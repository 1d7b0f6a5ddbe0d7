package com.aspose.email.internal.encoding2;

/**
 * Code page 38598, converted by the Java charset that serves it.
 */
public class CodePage38598Encoding extends CharsetEncoding
{
	public CodePage38598Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(38598);
	}
}
