package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * Represents a list of free/busy time ranges in a calendar.
 */
public class FreebusyCalendarInfo
{
	private final List<ErrorDetails> errors = new List<ErrorDetails>();
	private final List<Range> busy = new List<Range>();
	private String calendarId;

	/**
	 * Initializes an empty instance of the {@link FreebusyCalendarInfo} class.
	 */
	public FreebusyCalendarInfo()
	{
	}

	/**
	 * Instantiates a new instance of the {@link FreebusyCalendarInfo} class containing the specified error details
	 * related to the calendar ID.
	 *
	 * @param calendarId The ID of the calendar associated with errors.
	 * @param errorDetails The error items associated with the calendar ID.
	 */
	public FreebusyCalendarInfo(String calendarId, ErrorDetails[] errorDetails)
	{
		this(calendarId, com.aspose.email.system.Array.toGenericList(errorDetails), null);
	}

	/**
	 * Instantiates a new instance of the {@link FreebusyCalendarInfo} class containing the specified free/busy
	 * information for the calendar ID.
	 *
	 * @param calendarId The ID of the calendar associated with the free/busy information.
	 * @param busyRanges The collection of busy time ranges for the calendar.
	 */
	public FreebusyCalendarInfo(String calendarId, Range[] busyRanges)
	{
		this(calendarId, null, com.aspose.email.system.Array.toGenericList(busyRanges));
	}

	public FreebusyCalendarInfo(String calendarId, Iterable<ErrorDetails> errorDetails, Iterable<Range> busyRanges)
	{
		this.calendarId = calendarId;

		if (errorDetails != null)
		{
			for (ErrorDetails errorDetail : errorDetails)
			{
				errors.add(errorDetail);
			}
		}

		if (busyRanges != null)
		{
			for (Range busy : busyRanges)
			{
				this.busy.add(busy);
			}
		}
	}

	/**
	 * Gets the calendar ID.
	 *
	 * <p><b>Getter:</b> Gets the calendar ID.</p>
	 *
	 * @return The calendar ID.
	 */
	public String getCalendarId()
	{
		return calendarId;
	}

	/**
	 * Sets the calendar ID.
	 *
	 * <p><b>Setter:</b> Sets the calendar ID.</p>
	 *
	 * @param value The calendar ID.
	 */
	public void setCalendarId(String value)
	{
		calendarId = value;
	}

	List<ErrorDetails> getErrorList()
	{
		return this.errors;
	}

	/**
	 * Gets a collection of errors that occurred when accessing the calendar.
	 *
	 * @return A collection of errors that occurred when accessing the calendar.
	 */
	public java.util.List<ErrorDetails> getErrors()
	{
		return List.toJava(getErrorList());
	}

	List<Range> getBusyList()
	{
		return this.busy;
	}

	/**
	 * Gets a collection of busy time ranges for the calendar.
	 *
	 * @return A collection of busy time ranges for the calendar.
	 */
	public java.util.List<Range> getBusy()
	{
		return List.toJava(getBusyList());
	}
}
