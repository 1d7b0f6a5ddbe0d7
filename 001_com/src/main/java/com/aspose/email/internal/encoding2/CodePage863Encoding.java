package com.aspose.email.internal.encoding2;

/**
 * Code page 863, converted by the Java charset that serves it.
 */
public class CodePage863Encoding extends CharsetEncoding
{
	public CodePage863Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(863);
	}
}
