package com.aspose.email.internal.encoding2;

/**
 * Code page 20871, converted by the Java charset that serves it.
 */
public class CodePage20871Encoding extends CharsetEncoding
{
	public CodePage20871Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(20871);
	}
}
