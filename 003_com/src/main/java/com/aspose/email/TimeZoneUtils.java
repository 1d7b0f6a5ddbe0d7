/*
 * Finds a time zone with the same rules as the JVM default, preferring the first match in
 * getAvailableIDs order.
 */
package com.aspose.email;

import java.util.TimeZone;

class TimeZoneUtils
{
	public static TimeZone findEquivalentTimeZone()
	{
		TimeZone equalTimeZone = TimeZone.getDefault();
		
		String[] ids = TimeZone.getAvailableIDs();
		for (String id : ids)
		{
			TimeZone tz = TimeZone.getTimeZone(id);
			// The first zone with identical rules replaces the default; when none matches, the
			// default itself is returned.
			if (tz.hasSameRules(equalTimeZone))
			{
				equalTimeZone = tz;
				break;
			}
		}

		return equalTimeZone;
	}
	
	public static TimeZone getDefaultTimeZone()
	{
		return TimeZone.getDefault();
	}
}
