package com.aspose.email.internal.encoding;

import com.aspose.email.internal.encoding2.CharsetEncoding;

/**
 * ISO-8859-1: each character one byte.
 */
public class Latin1Encoding extends CharsetEncoding
{
	public Latin1Encoding()
	{
		// 28591 is ISO-8859-1 by the EncodingInfo rule, since 28591 - 28590 gives part 1.
		super(28591);
	}
}
