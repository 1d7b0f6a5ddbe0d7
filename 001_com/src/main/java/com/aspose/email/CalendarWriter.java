/*
 * Serializes calendars, extended calendars and reminder lists through
 * PropertyWriter2.writeBlockWithFlag. Each call passes an Action that writes the block's contents
 * at the level the block supplies. Each method picks a header by whether name is null or empty.
 * Nested reminder blocks call back into this same writer, so one target receives the whole tree.
 * The two serialize methods start a fresh AccessControlTarget at level 0, with no name and the
 * flag false, and return its text.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.generic.KeyValuePair;

class CalendarWriter extends PropertyWriter2 {
    public void writeReminders(final AccessControlTarget s, final int level,
        String name, final KeyValuePair<Integer, Integer>[] reminders) {
        // Reminder lists are always written with newLine true, unlike the top-level serialize
        // calls, which pass false.
        writeReminderList(s, level, true, name, reminders);
    }
    public void writeReminder(final AccessControlTarget s, final int level,
        final boolean newLine, String name, final int reminderMethod,
        final int minutes) {
        // A null or empty name selects a fixed header; otherwise the name is formatted into a
        // header template.
        writeBlockWithFlag(s, level, newLine,
            (StringUtil.isNullOrEmpty(name))
                ? StringDecoder.decodeString(new byte[] {})
                : StringUtil.format(
                    StringDecoder.decodeString(new byte[] {}), new Object[] {name}),
            StringDecoder.decodeString(new byte[] {}),
            new ReminderWriteAction(this, s, reminderMethod, minutes));
    }
    public void writeReminderList(final AccessControlTarget s,
        final int level, final boolean newLine, String name,
        final KeyValuePair<Integer, Integer>[] reminders) {
        writeBlockWithFlag(s, level, newLine,
            (StringUtil.isNullOrEmpty(name))
                ? StringDecoder.decodeString(new byte[] {})
                : StringUtil.format(
                    StringDecoder.decodeString(new byte[] {}),
                    new Object[] {name}),
            StringDecoder.decodeString(new byte[] {}),
            new ReminderPairWriter(this, reminders, s));
    }
    public void writeExtendedCalendar(final AccessControlTarget s,
        final int level, final boolean newLine, String name,
        final ExtendedCalendar calendar) {
        writeBlockWithFlag(s, level, newLine,
            (StringUtil.isNullOrEmpty(name))
                ? StringDecoder.decodeString(new byte[] {})
                : StringUtil.format(
                    StringDecoder.decodeString(new byte[] {}), new Object[] {name}),
            StringDecoder.decodeString(new byte[] {}),
            new ExtendedCalendarWriteAction(this, s, calendar));
    }
    public void writeCalendar(final AccessControlTarget s, final int level,
        final boolean newLine, String name, final Calendar calendar) {
        writeBlockWithFlag(s, level, newLine,
            (StringUtil.isNullOrEmpty(name))
                ? StringDecoder.decodeString(new byte[] {})
                : StringUtil.format(
                    StringDecoder.decodeString(new byte[] {}), new Object[] {name}),
            StringDecoder.decodeString(new byte[] {}),
            new CalendarWriteAction(this, s, calendar));
    }
    public String serializeExtendedCalendar(final ExtendedCalendar calendar) {
        AccessControlTarget ms = new AccessControlTarget();
        // Level 0, newLine false and a null name make this the outermost, unnamed block.
        writeExtendedCalendar(ms, 0, false, null, calendar);
        return ms.toString();
    }
    public String serializeCalendar(final Calendar calendar) {
        AccessControlTarget ms = new AccessControlTarget();
        writeCalendar(ms, 0, false, null, calendar);
        return ms.toString();
    }
}
