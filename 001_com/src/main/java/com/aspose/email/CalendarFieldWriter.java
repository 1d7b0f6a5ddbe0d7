/*
 * Writes a Calendar's fields into a shared buffer through HeaderDateFormatter when it runs as an
 * Action callback. invoke casts its argument to Integer and passes it on as the value i that every
 * write receives. The calendar kind is always written first. The other fields are written only
 * when present.
 */
package com.aspose.email;

import com.aspose.email.system.Action;

class CalendarFieldWriter extends Action {
    final HeaderDateFormatter owner;
    final com.aspose.email.internal.encoding.AccessControlTarget buffer;
    final Calendar calendar;
    
    CalendarFieldWriter(HeaderDateFormatter owner, com.aspose.email.internal.encoding.AccessControlTarget buffer, Calendar calendar) {
        this.owner = owner;
        this.buffer = buffer;
        this.calendar = calendar;
    }
    
    public void writeFields(Integer i) {
        // The kind is written unconditionally with the flag off. The optional fields then follow
        // in a fixed order: id, summary, description, location and time zone.
        this.owner.writeEscapedValueWithFlag(this.buffer, i, false, ResourceDecoder.decodeString(new byte[] {}), Calendar.CALENDAR_KIND);
        // Each optional field is skipped when it is null or empty. For example, a calendar with
        // only a summary yields two writes: the kind and the summary.
        if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(this.calendar.getId())) {
            this.owner.writeEscapedValue(this.buffer, i, ResourceDecoder.decodeString(new byte[] {}), this.calendar.getId());
        }
        if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(this.calendar.getSummary())) {
            this.owner.writeEscapedValue(this.buffer, i, ResourceDecoder.decodeString(new byte[] {}), this.calendar.getSummary());
        }
        if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(this.calendar.getDescription())) {
            this.owner.writeEscapedValue(this.buffer, i, ResourceDecoder.decodeString(new byte[] {}), this.calendar.getDescription());
        }
        if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(this.calendar.getLocation())) {
            this.owner.writeEscapedValue(this.buffer, i, ResourceDecoder.decodeString(new byte[] {}), this.calendar.getLocation());
        }
        if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(this.calendar.getTimeZone())) {
            this.owner.writeEscapedValue(this.buffer, i, ResourceDecoder.decodeString(new byte[] {}), this.calendar.getTimeZone());
        }
    }
    /**
     * A non-Integer argument throws ClassCastException. A null argument reaches writeFields
     * unchanged.
     */
    @Override
    public void invoke(Object parameter) { writeFields((Integer) parameter); }
}
