package com.aspose.email.internal.encoding2;

/**
 * Code page 861, converted by the Java charset that serves it.
 */
public class CodePage861Encoding extends CharsetEncoding
{
	public CodePage861Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(861);
	}
}
