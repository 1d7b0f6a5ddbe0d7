/*
 * Reads one extended calendar from the list parser's shared reader each time an array element is
 * reached, and appends it to the parser's calendars list when one was produced.
 */
package com.aspose.email;

import com.aspose.email.system.Action;

class CalendarListItemAction extends Action {
    final CalendarListParser parent;
    CalendarListItemAction(final CalendarListParser clp) {
        super();
        this.parent = clp;
    }
    @Override
    public void invoke(Object ct) {
        addCalendar((Integer) ct);
    }
    public void addCalendar(Integer ct) {
        // The one-element holder receives the calendar from readExtendedCalendar; it starts null,
        // so nothing is appended when no calendar is produced.
        ExtendedCalendar[] calendarHolder = new ExtendedCalendar[] {null};
        parent.parser.readExtendedCalendar(parent.reader, calendarHolder);
        if (calendarHolder[0] != null) {
            parent.calendars.addItem(calendarHolder[0]);
        }
    }
}
