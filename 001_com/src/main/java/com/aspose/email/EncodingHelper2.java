package com.aspose.email;

/**
 * The string comparison the library uses for names, addresses and markers (its callers pass it to StringUtil's
 * comparison forms).
 */
final class EncodingHelper2
{
	/** .NET StringComparison.InvariantCultureIgnoreCase. */
	private static final short INVARIANT_IGNORE_CASE = 3;

	private EncodingHelper2()
	{
	}

	static short getDefaultEncodingSize()
	{
		return INVARIANT_IGNORE_CASE;
	}
}
