/*
 * Defines integer codes 0 to 4 for reminder actions and registers them with the library's Enum
 * type on first use.
 */
package com.aspose.email;

public final class ReminderAction extends com.aspose.email.system.Enum {
	public static final int Audio = 0;
	public static final int Display = 1;
	public static final int Email = 2;
	public static final int Procedure = 3;
	public static final int None = 4;

	static {
		com.aspose.email.system.Enum.register(new ReminderActionEnumType(ReminderAction.class, Integer.class));
	}

	/**
	 * The private constructor keeps this a holder of codes only.
	 */
	private ReminderAction() {
	}
}
