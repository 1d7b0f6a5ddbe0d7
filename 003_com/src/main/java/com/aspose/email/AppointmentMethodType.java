package com.aspose.email;

/** 
 Specifies the type of response associated with an {@link Appointment} object.
 
*/
public final class AppointmentMethodType extends com.aspose.email.system.Enum
{
	/** 
	 Indicates that the {@link Appointment} object should be added to the calendar without sending any 
	 e-mail or creating any responses.
	 
	*/
	public static final int None = 0;
	/** 
	 Indicates that the {@link Appointment} object should be published to the public calendar.
	 
	*/
	public static final int Publish = 1;
	/** 
	 Indicates that the {@link Appointment} object is being used to generate or update an 
	 {@link Appointment} object.
	 
	*/
	public static final int Request = 2;
	/** 
	 Indicates that the {@link Appointment} object is being used to respond to an {@link Appointment} 
	 object that was received from another user.
	 
	*/
	public static final int Reply = 3;
	/** 
	 Indicates that the {@link Appointment} object is being used to add to an existing 
	 {@link Appointment} object.
	 
	*/
	public static final int Add = 4;
	/** 
	 Indicates that the {@link Appointment} object should be canceled.
	 
	*/
	public static final int Cancel = 5;
	/** 
	 Indicates that the {@link Appointment} object should be refreshed.
	 
	*/
	public static final int Refresh = 6;
	/** 
	 Indicates that the {@link Appointment} object is being used to propose changes to an 
	 {@link Appointment} object that was received from another user.
	 
	*/
	public static final int Counter = 7;
	/** 
	 Indicates that the {@link Appointment} object is being used to reject a proposed 
	 change received from another user.
	 
	*/
	public static final int DeclineCounter = 8;

	static
	{
		com.aspose.email.system.Enum.register(new SimpleLevel(AppointmentMethodType.class, Integer.class));
	}

	private AppointmentMethodType()
	{
	}
}
