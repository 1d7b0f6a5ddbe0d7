package com.aspose.email.internal.encoding2;

/**
 * Code page 855, converted by the Java charset that serves it.
 */
public class CodePage855Encoding extends CharsetEncoding
{
	public CodePage855Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(855);
	}
}
