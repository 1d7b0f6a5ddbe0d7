package com.aspose.email.internal.encoding2;

/**
 * Code page 20105, converted by the Java charset that serves it.
 */
public class CodePage20105Encoding extends CharsetEncoding
{
	public CodePage20105Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20105);
	}
}
