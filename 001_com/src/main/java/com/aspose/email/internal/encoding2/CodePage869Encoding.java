package com.aspose.email.internal.encoding2;

/**
 * Code page 869, converted by the Java charset that serves it.
 */
public class CodePage869Encoding extends CharsetEncoding
{
	public CodePage869Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(869);
	}
}
