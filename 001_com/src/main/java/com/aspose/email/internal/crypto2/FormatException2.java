package com.aspose.email.internal.crypto2;

import com.aspose.email.system.exceptions.FormatException;

/**
 * A colour-profile element whose header does not carry the expected signature.
 */
public class FormatException2 extends FormatException
{
	public FormatException2()
	{
		// Carries no message; the type alone tells the signature mismatch.
		super();
	}
}
