package com.aspose.email.internal.encoding2;

/**
 * Code page 28603, converted by the Java charset that serves it.
 */
public class CodePage28603Encoding extends CharsetEncoding
{
	public CodePage28603Encoding()
	{
		// Only the code page number is set; all conversion is inherited.
		super(28603);
	}
}
