/*
 * Stores a date-time and its offset as separate value copies. Every constructor, getter and
 * CloneTo clones them, so no caller shares state with an instance. Equality and hashing use the
 * UTC instant, which is the date-time minus the offset.
 */
package com.aspose.email.system;

import com.aspose.email.internal.arrays.DateFormatter;
import com.aspose.email.internal.culture.DateTimeFormatInfo;

/**
 * A date and time together with its offset from UTC.
 */
public final class DateTimeOffset extends Struct<DateTimeOffset>
{
	private DateTime dateTime = new DateTime();
	private TimeSpan offset = TimeSpan.Zero.Clone();

	public DateTimeOffset()
	{
	}

	public DateTimeOffset(long ticks, TimeSpan offset)
	{
		this(new DateTime(ticks), offset);
	}

	public DateTimeOffset(DateTime dateTime, TimeSpan offset)
	{
		this.dateTime = dateTime.Clone();
		this.offset = offset.Clone();
	}

	/** A UTC date and time has offset zero; any other has the local offset at that time. */
	public DateTimeOffset(DateTime dateTime)
	{
		this.dateTime = dateTime.Clone();
		if (dateTime.getKind() == 1L)
		{
			this.offset = TimeSpan.Zero.Clone();
		}
		else
		{
			// TimeZone.getOffset takes epoch milliseconds and returns milliseconds, and
			// multiplying by 10000 converts that into ticks. For example, +02:00 gives 7,200,000
			// ms, which is 72,000,000,000 ticks.
			long millis = java.util.TimeZone.getDefault().getOffset(dateTime.toJavaTicks());
			this.offset = new TimeSpan(millis * 10000L);
		}
	}

	public DateTime getDateTime()
	{
		return dateTime.Clone();
	}

	public TimeSpan getOffset()
	{
		return offset.Clone();
	}

	public String toString(String format)
	{
		return DateFormatter.formatDateTime(dateTime.Clone(), offset.Clone(), format, DateTimeFormatInfo.getCurrentInfo());
	}

	@Override
	public void CloneTo(DateTimeOffset that)
	{
		that.dateTime = this.dateTime.Clone();
		that.offset = this.offset.Clone();
	}

	@Override
	public DateTimeOffset Clone()
	{
		DateTimeOffset copy = new DateTimeOffset();
		CloneTo(copy);
		return copy;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof DateTimeOffset))
			return false;
		DateTimeOffset other = (DateTimeOffset) obj;
		// 12:00 at +02:00 and 10:00 at +00:00 both reduce to 10:00, so they compare equal and hash
		// alike.
		return DateTime.op_Subtraction(dateTime, offset).equals(DateTime.op_Subtraction(other.dateTime, other.offset));
	}

	@Override
	public int hashCode()
	{
		return DateTime.op_Subtraction(dateTime, offset).hashCode();
	}
}
