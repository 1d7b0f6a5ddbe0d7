package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;

import java.util.Date;

/**
 * Represents a free/busy response.
 */
public class FreebusyResponse
{
	public static final String KIND = StringDecoder.decode(new byte[] {  });

	private DateTime timeMin = new DateTime();
	private DateTime timeMax = new DateTime();
	private final Dictionary<String, FreebusyGroupInfo> groups = new Dictionary<String, FreebusyGroupInfo>();
	private final Dictionary<String, FreebusyCalendarInfo> calendars = new Dictionary<String, FreebusyCalendarInfo>();

	/**
	 * Initializes an empty instance of the {@link FreebusyResponse} class
	 */
	public FreebusyResponse()
	{
	}

	/**
	 * Instantiates a new instance of the {@link FreebusyResponse} class
	 *
	 * @param timeMin The lower bound (inclusive) for the end of the interval for which to retrieve free/busy information
	 *                (as a Date-Time value).
	 * @param timeMax The upper bound (exclusive) for the end of the interval for which to retrieve free/busy information
	 *                (as a Date-Time value).
	 */
	FreebusyResponse(DateTime timeMin, DateTime timeMax)
	{
		this(timeMin.Clone(), timeMax.Clone(), (Dictionary<String, FreebusyGroupInfo>) null, (Dictionary<String, FreebusyCalendarInfo>) null);
	}

	public FreebusyResponse(Date timeMin, Date timeMax)
	{
		this(DateTime.fromJava(timeMin), DateTime.fromJava(timeMax));
	}

	/**
	 * Instantiates a new instance of the {@link FreebusyResponse} class
	 *
	 * @param timeMin The lower bound (inclusive) for the end of the interval for which to retrieve free/busy information
	 *                (as a Date-Time value).
	 * @param timeMax The upper bound (exclusive) for the end of the interval for which to retrieve free/busy information
	 *                (as a Date-Time value).
	 * @param groups A dictionary of free/busy information for the specified groups of calendars.
	 * @param calendars A dictionary of free/busy information for the specified calendars.
	 */
	FreebusyResponse(DateTime timeMin, DateTime timeMax, Dictionary<String, FreebusyGroupInfo> groups, Dictionary<String, FreebusyCalendarInfo> calendars)
	{
		timeMin.CloneTo(this.timeMin);
		timeMax.CloneTo(this.timeMax);

		if (groups != null)
		{
			for (KeyValuePair<String, FreebusyGroupInfo> item : groups)
			{
				this.groups.addItem(item.getKey(), item.getValue());
			}
		}

		if (calendars != null)
		{
			for (KeyValuePair<String, FreebusyCalendarInfo> item : calendars)
			{
				this.calendars.addItem(item.getKey(), item.getValue());
			}
		}
	}

	public FreebusyResponse(Date timeMin, Date timeMax, Dictionary<String, FreebusyGroupInfo> groups, Dictionary<String, FreebusyCalendarInfo> calendars)
	{
		this(DateTime.fromJava(timeMin), DateTime.fromJava(timeMax), groups, calendars);
	}

	DateTime getTimeMinDateTime()
	{
		return this.timeMin;
	}

	/**
	 * Gets the lower bound (inclusive) for the end of the interval for which to retrieve free/busy information (as a
	 * Date-Time value).
	 *
	 * @return The lower bound (inclusive) for the end of the interval for which to retrieve free/busy information (as a
	 * Date-Time value).
	 */
	public Date getTimeMin()
	{
		return DateTime.toJava(getTimeMinDateTime());
	}

	void setTimeMin(DateTime value)
	{
		value.CloneTo(this.timeMin);
	}

	public void setTimeMin(Date value)
	{
		setTimeMin(DateTime.fromJava(value));
	}

	DateTime getTimeMaxDateTime()
	{
		return this.timeMax;
	}

	/**
	 * Gets the upper bound (exclusive) for the end of the interval for which to retrieve free/busy information (as a
	 * Date-Time value).
	 *
	 * @return The upper bound (exclusive) for the end of the interval for which to retrieve free/busy information (as a
	 * Date-Time value).
	 */
	public Date getTimeMax()
	{
		return DateTime.toJava(getTimeMaxDateTime());
	}

	void setTimeMax(DateTime value)
	{
		value.CloneTo(this.timeMax);
	}

	public void setTimeMax(Date value)
	{
		setTimeMax(DateTime.fromJava(value));
	}

	/**
	 * Gets a dictionary of free/busy information for the specified groups of calendars.
	 *
	 * <p><b>Getter:</b> Gets a dictionary of free/busy information for the specified groups of calendars.</p>
	 *
	 * @return A dictionary of free/busy information for the specified groups of calendars.
	 */
	public Dictionary<String, FreebusyGroupInfo> getGroups()
	{
		return this.groups;
	}

	/**
	 * Gets a dictionary of free/busy information for the specified calendars.
	 *
	 * <p><b>Getter:</b> Gets a dictionary of free/busy information for the specified calendars.</p>
	 *
	 * @return A dictionary of free/busy information for the specified calendars.
	 */
	public Dictionary<String, FreebusyCalendarInfo> getCalendars()
	{
		return this.calendars;
	}
}
