package com.aspose.email;

/** 
 Defines flags of an {@link Appointment} object.
 
*/
public final class AppointmentFlags extends com.aspose.email.system.Enum
{
	/** 
	 No flags are set.
	 
	*/
	public static final int None = 0;
	/** 
	 The appointment is an all-day event.
	 
	*/
	public static final int AllDayEvent = 1;

	static
	{
		com.aspose.email.system.Enum.register(new FlaggedTwoValueEnum(AppointmentFlags.class, Integer.class));
	}

	private AppointmentFlags()
	{
	}
}
