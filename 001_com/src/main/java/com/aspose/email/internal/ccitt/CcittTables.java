package com.aspose.email.internal.ccitt;

public class CcittTables
{
	// GENERATED-MEMBERS
	public static <R> R getModeCodes()
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R getBlackCodes()
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R getWhiteCodes()
	{
		throw new UnsupportedOperationException();
	}

}
