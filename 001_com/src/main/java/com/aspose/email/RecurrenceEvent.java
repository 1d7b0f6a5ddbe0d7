/*
 * Event wrapper for a recurrence. Constructing it installs a MulticastEventHandler over this event
 * as the recurrence's change callback.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class RecurrenceEvent extends Event<EventHandler> {
    final MapiCalendarEventRecurrence recurrence;

    RecurrenceEvent(MapiCalendarEventRecurrence recurrence) {
        super();
        this.recurrence = recurrence;
        // Replaces any earlier recurrenceChanged handler. Later additions are still reached,
        // because the list is read on each invoke.
        recurrence.recurrenceChanged = new MulticastEventHandler(this);
    }
}
