package com.aspose.email.internal.encoding2;

/**
 * Code page 37, converted by the Java charset that serves it.
 */
public class CodePage37Encoding extends CharsetEncoding
{
	public CodePage37Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(37);
	}
}
