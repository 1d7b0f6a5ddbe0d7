package com.aspose.email;

/** 
 Specifies how to distribute a calendar item.
*/
public final class CalendarItemCreateOrDeleteOperation extends com.aspose.email.system.Enum
{
	static
	{
		com.aspose.email.system.Enum.register(new ThreeValueEnum(
			CalendarItemCreateOrDeleteOperation.class, Integer.class));
	}

	private CalendarItemCreateOrDeleteOperation()
	{
	}

	/** 
	 Appointment will be saved to a calendar without sending a meeting request to attendees.
	*/
	public final static int SendToNone = 0;

	/** 
	 The meeting request will not be saved to a calendar.
	*/
	public final static int SendOnlyToAll = 1;

	/** 
	 The meeting request will be sent to attendees.
	 The meeting request will be saved to a calendar.
	*/
	public final static int SendToAllAndSaveCopy = 2;
}
