package com.aspose.email.internal.encoding2;

/**
 * Code page 949, converted by the Java charset that serves it.
 */
public class CodePage949Encoding extends CharsetEncoding
{
	public CodePage949Encoding()
	{
		super(949);
	}
}
