package com.aspose.email.internal.encoding2;

/**
 * Code page 10021, converted by the Java charset that serves it.
 */
public class CodePage10021Encoding extends CharsetEncoding
{
	public CodePage10021Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(10021);
	}
}
