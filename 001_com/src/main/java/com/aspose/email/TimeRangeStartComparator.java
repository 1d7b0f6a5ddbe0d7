/*
 * Orders TimeRange objects by local time alone, ignoring UTC time and offsets; getInstance returns
 * a new comparator on every call.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;

import java.util.Comparator;

class TimeRangeStartComparator implements Comparator
{
	public static TimeRangeStartComparator getInstance()
	{
		return new TimeRangeStartComparator();
	}
	
	public int compareByStart(TimeRange x, TimeRange y)
	{
		return (DateTime.op_Equality(x.getLocalTime(), y.getLocalTime()) ? 0 : (DateTime.op_GreaterThan(x.getLocalTime(), y.getLocalTime()) ? 1 : -1));
	}
	
	@Override
	public int compare(Object obj1, Object obj2)
	{
		// This is a raw Comparator, so a non-TimeRange argument fails the cast with
		// ClassCastException.
		return compareByStart((TimeRange)obj1, (TimeRange)obj2);
	}
}
