package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * <p>Each constant corresponds to a bitmask for a flag in PidLidTaskFlags.</p>
 */
public final class MapiTaskFlags extends Enum {    
	/**
	 * Task complete.
	 */
	public static final int Complete = 0x00000001;
	/**
	 * Task accepted.
	 */
	public static final int Accepted = 0x00000002;
	/**
	 * Updates are accepted.
	 */
	public static final int Updates = 0x00000004;
	/**
	 * Recurring task.
	 */
	public static final int Recurring = 0x00000008;
	/**
	 * Task status on complete.
	 */
	public static final int StatusOnComplete = 0x00000010;
	/**
	 * Dead task occurrence.
	 */
	public static final int DeadOccurrence = 0x00000020;
	/**
	 * Reset reminder.
	 */
	public static final int ResetReminder = 0x00000040;

	static {
		Enum.register(new FlagsEnum(MapiTaskFlags.class, Integer.class));
	}}
