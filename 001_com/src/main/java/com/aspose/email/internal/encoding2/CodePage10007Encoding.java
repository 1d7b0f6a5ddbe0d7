package com.aspose.email.internal.encoding2;

/**
 * Code page 10007, converted by the Java charset that serves it.
 */
public class CodePage10007Encoding extends CharsetEncoding
{
	public CodePage10007Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(10007);
	}
}
