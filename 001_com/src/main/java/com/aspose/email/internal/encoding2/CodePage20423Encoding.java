package com.aspose.email.internal.encoding2;

/**
 * Code page 20423, converted by the Java charset that serves it.
 */
public class CodePage20423Encoding extends CharsetEncoding
{
	public CodePage20423Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20423);
	}
}
