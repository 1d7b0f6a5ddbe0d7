package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * <p>The reminders (alarms) of an appointment.</p>
 */
public class AppointmentReminderCollection extends List<AppointmentReminder>
{
	public AppointmentReminderCollection()
	{
	}
}
