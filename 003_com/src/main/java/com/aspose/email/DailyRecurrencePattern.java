/*
 * Builds a daily recurrence pattern from a start date, an occurrence count, or a count plus an
 * interval. Each form hands its values to RecurrencePattern, and negative counts or intervals are
 * rejected with ArgumentException.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;

import java.util.Date;

/** 
 * Specifies repetition at daily intervals.
*/
public class DailyRecurrencePattern extends RecurrencePattern
{
	public DailyRecurrencePattern(Date date)
	{
		this(DateTime.fromJava(date));
	}

	private int interval2 = 1;

	public DailyRecurrencePattern(int occurrence)
	{
		super(occurrence);
	}

	DailyRecurrencePattern(DateTime dateTime)
	{
		// The DateTime is cloned so the pattern does not share the caller's instance.
		super(dateTime.Clone());
	}

	DailyRecurrencePattern(DateTime dateTime, int occurrence)
	{
		super(dateTime.Clone(), occurrence);
		// The check runs after the base constructor, so a count such as -1 still reaches super
		// before the exception is thrown.
		if (occurrence < 0)
		{
			throw new ArgumentException(StringSwitchMap.decode(new byte[]{}));
		}
	}

	public DailyRecurrencePattern(Date date, int occurrence)
	{
		this(DateTime.fromJava(date), occurrence);
	}

	public DailyRecurrencePattern(int occurrence, int occurrenceInterval)
	{
		super(occurrence, occurrenceInterval);
		if (occurrenceInterval < 0)
		{
			throw new ArgumentException(StringSwitchMap.decode(new byte[]{}));
		}
	}

	DailyRecurrencePattern()
	{
	}

}
