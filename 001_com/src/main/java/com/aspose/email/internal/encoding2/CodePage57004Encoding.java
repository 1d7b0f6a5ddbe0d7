package com.aspose.email.internal.encoding2;

/**
 * Code page 57004, converted by the Java charset that serves it.
 */
public class CodePage57004Encoding extends CharsetEncoding
{
	public CodePage57004Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(57004);
	}
}
