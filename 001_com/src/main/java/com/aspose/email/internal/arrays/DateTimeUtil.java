package com.aspose.email.internal.arrays;

public class DateTimeUtil
{
	// GENERATED-MEMBERS
	public static <R> R toLocalOffset(java.util.TimeZone a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

}
