/*
 * Writes the body of one ExtendedCalendar block for CalendarWriter at the level the block
 * supplies. The kind comes first, always, with the flag false. Then come id, summary override,
 * color id and background and foreground colors, each only when not null or empty. The hidden and
 * selected flags follow, written only when true. Default reminders are written as a nested list
 * only when the array has entries, and primary comes last, again only when true. Summary,
 * description, location, time zone, access role and notification settings, which
 * ExtendedCalendarParser reads, are not written by this action.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Action;

class ExtendedCalendarWriteAction extends Action {
    final AccessControlTarget writer;
    final ExtendedCalendar calendar;
    final CalendarWriter parent;
    ExtendedCalendarWriteAction(final CalendarWriter ntw,
        final com.aspose.email.internal.encoding.AccessControlTarget s,
        final ExtendedCalendar c) {
        super();
        this.parent = ntw;
        this.writer = s;
        this.calendar = c;
    }
    @Override
    public void invoke(Object s) {
        writeProperties((Integer) s);
    }
    public void writeProperties(Integer s) {
        parent.writeEscapedValueWithFlag(this.writer, s.intValue(), false,
            StringDecoder.decodeString(new byte[] {}),
            ExtendedCalendar.EXTENDED_CALENDAR_KIND);
        if ((!StringUtil.isNullOrEmpty(this.calendar.getId()))) {
            parent.writeEscapedValue(this.writer,  s.intValue(),StringDecoder.decodeString(
                new byte[] {}), this.calendar.getId());
        }
        if ((!StringUtil.isNullOrEmpty(this.calendar.getSummaryOverride()))) {
            parent.writeEscapedValue(this.writer, s.intValue(),
                StringDecoder.decodeString(new byte[] {}),
                this.calendar.getSummaryOverride());
        }
        if ((!StringUtil.isNullOrEmpty(this.calendar.getColorId()))) {
            parent.writeEscapedValue(this.writer, s.intValue(), StringDecoder.decodeString(
                new byte[] {}), this.calendar.getColorId());
        }
        if ((!StringUtil.isNullOrEmpty(this.calendar.getBackgroundColor()))) {
            parent.writeEscapedValue(this.writer, s.intValue(),
                StringDecoder.decodeString(new byte[] {}),
                this.calendar.getBackgroundColor());
        }
        if ((!StringUtil.isNullOrEmpty(this.calendar.getForegroundColor()))) {
            parent.writeEscapedValue(this.writer, s.intValue(),
                StringDecoder.decodeString(new byte[] {}),
                this.calendar.getForegroundColor());
        }
        // Only a true flag is written; false produces no property at all.
        if (this.calendar.getHidden()) {
            parent.writeBoolProperty(this.writer, s.intValue(),
                StringDecoder.decodeString(new byte[] {}),
                this.calendar.getHidden());
        }
        if (this.calendar.getSelected()) {
            parent.writeBoolProperty(this.writer, s.intValue(),
                StringDecoder.decodeString(new byte[] {}),
                this.calendar.getSelected());
        }
        // Null and zero-length arrays are both skipped, so no empty reminder block is emitted.
        if ((this.calendar.getDefaultReminders() != null) &&
            this.calendar.getDefaultReminders().length > 0) {
            // writeReminders nests a list block with newLine true. ReminderPairWriter then writes
            // each pair inside it.
            parent.writeReminders(this.writer, s.intValue(), StringDecoder.decodeString(
                new byte[] {}),
                this.calendar.getDefaultReminders());
        }
        if (this.calendar.getPrimary()) {
            parent.writeBoolProperty(this.writer, s.intValue(), StringDecoder.decodeString(
                new byte[] {}), this.calendar.getPrimary());
        }
    }
}
