package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentException;

/** 
 This class represents monthly recurrence pattern for an appointment.
*/
public class MonthlyRecurrencePattern extends RecurrencePattern
{
	public MonthlyRecurrencePattern()
	{
		super();
		this.startDay = -1;
		this.startOffset = 0;
	}

	public MonthlyRecurrencePattern(int startOffset, int Interval)
	{
		this();
		if (Interval < 0)
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[]
				{
				}));
		}

		this.startOffset = startOffset;
		this.interval = Interval;
	}

	public MonthlyRecurrencePattern(int startPosition, int startDay, int Interval)
	{
		this();
		if (Interval < 0)
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[]
				{
				}));
		}
		this.startPosition = startPosition;
		this.startDay = startDay;
		this.interval = Interval;
	}

	private int startDay;

	/** 
	 Returns the weekday, on which the monthly recurring appointment begins.
	*/
	public int getStartDay()
	{
		return this.startDay;
	}
	/** 
	 Sets the weekday on which a monthly recurring appointment begins.
	*/
	public void setStartDay(int value)
	{
		this.startDay = value;
	}

	int startDayValue()
	{
		return this.startDay;
	}

	private int startOffset;

	/** 
	 Gets the offset value from the beginning of a month to a weekday on which the appointment begins.
	*/
	public int getStartOffset()
	{
		return this.startOffset;
	}
	/** 
	 Sets the offset value from the beginning of a month to a weekday on which the appointment begins.
	 The value must be between 1 and 31.
	*/
	public void setStartOffset(int value)
	{
		if (value > 31 || value < 1)
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[]
				{
				}));
		}

		this.startOffset = value;
	}

	private int startPosition = -1;

	/** 
	 Gets start position of monthly recurrence.
	*/
	public int getStartPosition()
	{
		return startPosition;
	}
	/** 
	 Sets start position of monthly recurrence.
	*/
	public void setStartPosition(int value)
	{
		startPosition = value;
	}
}
