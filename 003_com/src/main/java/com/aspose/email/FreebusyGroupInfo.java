package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * Represents a list of calendar IDs in a group calendar.
 */
public class FreebusyGroupInfo
{
	private String groupId;
	private List<ErrorDetails> errors = new List<ErrorDetails>();
	private List<String> calendars = new List<String>();

	/**
	 * Initializes an empty instance of the {@link FreebusyGroupInfo} class.
	 */
	public FreebusyGroupInfo()
	{
	}

	/**
	 * Instantiates a new instance of the {@link FreebusyGroupInfo} class.
	 * @param groupId A group of calendars.
	 * @param errorDetails Errors associated with the group calendar.
	 */
	public FreebusyGroupInfo(String groupId, ErrorDetails[] errorDetails)
	{
		this(groupId, com.aspose.email.system.Array.toGenericList(errorDetails), null);
	}

	/**
	 * Instantiates a new instance of the {@link FreebusyGroupInfo} class.
	 * @param groupId A group of calendars.
	 * @param calendarIds Calendars associated with the group calendar.
	 */
	public FreebusyGroupInfo(String groupId, String[] calendarIds)
	{
		this(groupId, null, com.aspose.email.system.Array.toGenericList(calendarIds));
	}


	public FreebusyGroupInfo(String groupId, Iterable<ErrorDetails> errorDetails, Iterable<String> calendarIds)
	{
		this.groupId = groupId;

		if (errorDetails != null)
		{
			for (ErrorDetails errorDetail : errorDetails)
			{
				errors.add(errorDetail);
			}
		}

		if (calendarIds != null)
		{
			for (String calendarId : calendarIds)
			{
				calendars.add(calendarId);
			}
		}
	}

	/**
	 * Gets the group ID.
	 *
	 * <p><b>Getter:</b> Gets the group ID.</p>
	 *
	 * @return The group ID.
	 */
	public String getGroupId()
	{
		return groupId;
	}

	/**
	 * Sets the group ID.
	 *
	 * <p><b>Setter:</b> Sets the group ID.</p>
	 *
	 * @param value The group ID.
	 */
	public void setGroupId(String value)
	{
		groupId = value;
	}

	List<ErrorDetails> getErrorList()
	{
		return this.errors;
	}

	/**
	 * Gets errors associated with the group calendar.
	 *
	 * @return Errors associated with the group calendar.
	 */
	public java.util.List<ErrorDetails> getErrors()
	{
		return List.toJava(getErrorList());
	}

	List<String> getCalendarList()
	{
		return this.calendars;
	}

	/**
	 * Gets calendars associated with the group calendar.
	 *
	 * @return Calendars associated with the group calendar.
	 */
	public java.util.List<String> getCalendars()
	{
		return List.toJava(getCalendarList());
	}
}
