package com.aspose.email.internal.encoding2;

/**
 * Code page 10002, converted by the Java charset that serves it.
 */
public class CodePage10002Encoding extends CharsetEncoding
{
	public CodePage10002Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(10002);
	}
}
