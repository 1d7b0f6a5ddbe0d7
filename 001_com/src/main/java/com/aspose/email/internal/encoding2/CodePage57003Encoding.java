package com.aspose.email.internal.encoding2;

/**
 * Code page 57003, converted by the Java charset that serves it.
 */
public class CodePage57003Encoding extends CharsetEncoding
{
	public CodePage57003Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(57003);
	}
}
