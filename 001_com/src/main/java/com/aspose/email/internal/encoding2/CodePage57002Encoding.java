package com.aspose.email.internal.encoding2;

/**
 * Code page 57002, converted by the Java charset that serves it.
 */
public class CodePage57002Encoding extends CharsetEncoding
{
	public CodePage57002Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(57002);
	}
}
