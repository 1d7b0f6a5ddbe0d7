package com.aspose.email;

import com.aspose.email.system.DateTime;

import java.util.Date;

public class Range
{
	private DateTime start = new DateTime();
	private DateTime end = new DateTime();

	/**
	 * Initializes a new instance of the {@link Range} class.
	 */
	public Range()
	{
	}

	/**
	 * Initializes a new instance of the {@link Range} class with {@link DateTime} values.
	 * @param start Start
	 * @param end End
	 */
	Range(DateTime start, DateTime end)
	{
		start.CloneTo(this.start);
		end.CloneTo(this.end);
	}

	public Range(Date aStart, Date aEnd) {
		this(DateTime.fromJava(aStart), DateTime.fromJava(aEnd));
	}

	DateTime getStartDateTime()
	{
		return this.start;
	}
	/**
	 * Gets the starting date and time of the range.
	 */
	public Date getStart()
	{
		return DateTime.toJava(this.getStartDateTime());
	}

	void setStartDateTime(DateTime value)
	{
		value.CloneTo(this.start);
	}
	public void setStart(Date aStart) { setStartDateTime(DateTime.fromJava(aStart));}

	DateTime getEndDateTime() {
		return this.end;
	}
	/**
	 * Gets the ending date and time of the range.
	 */
	public Date getEnd()
	{
		return DateTime.toJava(this.getEndDateTime());
	}

	void setEndDateTime(DateTime value)
	{
		value.CloneTo(this.end);
	}

	public void setEnd(Date aEnd) { setEndDateTime(DateTime.fromJava(aEnd));}

	@Override
	public String toString()
	{
		return com.aspose.email.internal.arrays.StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{com.aspose.email.internal.runtime.TypeCasts.box(this.start), com.aspose.email.internal.runtime.TypeCasts.box(this.end)});
	}
}
