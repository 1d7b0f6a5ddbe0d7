package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Specifies the appointment save format.
 */
 public final class AppointmentSaveFormat extends Enum
{
	/** Appointment will be saved in Ics file format. */
	public final static int Ics = 0;
	/** Appointment will be saved in Msg file format. */
	public final static int Msg = 1;

	static
	{
		Enum.register(new BinaryEnum(AppointmentSaveFormat.class, Integer.class));
	}

	private AppointmentSaveFormat() {}
}
