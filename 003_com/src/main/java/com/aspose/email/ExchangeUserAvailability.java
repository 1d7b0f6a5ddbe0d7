package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.InvalidOperationException;

/** 
 * Contains information about appointments and working hours for one exchange user in a specified time
 * range.
*/
public final class ExchangeUserAvailability
{
	private TimeZoneRule standardRule;
	/** 
	 * Sets the time zone standard rule
	*/
	void setStandardRule(TimeZoneRule value)
	{
		standardRule = value;
	}

	private TimeZoneRule daylightRule;
	/** 
	 * Sets the daylight time zone rule
	*/
	void setDaylightRule(TimeZoneRule value)
	{
		daylightRule = value;
	}

	private int offsetMinutes;
	/** 
	 * Sets time zone offset
	*/
	void setOffsetMinutes(int value)
	{
		offsetMinutes = value;
	}

	private String user;

	/** 
	 * Gets user email address
	*/
	
	public String getUser() { return user; } 
	void setUser(String value) { user = value; }

	/** 
	 * Gets information about upcoming appointments for a user
	*/
	
	public ExchangeCalendarEventCollection getCalendarAppointments() { return calendarAppointments; } 
	private  ExchangeCalendarEventCollection calendarAppointments;

	/** 
	 * Gets the collection of working hours.
	*/
	
	public ExchangeUserWorkingHoursCollection getWorkingHours() { return workingHours; } 
	private  ExchangeUserWorkingHoursCollection workingHours;

	/**
	 * Initializes a new instance of the
	 * <see cref="ExchangeUserAvailability"/>
	 * class.
	*/
	public ExchangeUserAvailability()
	{
		calendarAppointments = new ExchangeCalendarEventCollection();
		workingHours = new ExchangeUserWorkingHoursCollection();
	}

	DateRange computeWorkingRange(DateTime currentDay)
	{
		ExchangeUserWorkingHours dayWorkingHours = null;
		int i = 0;
		for (i = 0; i < workingHours.size(); i++)
		{
			if (workingHours.get_Item(i).getDayOfWeek() == currentDay.getDayOfWeek())
			{
				dayWorkingHours = workingHours.get_Item(i);
				break;
			}
		}

		if (dayWorkingHours == null)
		{
			return new DateRange();
		}

		DateRange dayRange = new DateRange();

		dayRange.setStartDateTime(new DateTime(currentDay.getYear(), currentDay.getMonth(), currentDay.getDay(), dayWorkingHours.getStartTimeSpan().getHours(), dayWorkingHours.getStartTimeSpan().getMinutes(), dayWorkingHours.getStartTimeSpan().getSeconds(), 1L));
		dayRange.setEndDateTime(new DateTime(currentDay.getYear(), currentDay.getMonth(), currentDay.getDay(), dayWorkingHours.getEndTimeSpan().getHours(), dayWorkingHours.getEndTimeSpan().getMinutes(), dayWorkingHours.getEndTimeSpan().getSeconds(), 1L));

		if (daylightRule != null && standardRule != null)
		{
			dayRange.setStartDateTime(dayRange.getStartDateTime().addMinutes(offsetMinutes).Clone());
			dayRange.setEndDateTime(dayRange.getEndDateTime().addMinutes(offsetMinutes).Clone());

			try
			{
				DateTime daylightDate = daylightRule.computeDate(currentDay.getYear()).Clone();
				DateTime standardDate = standardRule.computeDate(currentDay.getYear()).Clone();

				//Convert ranges from UTC -> Local time zone

				//Test to see which start range is start daylight or standard and renormalize
				if (DateTime.op_GreaterThan(dayRange.getStartDateTime() , standardDate))
				{
					if (DateTime.op_GreaterThan(daylightDate , standardDate) && DateTime.op_GreaterThan(dayRange.getStartDateTime() , daylightDate))
					{
						dayRange.setStartDateTime(dayRange.getStartDateTime().addMinutes(daylightRule.getStartYear()).Clone());
					}
					else
					{
						dayRange.setStartDateTime(dayRange.getStartDateTime().addMinutes(standardRule.getStartYear()).Clone());
					}
				}
				else
					if (DateTime.op_LessThan(daylightDate , standardDate) && DateTime.op_LessThan(dayRange.getStartDateTime() , daylightDate))
				{
					dayRange.setStartDateTime(dayRange.getStartDateTime().addMinutes(standardRule.getStartYear()).Clone());
				}
				else
				{
					dayRange.setStartDateTime(dayRange.getStartDateTime().addMinutes(daylightRule.getStartYear()).Clone());
				}

				//Test to see which end range is start daylight or standard and renormalize
				if (DateTime.op_GreaterThan(dayRange.getEndDateTime() , standardDate))
				{
					if (DateTime.op_GreaterThan(daylightDate , standardDate) && DateTime.op_GreaterThan(dayRange.getEndDateTime() , daylightDate))
					{
						dayRange.setEndDateTime(dayRange.getEndDateTime().addMinutes(daylightRule.getStartYear()).Clone());
					}
					else
					{
						dayRange.setEndDateTime(dayRange.getEndDateTime().addMinutes(standardRule.getStartYear()).Clone());
					}
				}
				else
					if (DateTime.op_LessThan(daylightDate , standardDate) && DateTime.op_LessThan(dayRange.getEndDateTime() , daylightDate))
				{
					dayRange.setEndDateTime(dayRange.getEndDateTime().addMinutes(standardRule.getStartYear()).Clone());
				}
				else
				{
					dayRange.setEndDateTime(dayRange.getEndDateTime().addMinutes(daylightRule.getStartYear()).Clone());
				}
			}
			catch (InvalidOperationException e)
			{
				// The range keeps the values computed so far
			}
		}

		dayRange.setStartDateTime(dayRange.getStartDateTime().toLocalTime().Clone());
		dayRange.setEndDateTime(dayRange.getEndDateTime().toLocalTime().Clone());
		return dayRange;
	}

	/** 
	 * Gets user working hours for a specified day
	 * 
	 * <param name="date">The date should be specified</param>
	 * <returns>The day range.</returns>
	*/
	public DateRange getWorkingHours(java.util.Date date)
	{
		return computeWorkingRange(DateTime.fromJava(date));
	}
}
