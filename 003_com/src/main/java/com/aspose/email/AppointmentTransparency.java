/*
 * Holds integer constants for an appointment's transparency, which are registered with the Enum
 * system through a SignedEnum when the class loads. The values are not contiguous: Opaque is 2.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

 public final class AppointmentTransparency extends Enum
{
	/** Not defined. */
	public final static int NotDefined = -1;
	/** Appointment is transparent. */
	public final static int Transparent = 0;
	/** Appointment is opaque. */
	public final static int Opaque = 2;

	static
	{
		Enum.register(new SignedEnum(AppointmentTransparency.class, Integer.class));
	}

	private AppointmentTransparency() {}
}
