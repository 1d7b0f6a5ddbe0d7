package com.aspose.email.internal.encoding2;

/**
 * Code page 57007, converted by the Java charset that serves it.
 */
public class CodePage57007Encoding extends CharsetEncoding
{
	public CodePage57007Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(57007);
	}
}
