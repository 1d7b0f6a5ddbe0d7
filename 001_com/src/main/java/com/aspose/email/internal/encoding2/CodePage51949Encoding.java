package com.aspose.email.internal.encoding2;

/**
 * Code page 51949, converted by the Java charset that serves it.
 */
public class CodePage51949Encoding extends CharsetEncoding
{
	public CodePage51949Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(51949);
	}
}
