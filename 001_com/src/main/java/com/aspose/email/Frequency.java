/*
 * Recurrence frequency codes as int constants, from None (0) through Yearly (7), each step a
 * coarser time unit.
 */
package com.aspose.email;

public final class Frequency extends com.aspose.email.system.Enum
{
	/** None */
	public static final int None = 0;
	/** Secondly */
	public static final int Secondly = 1;
	/** Minutely */
	public static final int Minutely = 2;
	/** Hourly */
	public static final int Hourly = 3;
	/** Daily */
	public static final int Daily = 4;
	/** Weekly */
	public static final int Weekly = 5;
	/** Monthly */
	public static final int Monthly = 6;
	/** Yearly */
	public static final int Yearly = 7;

	static
	{
		// Registers this class with the shared Enum registry when the class is loaded.
		register(new FreebusyFieldKindEnum(Frequency.class, Integer.class));
	}
}
