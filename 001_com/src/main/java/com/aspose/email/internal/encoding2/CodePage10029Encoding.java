package com.aspose.email.internal.encoding2;

/**
 * Code page 10029, converted by the Java charset that serves it.
 */
public class CodePage10029Encoding extends CharsetEncoding
{
	public CodePage10029Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(10029);
	}
}
