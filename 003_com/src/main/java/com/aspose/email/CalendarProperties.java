/*
 * Holds calendar item fields read from a binary record and lets them be refreshed from a
 * MapiCalendar. The reader constructor reads three 32-bit times, then a 16-bit flag word, then
 * only the optional fields whose flag bits are set, in bit order 0x1 through 0x80, so the read
 * order must match the record layout. copyFromCalendar reuses the same flag word to decide which
 * fields to overwrite, and adds bit 0x200 for the body, which the reader never fills. The time
 * setters copy into the DateTime fields this object owns instead of replacing them.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentNullException;

final class CalendarProperties {
    private DateTime startTime = new DateTime();
    private DateTime endTime = new DateTime();
    private DateTime createdTime = new DateTime();
    private int propertyFlags;
    private boolean allDayEvent;
    private int meetingStatus;
    private String subject;
    private int sensitivity;
    private int reminderDelta;
    private boolean reminderSet;
    private String location;
    private int busyStatus;
    private String body;

    /**
     * Leaves every time at new DateTime() and the flag word at zero, so copyFromCalendar changes
     * nothing on such an object, because no setter touches the flags.
     */
    CalendarProperties() {}

    public CalendarProperties(com.aspose.email.internal.buffering.BufferReader reader) {
        if (reader == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        // Base for the minute offsets: a stored 60, for example, becomes one hour after this base.
        DateTime dBase = new DateTime(1601, 1, 1);
        // 1525252319 marks an unset time; any other value is minutes since 1601-01-01
        int iStartTime = reader.readInt32();
        DateTime startValue;
        if (iStartTime != 1525252319) {
            startValue = dBase.addMinutes(iStartTime);
        } else {
            startValue = DateTime.MinValue;
        }
        // CloneTo copies into the field's own DateTime instance, so the object returned by
        // getStartTime stays the same one.
        startValue.CloneTo(this.startTime);
        int iEndTime = reader.readInt32();
        DateTime endValue;
        if (iEndTime != 1525252319) {
            endValue = dBase.addMinutes(iEndTime);
        } else {
            endValue = DateTime.MinValue;
        }
        endValue.CloneTo(this.endTime);
        int iCreatedTime = reader.readInt32();
        DateTime createdValue;
        if (iCreatedTime != 1525252319) {
            createdValue = dBase.addMinutes(iCreatedTime);
        } else {
            createdValue = DateTime.MinValue;
        }
        createdValue.CloneTo(this.createdTime);
        // Each set bit in this word adds one optional field to the record, read in ascending bit
        // order.
        this.propertyFlags = reader.readInt16();
        short shTempData;
        if ((this.propertyFlags & 1) == 1) {
            // The first 16-bit value is skipped, and the second gives the subject's length in
            // bytes, decoded with the platform default encoding.
            reader.readInt16();
            shTempData = reader.readInt16();

            byte[] bytes = reader.readBytes(shTempData);
            this.subject = Encoding.getDefault().getString(bytes);
        }
        if ((this.propertyFlags & 2) == 2) {
            this.sensitivity = reader.readInt32();
        }
        if ((this.propertyFlags & 4) == 4) {
            this.reminderDelta = reader.readInt32();
        }
        if ((this.propertyFlags & 8) == 8) {
            // Any nonzero 32-bit value counts as true.
            this.reminderSet = reader.readInt32() != 0;
        }
        // Location uses the same skip-then-length layout as the subject.
        if ((this.propertyFlags & 0x10) == 16) {
            reader.readInt16();
            shTempData = reader.readInt16();

            byte[] bytes = reader.readBytes(shTempData);
            this.location = Encoding.getDefault().getString(bytes);
        }
        if ((this.propertyFlags & 32) == 32) {
            this.busyStatus = reader.readInt32();
        }
        if ((this.propertyFlags & 64) == 64) {
            this.allDayEvent = reader.readInt32() != 0;
        }
        if ((this.propertyFlags & 0x80) == 128) {
            this.meetingStatus = reader.readInt32();
        }
    }

    /**
     * Returns the internal DateTime field itself, so callers share it with this object.
     */
    public DateTime getStartTime() {
        return this.startTime;
    }

    void setStartTime(DateTime value) {
        value.CloneTo(this.startTime);
    }

    public DateTime getEndTime() {
        return this.endTime;
    }

    void setEndTime(DateTime value) {
        value.CloneTo(this.endTime);
    }

    public DateTime getCreatedTime() {
        return this.createdTime;
    }

    void setCreatedTime(DateTime value) {
        value.CloneTo(this.createdTime);
    }

    public int getPropertyFlags() {
        return this.propertyFlags;
    }

    public String getSubject() {
        return this.subject;
    }

    void setSubject(String value) {
        this.subject = value;
    }

    public String getBody() {
        return this.body;
    }

    public int getReminderDelta() {
        return this.reminderDelta;
    }

    public boolean isReminderSet() {
        return this.reminderSet;
    }

    public String getLocation() {
        return this.location;
    }

    public int getBusyStatus() {
        return this.busyStatus;
    }

    /**
     * A null calendar leaves everything unchanged. Only the fields whose flag bit was set in the
     * record are overwritten, and the subject only when the calendar's subject is non-empty.
     */
    public void copyFromCalendar(MapiCalendar calendar) {
        if (!(calendar == null)) {
            if ((this.propertyFlags & 1) == 1
                    &&
                    !StringUtil.isNullOrEmpty(calendar.getSubject())) {
                this.subject = calendar.getSubject();
            }
            if ((this.propertyFlags & 2) == 2) {
                this.sensitivity = calendar.getAttendeeFlags();
            }
            if ((this.propertyFlags & 4) == 4) {
                this.reminderDelta = calendar.getReminderDelta();
            }
            if ((this.propertyFlags & 8) == 8) {
                this.reminderSet = calendar.getReminderSet();
            }
            if ((this.propertyFlags & 0x10) == 16) {
                this.location = calendar.getLocation();
            }
            if ((this.propertyFlags & 32) == 32) {
                this.busyStatus = calendar.getBusyStatus();
            }
            // The reader never tests bit 0x200, so the body is filled only here.
            if ((this.propertyFlags & 0x200) == 512) {
                this.body = calendar.getBody();
            }
        }
    }
}
