package com.aspose.email.internal.encoding2;

/**
 * Code page 936, converted by the Java charset that serves it.
 */
public class CodePage936Encoding extends CharsetEncoding
{
	public CodePage936Encoding()
	{
		super(936);
	}
}
