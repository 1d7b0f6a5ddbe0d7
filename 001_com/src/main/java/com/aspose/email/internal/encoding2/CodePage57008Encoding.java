package com.aspose.email.internal.encoding2;

/**
 * Code page 57008, converted by the Java charset that serves it.
 */
public class CodePage57008Encoding extends CharsetEncoding
{
	public CodePage57008Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(57008);
	}
}
