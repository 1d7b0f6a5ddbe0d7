/*
 * Event handler that forwards every invocation, sender and arguments unchanged, to the calendar's
 * onRecurrenceChanged.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class MapiCalendarEventHandler extends EventHandler {
    final MapiCalendar calendar;

    MapiCalendarEventHandler(MapiCalendar calendar) {
        super();
        this.calendar = calendar;
    }

    @Override
    public void invoke(Object sender, EventArgs e) {
        calendar.onRecurrenceChanged(sender, e);
    }
}
