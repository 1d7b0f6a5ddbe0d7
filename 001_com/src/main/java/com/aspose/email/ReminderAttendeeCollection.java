/*
 * Adds nothing to the generic list but its element type and a constructor.
 */
package com.aspose.email;

/**
 * List of ReminderAttendee.
 */
public class ReminderAttendeeCollection extends com.aspose.email.system.collections.generic.List<ReminderAttendee> {

    public ReminderAttendeeCollection() {
    }

}
