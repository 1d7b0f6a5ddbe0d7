package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;

import java.util.Date;

/**
 * Represents a free/busy query.
 */
public class FreebusyQuery
{
	private DateTime timeMin = new DateTime();
	private DateTime timeMax = new DateTime();
	private String timeZone;
	private Integer groupExpansionMax;
	private Integer calendarExpansionMax;
	private final List<String> items = new List<String>();

	/**
	 * Initializes an empty instance of the {@link FreebusyQuery} class.
	 */
	public FreebusyQuery()
	{
	}

	/**
	 * Instantiates a new instance of the {@link FreebusyQuery} class.
	 *
	 * @param timeMin The lower bound (inclusive) for the end of the interval for which to retrieve free/busy information (as
	 *                a Date-Time value).
	 * @param timeMax The upper bound (exclusive) for the end of the interval for which to retrieve free/busy information
	 *                (as a Date-Time value).
	 * @param itemList The list of identifiers for which to retrieve free/busy information.
	 */
	FreebusyQuery(DateTime timeMin, DateTime timeMax, Iterable<String> itemList)
	{
		this(timeMin.Clone(), timeMax.Clone(), (String) null, (Integer) null, (Integer) null, itemList);
	}

	public FreebusyQuery(Date timeMin, Date timeMax, Iterable<String> itemList)
	{
		this(DateTime.fromJava(timeMin), DateTime.fromJava(timeMax), itemList);
	}

	/**
	 * Instantiates a new instance of the {@link FreebusyQuery} class.
	 *
	 * @param timeMin The lower bound (inclusive) for the end of the interval for which to retrieve free/busy information (as
	 *                a Date-Time value).
	 * @param timeMax The upper bound (exclusive) for the end of the interval for which to retrieve free/busy information
	 *                (as a Date-Time value).
	 * @param timeZone The time zone used in the response.
	 * @param itemList The list of identifiers for which to retrieve free/busy information.
	 */
	FreebusyQuery(DateTime timeMin, DateTime timeMax, String timeZone, Iterable<String> itemList)
	{
		this(timeMin.Clone(), timeMax.Clone(), timeZone, (Integer) null, (Integer) null, itemList);
	}

	public FreebusyQuery(Date timeMin, Date timeMax, String timeZone, Iterable<String> itemList)
	{
		this(DateTime.fromJava(timeMin), DateTime.fromJava(timeMax), timeZone, itemList);
	}

	FreebusyQuery(DateTime timeMin, DateTime timeMax, String timeZone, Integer groupExpansionMax, Integer calendarExpansionMax, Iterable<String> itemList)
	{
		timeMin.CloneTo(this.timeMin);
		timeMax.CloneTo(this.timeMax);
		this.timeZone = timeZone;
		this.groupExpansionMax = groupExpansionMax;
		this.calendarExpansionMax = calendarExpansionMax;

		if (itemList != null)
		{
			for (String item : itemList)
			{
				items.add(item);
			}
		}
	}

	public FreebusyQuery(Date timeMin, Date timeMax, String timeZone, Integer groupExpansionMax, Integer calendarExpansionMax, Iterable<String> itemList)
	{
		this(DateTime.fromJava(timeMin), DateTime.fromJava(timeMax), timeZone, groupExpansionMax, calendarExpansionMax, itemList);
	}

	/**
	 * Instantiates a new instance of the {@link FreebusyQuery} class.
	 *
	 * @param timeMin The lower bound (inclusive) for the end of the interval for which to retrieve free/busy information (as
	 *                a Date-Time value).
	 * @param timeMax The upper bound (exclusive) for the end of the interval for which to retrieve free/busy information.
	 *                (as a Date-Time value).
	 * @param itemArray The list of identifiers for which to retrieve free/busy information.
	 */
	FreebusyQuery(DateTime timeMin, DateTime timeMax, String... itemArray)
	{
		this(timeMin.Clone(), timeMax.Clone(), (String) null, (Integer) null, (Integer) null, com.aspose.email.system.Array.toGenericList(itemArray));
	}

	public FreebusyQuery(Date timeMin, Date timeMax, String... itemArray)
	{
		this(DateTime.fromJava(timeMin), DateTime.fromJava(timeMax), itemArray);
	}

