package com.aspose.email.internal.encoding2;

/**
 * Code page 20880, converted by the Java charset that serves it.
 */
public class CodePage20880Encoding extends CharsetEncoding
{
	public CodePage20880Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20880);
	}
}
