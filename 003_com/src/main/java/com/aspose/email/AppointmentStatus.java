package com.aspose.email;

import com.aspose.email.system.Enum;

 public final class AppointmentStatus extends Enum
{
	/** Status not defined. */
	public final static int NotDefined = -1;
	/** Status is cancelled. */
	public final static int Cancelled = 0;
	/** Status is tentative. */
	public final static int Tentative = 1;
	/** Status is confirmed. */
	public final static int Confirmed = 2;

	static
	{
		Enum.register(new SimpleEnumFour(AppointmentStatus.class, Integer.class));
	}

	private AppointmentStatus() {}
}
