/*
 * Writes the body of one Calendar block when CalendarWriter.writeBlockWithFlag invokes it with the
 * current nesting level. The kind is written first and unconditionally, through the flagged
 * variant with the flag false. After it come id, summary, description, location and time zone, in
 * that order, each only when not null or empty. Every write goes to the output target given at
 * construction. The ETag that CalendarParser reads is not written here.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Action;

class CalendarWriteAction extends Action {
    final AccessControlTarget writer;
    final Calendar calendar;
    final CalendarWriter parent;
    CalendarWriteAction(final CalendarWriter ntw,
        final com.aspose.email.internal.encoding.AccessControlTarget s,
        final Calendar c) {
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
        // Only this first property goes through writeEscapedValueWithFlag with false; the later
        // properties use writeEscapedValue.
        parent.writeEscapedValueWithFlag(this.writer, s.intValue(), false,
            StringDecoder.decodeString(new byte[] {}), Calendar.CALENDAR_KIND);
        // Null and empty strings are both skipped, so a Calendar with no fields set produces only
        // the kind property.
        if ((!StringUtil.isNullOrEmpty(this.calendar.getId()))) {
            parent.writeEscapedValue(this.writer,  s.intValue(),StringDecoder.decodeString(
                new byte[] {}), this.calendar.getId());
        }
        if ((!StringUtil.isNullOrEmpty(this.calendar.getSummary()))) {
            parent.writeEscapedValue(this.writer,  s.intValue(),StringDecoder.decodeString(
                new byte[] {}), this.calendar.getSummary());
        }
        if ((!StringUtil.isNullOrEmpty(this.calendar.getDescription()))) {
            parent.writeEscapedValue(this.writer,  s.intValue(),StringDecoder.decodeString(
                new byte[] {}),
                this.calendar.getDescription());
        }
        if ((!StringUtil.isNullOrEmpty(this.calendar.getLocation()))) {
            parent.writeEscapedValue(this.writer,  s.intValue(),StringDecoder.decodeString(
                new byte[] {}), this.calendar.getLocation());
        }
        if ((!StringUtil.isNullOrEmpty(this.calendar.getTimeZone()))) {
            parent.writeEscapedValue(this.writer,  s.intValue(),StringDecoder.decodeString(
                new byte[] {}), this.calendar.getTimeZone());
        }
    }
}
