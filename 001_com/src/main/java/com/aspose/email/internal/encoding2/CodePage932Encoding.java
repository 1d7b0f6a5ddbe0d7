package com.aspose.email.internal.encoding2;

/**
 * Code page 932, converted by the Java charset that serves it.
 */
public class CodePage932Encoding extends CharsetEncoding
{
	public CodePage932Encoding()
	{
		super(932);
	}
}
