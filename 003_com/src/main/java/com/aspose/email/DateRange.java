/*
 * Holds a start time and an end time as two owned DateTime fields, converting to and from
 * java.util.Date in the public accessors.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;

final public class DateRange
{
	private DateTime startTime = new DateTime();

	DateTime getStartDateTime()
	{
		return startTime;
	}
	public java.util.Date getStartTime()
	{
		return DateTime.toJava(this.getStartDateTime());
	}

	void setStartDateTime(DateTime value)
	{
		// CloneTo copies the value into the existing field object, so the range never holds the
		// caller's instance.
		value.CloneTo(startTime);
	}
	public void setStartTime(java.util.Date value)
	{
		this.setStartDateTime(DateTime.fromJava(value));
	}

	private DateTime endTime = new DateTime();

	DateTime getEndDateTime()
	{
		return endTime;
	}
	public java.util.Date getEndTime()
	{
		return DateTime.toJava(this.getEndDateTime());
	}

	void setEndDateTime(DateTime value)
	{
		value.CloneTo(endTime);
	}
	public void setEndTime(java.util.Date value)
	{
		this.setEndDateTime(DateTime.fromJava(value));
	}

    DateRange(final DateTime start, final DateTime end)
	{
		start.CloneTo(startTime);
		end.CloneTo(endTime);
	}

    public DateRange(java.util.Date start, java.util.Date end)
	{
		this(DateTime.fromJava(start), DateTime.fromJava(end));
	}

    /**
     * Without arguments, both ends stay as freshly constructed DateTime values.
     */
    public DateRange()
    {
    }
}
