package com.aspose.email.internal.encoding2;

/**
 * Code page 28594, converted by the Java charset that serves it.
 */
public class CodePage28594Encoding extends CharsetEncoding
{
	public CodePage28594Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(28594);
	}
}