	/**
	 * Instantiates a new instance of the {@link FreebusyQuery} class.
	 *
	 * @param timeMin The lower bound (inclusive) for the end of the interval for which to retrieve free/busy information (as
	 *                a Date-Time value).
	 * @param timeMax The upper bound (exclusive) for the end of the interval for which to retrieve free/busy information.
	 *                (as a Date-Time value).
	 * @param timeZone The time zone used in the response.
	 * @param itemArray The list of identifiers for which to retrieve free/busy information.
	 */
	FreebusyQuery(DateTime timeMin, DateTime timeMax, String timeZone, String... itemArray)
	{
		this(timeMin.Clone(), timeMax.Clone(), timeZone, (Integer) null, (Integer) null, com.aspose.email.system.Array.toGenericList(itemArray));
	}

	public FreebusyQuery(Date timeMin, Date timeMax, String timeZone, String... itemArray)
	{
		this(DateTime.fromJava(timeMin), DateTime.fromJava(timeMax), timeZone, itemArray);
	}

	FreebusyQuery(DateTime timeMin, DateTime timeMax, String timeZone, Integer groupExpansionMax, Integer calendarExpansionMax, String... itemArray)
	{
		this(timeMin.Clone(), timeMax.Clone(), timeZone, groupExpansionMax, calendarExpansionMax, com.aspose.email.system.Array.toGenericList(itemArray));
	}

	public FreebusyQuery(Date timeMin, Date timeMax, String timeZone, Integer groupExpansionMax, Integer calendarExpansionMax, String... itemArray)
	{
		this(DateTime.fromJava(timeMin), DateTime.fromJava(timeMax), timeZone, groupExpansionMax, calendarExpansionMax, itemArray);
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
	 * Gets the time zone used in the response.
	 *
	 * <p><b>Getter:</b> Gets the time zone used in the response.</p>
	 *
	 * @return The time zone used in the response.
	 */
	public String getTimeZone()
	{
		return timeZone;
	}

	/**
	 * Sets the time zone used in the response.
	 *
	 * <p><b>Setter:</b> Sets the time zone used in the response.</p>
	 *
	 * @param value The time zone used in the response.
	 */
	public void setTimeZone(String value)
	{
		timeZone = value;
	}

	/**
	 * Gets an optional field indicating the maximum number of calendars for which to return free/busy information.
	 *
	 * <p><b>Getter:</b> Gets an optional field indicating the maximum number of calendars for which to return
	 * free/busy information.</p>
	 *
	 * @return An optional field indicating the maximum number of calendars for which to return free/busy information.
	 */
	public Integer getGroupExpansionMax()
	{
		return groupExpansionMax;
	}

	/**
	 * Sets an optional field indicating the maximum number of calendars for which to return free/busy information.
	 *
	 * <p><b>Setter:</b> Sets an optional field indicating the maximum number of calendars for which to return
	 * free/busy information.</p>
	 *
	 * @param value An optional field indicating the maximum number of calendars for which to return free/busy
	 *              information.
	 */
	public void setGroupExpansionMax(Integer value)
	{
		groupExpansionMax = value;
	}

	/**
	 * Gets an optional field indicating the maximum number of calendars for which to return free/busy information.
	 *
	 * <p><b>Getter:</b> Gets an optional field indicating the maximum number of calendars for which to return
	 * free/busy information.</p>
	 *
	 * @return An optional field indicating the maximum number of calendars for which to return free/busy information.
	 */
	public Integer getCalendarExpansionMax()
	{
		return calendarExpansionMax;
	}

	/**
	 * Sets an optional field indicating the maximum number of calendars for which to return free/busy information.
	 *
	 * <p><b>Setter:</b> Sets an optional field indicating the maximum number of calendars for which to return
	 * free/busy information.</p>
	 *
	 * @param value An optional field indicating the maximum number of calendars for which to return free/busy
	 *              information.
	 */
	public void setCalendarExpansionMax(Integer value)
	{
		calendarExpansionMax = value;
	}

	List<String> getItemList()
	{
		return this.items;
	}

	/**
	 * Gets the list of identifiers for which to retrieve free/busy information.
	 *
	 * @return The list of identifiers for which to retrieve free/busy information.
	 */
	public java.util.List<String> getItems()
	{
		return List.toJava(getItemList());
	}
}
