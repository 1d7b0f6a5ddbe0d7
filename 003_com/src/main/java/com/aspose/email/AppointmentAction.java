package com.aspose.email;

/** 
 Specifies requested action that should be performed with an {@link Appointment} object.
 
*/
public final class AppointmentAction extends com.aspose.email.system.Enum
{
	/** 
	 Requests that an {@link Appointment} object should be added to a calendar.
	 
	*/
	public static final int Create = 0;
	/** 
	 Requests that changes should be processed on an {@link Appointment} object.
	 
	*/
	public static final int Update = 1;
	/** 
	 Requests that an {@link Appointment} object should be cancelled and deleted from the calendar.
	 
	*/
	public static final int Cancel = 2;

	static
	{
		com.aspose.email.system.Enum.register(new AppointmentActionInfo(AppointmentAction.class, Integer.class));
	}
}
