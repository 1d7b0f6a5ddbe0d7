package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;

/** 
 Provides fields for information about yearly recurrences.

*/
public class YearlyRecurrencePattern extends RecurrencePattern
{
	/** 
	 Default implementation of the YearlyRecurrencePattern class.

	*/
	public YearlyRecurrencePattern()
	{
		privateStartDay = -1;
		privateStartOffset = 0;
		privateStartPosition = -1;
		privateStartMonth = DateTime.getNow().getMonth();
	}

	/** 
	 Create a new instance of the YearlyRecurrencePattern class.

	 @param startDay
	 @param startMonth
	*/
	public YearlyRecurrencePattern(int startDay, int startMonth)
	{
		this();
		privateStartOffset = startDay;
		privateStartMonth = startMonth;
	}

	/** 
	 Create a new instance of the YearlyRecurrencePattern class.

	 @param startDay
	 @param startMonth
	 @param startPosition
	*/
	public YearlyRecurrencePattern(int startDay, int startMonth, int startPosition)
	{
		this();
		privateStartDay = startDay;
		privateStartMonth = startMonth;
		privateStartPosition = startPosition;
	}

	int rawStartDay()
	{
		return privateStartDay;
	}

	/** 
	 The day of the week when the recurrence starts.

	*/
	private int privateStartDay;
	public int getStartDay()
	{
		return privateStartDay;
	}
	public void setStartDay(int value)
	{
		privateStartDay = value;
	}

	/** 
	 The numeric day of the month when the recurrence starts.

	*/
	private int privateStartOffset;
	public int getStartOffset()
	{
		return privateStartOffset;
	}
	public void setStartOffset(int value)
	{
		if (value > 31 || value < 1)
		{
			throw new ArgumentException();
		}

		if (privateStartPosition > 0 || privateStartDay > 0)
		{
			throw new ArgumentException();
		}

		privateStartOffset = value;
	}

	/** 
	 The week of the month used as recurrence position.

	*/
	private int privateStartPosition;
	public int getStartPosition()
	{
		return privateStartPosition;
	}
	public void setStartPosition(int value)
	{
		privateStartPosition = value;
	}

	/** 
	 The month when the recurrence starts.

	*/
	private int privateStartMonth;
	public int getStartMonth()
	{
		return privateStartMonth;
	}
	public void setStartMonth(int value)
	{
		privateStartMonth = value;
	}

}
