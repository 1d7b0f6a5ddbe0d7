/*
 * Holds the result of a free/busy query: a time window bounded by a minimum and maximum time, plus
 * two string-keyed dictionaries, one of group info and one of calendar info. Public constructors
 * and accessors take and return java.util.Date and convert through DateTime.fromJava and
 * DateTime.toJava. Package code works on the DateTime values directly. Times are written into the
 * DateTime objects the fields already hold, so the field references never change.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;

import java.util.Date;

public class FreebusyResponse 
{
	public static final String KIND = ResourceDecoder.decodeString(new byte[] {});

	private DateTime timeMin = new DateTime();
	private DateTime timeMax = new DateTime();
	/**
	 * Final and handed out as is by getGroups, so entries added through the getter change this
	 * response.
	 */
	private final Dictionary<String, FreebusyGroupInfo> groups = new Dictionary<String, FreebusyGroupInfo>();
	private final Dictionary<String, FreebusyCalendarInfo> calendars = new Dictionary<String, FreebusyCalendarInfo>();

	public FreebusyResponse()
	{
	}

	FreebusyResponse(DateTime timeMin, DateTime timeMax)
	{
		// Passes clones of both times and no groups or calendars, so both dictionaries start
		// empty.
		this(timeMin.Clone(), timeMax.Clone(), null, null);
	}

	public FreebusyResponse(java.util.Date timeMin, java.util.Date timeMax)
	{
		this(DateTime.fromJava(timeMin), DateTime.fromJava(timeMax));
	}

	/**
	 * A null time keeps the default DateTime the field was created with, and a null dictionary
	 * leaves the matching collection empty. Otherwise each entry is added to this object's own
	 * dictionary rather than keeping the caller's.
	 */
	FreebusyResponse(DateTime timeMin, DateTime timeMax, Dictionary<String, FreebusyGroupInfo> groups, Dictionary<String, FreebusyCalendarInfo> calendars)
	{
		if (timeMin != null)
		{
			this.setTimeMinDateTime(timeMin);
		}

		if (timeMax != null)
		{
			this.setTimeMaxDateTime(timeMax);
		}

		if (groups != null)
		{
			for (KeyValuePair<String, FreebusyGroupInfo> pair : groups)
			{
				this.groups.addItem(pair.getKey(), pair.getValue());
			}
		}

		if (calendars != null)
		{
			for (KeyValuePair<String, FreebusyCalendarInfo> pair : calendars)
			{
				this.calendars.addItem(pair.getKey(), pair.getValue());
			}
		}
	}

	public FreebusyResponse(java.util.Date timeMin, java.util.Date timeMax, Dictionary<String, FreebusyGroupInfo> groups, Dictionary<String, FreebusyCalendarInfo> calendars)
	{
		this(DateTime.fromJava(timeMin), DateTime.fromJava(timeMax), groups, calendars);
	}

	DateTime getTimeMinDateTime()
	{
		return this.timeMin;
	}

	/**
	 * Converts the stored DateTime to a new java.util.Date on each call.
	 */
	public java.util.Date getTimeMin()
	{
		return DateTime.toJava(this.getTimeMinDateTime());
	}

	void setTimeMinDateTime(DateTime value)
	{
		value.CloneTo(this.timeMin);
	}

	public void setTimeMin(java.util.Date value)
	{
		this.setTimeMinDateTime(DateTime.fromJava(value));
	}

	DateTime getTimeMaxDateTime()
	{
		return this.timeMax;
	}

	public java.util.Date getTimeMax()
	{
		return DateTime.toJava(this.getTimeMaxDateTime());
	}

	void setTimeMaxDateTime(DateTime value)
	{
		value.CloneTo(this.timeMax);
	}

	public void setTimeMax(java.util.Date value)
	{
		this.setTimeMaxDateTime(DateTime.fromJava(value));
	}

	public Dictionary<String, FreebusyGroupInfo> getGroups()
	{
		return this.groups;
	}

	public Dictionary<String, FreebusyCalendarInfo> getCalendars()
	{
		return this.calendars;
	}
}
