package com.aspose.email.internal.encoding2;

/**
 * Code page 57005, converted by the Java charset that serves it.
 */
public class CodePage57005Encoding extends CharsetEncoding
{
	public CodePage57005Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(57005);
	}
}
