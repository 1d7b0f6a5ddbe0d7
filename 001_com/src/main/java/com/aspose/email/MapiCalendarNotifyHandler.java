/*
 * Event handler that forwards every invocation, with the same sender and arguments, to the
 * calendar's onRecurrenceChanged.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class MapiCalendarNotifyHandler extends EventHandler {
    final MapiCalendar calendar;

    MapiCalendarNotifyHandler(MapiCalendar calendar) {
        super();
        this.calendar = calendar;
    }

    @Override
    public void invoke(Object sender, EventArgs e) {
        calendar.onRecurrenceChanged(sender, e);
    }
}
