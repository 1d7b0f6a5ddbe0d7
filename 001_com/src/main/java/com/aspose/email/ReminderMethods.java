/*
 * Defines integer codes 0 to 2 for reminder delivery methods and registers them with the library's
 * Enum type on first use.
 */
package com.aspose.email;

public final class ReminderMethods extends com.aspose.email.system.Enum {
	public static final int email = 0;
	public static final int sms = 1;
	public static final int popup = 2;

	static {
		com.aspose.email.system.Enum.register(new ReminderMethodsEnumType(ReminderMethods.class, Integer.class));
	}

	private ReminderMethods() {
	}
}
