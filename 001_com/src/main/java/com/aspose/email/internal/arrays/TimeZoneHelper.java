package com.aspose.email.internal.arrays;

/**
 * Offsets of Java time zones at a given date and time.
 */
public final class TimeZoneHelper
{
	private TimeZoneHelper()
	{
	}

	/** The offset from UTC of the zone at the given local date and time. */
	public static com.aspose.email.system.TimeSpan getOffset(java.util.TimeZone zone, com.aspose.email.system.DateTime date)
	{
		long local = date.toJavaTicks();
		// With the ticks taken as local wall time, subtracting the standard offset gives a UTC
		// instant; getOffset then adds any daylight saving in force.
		long offset = zone.getOffset(local - zone.getRawOffset());
		// Milliseconds times 10,000 are 100-nanosecond ticks: +2 h is 7,200,000 ms, or
		// 72,000,000,000 ticks.
		return new com.aspose.email.system.TimeSpan(offset * 10000L);
	}

	public static com.aspose.email.system.TimeSpan getUtcOffset(java.util.TimeZone zone, com.aspose.email.system.DateTime date)
	{
		return getOffset(zone, date);
	}

	public static java.util.TimeZone getDefaultTimeZone()
	{
		return java.util.TimeZone.getDefault();
	}

	public static java.util.TimeZone findEquivalentTimeZone()
	{
		return java.util.TimeZone.getDefault();
	}
}
