package com.aspose.email.internal.encoding2;

/**
 * Code page 28593, converted by the Java charset that serves it.
 */
public class CodePage28593Encoding extends CharsetEncoding
{
	public CodePage28593Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(28593);
	}
}
