package com.aspose.email.internal.arrays;

/**
 * Offsets of Java time zones at a given date and time.
 */
public final class DateTimeUtil
{
	private DateTimeUtil()
	{
	}

	public static com.aspose.email.system.TimeSpan toLocalOffset(java.util.TimeZone zone, com.aspose.email.system.DateTime date)
	{
		// Only a pass-through to TimeZoneHelper.getOffset with the same zone and date.
		return TimeZoneHelper.getOffset(zone, date);
	}
}
