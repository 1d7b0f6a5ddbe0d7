/*
 * Represents one instant as a pair of local and UTC DateTime values plus a start and an end
 * TimeSpan offset. The public constructors either derive one time from the other through
 * RecurrenceRuleParser.convertKind or take both after checking their kinds. Minimum and Maximum
 * bound the DateTime range with zero offsets. The comparisons require both times to agree, and
 * TimeRangeStartComparator orders ranges by local time alone.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;

class TimeRange implements Cloneable
{
	public final static TimeRange Minimum;
	public final static TimeRange Maximum;
	/**
	 * Minimum and Maximum are built through the private constructor, so they skip the kind checks.
	 * Their offsets are zeroed by copying TimeSpan.Zero into fields the instance initializers
	 * already created.
	 */
	static
	{
		Minimum = new TimeRange();
		Minimum.localTime = new DateTime(1, 1, 01, 0, 0, 0, 1L);
		Minimum.utcTime = new DateTime(1, 1, 01, 0, 0, 0, 2L);
		TimeSpan.Zero.CloneTo(Minimum.startOffset);
		TimeSpan.Zero.CloneTo(Minimum.endOffset);
		Maximum = new TimeRange();
		Maximum.localTime = new DateTime(9999, 12, 31, 23, 59, 59, 999, 1L);
		Maximum.utcTime = new DateTime(9999, 12, 31, 23, 59, 59, 999, 2L);
		TimeSpan.Zero.CloneTo(Maximum.startOffset);
		TimeSpan.Zero.CloneTo(Maximum.endOffset);
	}
	private DateTime localTime = new DateTime();
	private DateTime utcTime = new DateTime();
	private TimeSpan startOffset = new TimeSpan();
	private TimeSpan endOffset = new TimeSpan();
	
	/**
	 * Returns the stored field itself, not a copy, as the other getters do.
	 */
	public DateTime getLocalTime()
	{
		return localTime;
	}
	
	public TimeSpan getStartOffset()
	{
		return startOffset;
	}
	
	public TimeSpan getEndOffset()
	{
		return endOffset;
	}
	
	public TimeRange(DateTime date, TimeSpan startOffset, TimeSpan endOffset)
	{
		// Kind 0L is rejected. Kind 2L is stored as the UTC time and converted to kind 1L for the
		// local time; any other kind is stored as local and converted to kind 2L.
		if (date.getKind() == 0L)
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
		}
		
		endOffset.CloneTo(this.startOffset);
		startOffset.CloneTo(this.endOffset);
		
		if (date.getKind() == 2L)
		{
			date.CloneTo(utcTime);
			RecurrenceRuleParser.convertKind(utcTime.Clone(), this.endOffset.Clone(), this.startOffset.Clone(), 1L).CloneTo(this.localTime);
		}
		else
		{
			date.CloneTo(localTime);
			RecurrenceRuleParser.convertKind(localTime.Clone(), this.endOffset.Clone(), this.startOffset.Clone(), 2L).CloneTo(utcTime);
		}
	}
	
	public TimeRange(DateTime localTime, DateTime utcTime, TimeSpan startOffset, TimeSpan endOffset)
	{
		// No conversion is done here; only the kinds are checked, 1L for the local value and 2L
		// for the UTC value.
		if (localTime.getKind() != 1L)
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
		}
		
		if (utcTime.getKind() != 2L)
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
		}
		
		endOffset.CloneTo(this.startOffset);
		startOffset.CloneTo(this.endOffset);
		localTime.CloneTo(this.localTime);
		utcTime.CloneTo(this.utcTime);
	}
	
	private TimeRange()
	{
	}
	
	public DateTime getUtcTime()
	{
		return utcTime;
	}
	
	/**
	 * True only when x is later in both local and UTC time. If x is later locally but earlier in
	 * UTC, neither isAfter nor isBeforeOrEqual holds.
	 */
	public static boolean isAfter(TimeRange x, TimeRange y)
	{
		return (DateTime.op_GreaterThan(x.getLocalTime(), y.getLocalTime()) && DateTime.op_GreaterThan(x.utcTime, y.utcTime));
	}
	
	/**
	 * Both times must be less than or equal, so a pair with equal times returns true.
	 */
	public static boolean isBeforeOrEqual(TimeRange x, TimeRange y)
	{
		return DateTime.op_LessThanOrEqual(x.getLocalTime(), y.getLocalTime()) && DateTime.op_LessThanOrEqual(x.utcTime, y.utcTime);
	}
	
	/**
	 * Object.clone makes a shallow copy, so the copy shares its DateTime and TimeSpan objects with
	 * this range.
	 */
	public TimeRange duplicate()
	{
		return (TimeRange) copyObject();
	}
		
	protected Object copyObject()
	{
	    try 
	    {
	        return clone();
	    } 
	    catch (CloneNotSupportedException e) 
	    {
	        // The class implements Cloneable, so this is not expected; the checked exception is
	        // wrapped as unchecked, so callers need no handler.
	        throw new IllegalStateException(e); 
	    }
	}
}
