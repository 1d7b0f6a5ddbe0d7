package com.aspose.email.internal.encoding2;

/**
 * Code page 10079, converted by the Java charset that serves it.
 */
public class CodePage10079Encoding extends CharsetEncoding
{
	public CodePage10079Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(10079);
	}
}
