package com.aspose.email.internal.encoding2;

/**
 * Code page 950, converted by the Java charset that serves it.
 */
public class CodePage950Encoding extends CharsetEncoding
{
	public CodePage950Encoding()
	{
		super(950);
	}
}
