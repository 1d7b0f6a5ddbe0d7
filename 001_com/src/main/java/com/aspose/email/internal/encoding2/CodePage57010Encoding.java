package com.aspose.email.internal.encoding2;

/**
 * Code page 57010, converted by the Java charset that serves it.
 */
public class CodePage57010Encoding extends CharsetEncoding
{
	public CodePage57010Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(57010);
	}
}
