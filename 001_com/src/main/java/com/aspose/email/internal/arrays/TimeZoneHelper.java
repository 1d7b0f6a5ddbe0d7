package com.aspose.email.internal.arrays;

public class TimeZoneHelper
{
	// GENERATED-MEMBERS
	public static <R> R getUtcOffset(java.util.TimeZone a0, com.aspose.email.system.DateTime a1)
	{
		throw new UnsupportedOperationException();
	}

}
