package com.aspose.email.internal.globalization;

import com.aspose.email.internal.culture.CultureInfo;

/**
 * The date formats dates in queries are written and read with: the invariant culture's.
 */
public final class DateFormats
{
	private DateFormats()
	{
	}

	public static CultureInfo getFormat()
	{
		// Results never vary with the machine's culture.
		return CultureInfo.getInvariant();
	}
}
