package com.aspose.email.internal.encoding2;

/**
 * Code page 737, converted by the Java charset that serves it.
 */
public class CodePage737Encoding extends CharsetEncoding
{
	public CodePage737Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(737);
	}
}
