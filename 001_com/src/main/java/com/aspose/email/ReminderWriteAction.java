/*
 * Writes the two properties of one reminder block at the level the block supplies. The method goes
 * first, as its ReminderMethods name from EnumExtensions.toString, with the flag false. The
 * minutes follow as an integer property.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.Action;
import com.aspose.email.system.EnumExtensions;

class ReminderWriteAction extends Action {
    final AccessControlTarget writer;
    final int reminderMethod;
    final int minutes;
    final CalendarWriter parent;
    ReminderWriteAction(final CalendarWriter ntw,
        final com.aspose.email.internal.encoding.AccessControlTarget s, final int rm,
        final int mi) {
        super();
        this.parent = ntw;
        this.writer = s;
        this.reminderMethod = rm;
        this.minutes = mi;
    }
    @Override
    public void invoke(Object s) {
        writeReminder((Integer) s);
    }
    public void writeReminder(Integer s) {
        // As the block's first property, the method uses the flagged variant with false; the
        // minutes use writeIntProperty without a flag.
        parent.writeEscapedValueWithFlag(this.writer, s.intValue(), false,
            StringDecoder.decodeString(new byte[] {}),
            EnumExtensions.toString(ReminderMethods.class, this.reminderMethod));
        parent.writeIntProperty(this.writer, s.intValue(),
            StringDecoder.decodeString(new byte[] {}),
            this.minutes);
    }
}
