package com.aspose.email;

/**
 * <p>One event of a user's availability (free/busy) on the Exchange server: when, how busy, and what.</p>
 */
public final class ExchangeCalendarEvent
{
	/**
	 * Null until setDuration is called; the getter returns this same reference.
	 */
	private DateRange duration;

	private int busyType;

	private String subject;

	private String location;

	public ExchangeCalendarEvent()
	{
	}

	/** The start and end of the event. */
	public DateRange getDuration()
	{
		return duration;
	}

	public void setDuration(DateRange value)
	{
		duration = value;
	}

	/** How busy the user is: 0 free, 1 tentative, 2 busy, 3 out of office, 4 no data. */
	public int getBusyType()
	{
		return busyType;
	}

	/**
	 * Stores any int unchecked; only 0 to 4 carry the meanings listed on getBusyType.
	 */
	public void setBusyType(int value)
	{
		busyType = value;
	}

	public String getSubject()
	{
		return subject;
	}

	public void setSubject(String value)
	{
		subject = value;
	}

	public String getLocation()
	{
		return location;
	}

	public void setLocation(String value)
	{
		location = value;
	}
}
