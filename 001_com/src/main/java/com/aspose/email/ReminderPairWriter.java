/*
 * Body action for a reminder list block. For each pair it calls CalendarWriter.writeReminder at
 * the list's level, with the key as the reminder method and the value as the minutes. Keys and
 * values must be Integer; anything else fails the casts.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.Action;
import com.aspose.email.system.collections.generic.KeyValuePair;

class ReminderPairWriter extends Action {
    final KeyValuePair[] pairs;
    final AccessControlTarget writer;
    final CalendarWriter parent;
    ReminderPairWriter(final CalendarWriter ntw,
        final KeyValuePair[] reminders,
        final AccessControlTarget s) {
        super();
        this.parent = ntw;
        this.pairs = reminders;
        this.writer = s;
    }
    @Override
    public void invoke(Object level) {
        writePairs((Integer) level);
    }
    public void writePairs(Integer level) {
        int i = 0;
        // Every reminder after the first is written with the separator flag set
        for (KeyValuePair pair : this.pairs) {
            // i++ > 0 is false only for the first pair: three pairs give false, true, true. The
            // null name selects the unnamed reminder header.
            parent.writeReminder(this.writer, level.intValue(), i++ > 0, null,
                ((Integer) pair.getKey()).intValue(),
                ((Integer) pair.getValue()).intValue());
        }
    }
}
