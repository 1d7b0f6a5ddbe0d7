package com.aspose.email;

import com.aspose.email.system.DateTime;

import java.util.Date;

/** 
 Provides fields for information about weekly recurrences.

*/
public class WeeklyRecurrencePattern extends RecurrencePattern
{
	/** 
	 Creates the default instance of the WeeklyRecurrencePattern class.

	*/
	WeeklyRecurrencePattern(DateTime start)
	{
		super(start.Clone());
	}

	/** 
	 Creates the default instance of the WeeklyRecurrencePattern class.

	 @param start
	*/
	public WeeklyRecurrencePattern(Date start)
	{
		this(DateTime.fromJava(start));
	}

	/** 
	 Create a new instance of the WeeklyRecurrencePattern class.

	 @param period
	*/
	public WeeklyRecurrencePattern(int period)
	{
		super(period);
	}

	/** 
	 Create a new instance of the WeeklyRecurrencePattern class.

	 @param start
	 @param period
	*/
	WeeklyRecurrencePattern(DateTime start, int period)
	{
		super(start.Clone(), period);
	}

	/** 
	 Create a new instance of the WeeklyRecurrencePattern class.

	 @param start
	 @param period
	*/
	public WeeklyRecurrencePattern(Date start, int period)
	{
		this(DateTime.fromJava(start), period);
	}

	/** 
	 Creates a new instance of the WeeklyRecurrencePattern class.

	 @param period
	 @param startDays
	*/
	public WeeklyRecurrencePattern(int period, int startDays)
	{
		super(period, startDays);
	}

	/** 
	 Creates an empty instance of the WeeklyRecurrencePattern class.

	*/
	WeeklyRecurrencePattern()
	{
		super();
	}

	/** 
	 Specifies an array of all WeekDays included in this WeeklyRecurrencePattern.

	*/
	private int[] privateStartDays;
	public int[] getStartDays()
	{
		return privateStartDays;
	}
	public void setStartDays(int[] value)
	{
		privateStartDays = value;
	}

}
