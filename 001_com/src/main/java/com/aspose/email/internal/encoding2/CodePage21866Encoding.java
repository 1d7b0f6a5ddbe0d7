package com.aspose.email.internal.encoding2;

/**
 * Code page 21866, converted by the Java charset that serves it.
 */
public class CodePage21866Encoding extends CharsetEncoding
{
	public CodePage21866Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(21866);
	}
}
