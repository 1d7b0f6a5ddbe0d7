/*
 * Stores one calendar entry per key. FreebusyParser.readCalendars hands it to readObjectKeys; for
 * each key it reads the value as calendar info from the shared reader, sets the key as the
 * calendar id and adds the result to calendars under that key.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

class CalendarEntryReader extends Predicate {
    final com.aspose.email.system.io.StreamReader reader;
    final com.aspose.email.system.collections.generic.Dictionary calendars;
    final FreebusyParser parser;

    CalendarEntryReader(FreebusyParser parser, com.aspose.email.system.io.StreamReader reader, com.aspose.email.system.collections.generic.Dictionary calendars) {
        super();
        this.parser = parser;
        this.reader = reader;
        this.calendars = calendars;
    }

    public boolean readCalendarEntry(String name) {
        FreebusyCalendarInfo[] freeBusyCalendarInfo = new FreebusyCalendarInfo[]{
                null
        };

        // The holder stays null if readCalendarInfo's handler never ran, and then nothing is
        // stored.
        parser.readCalendarInfo(reader, freeBusyCalendarInfo);
        if (freeBusyCalendarInfo[0] != null) {
            freeBusyCalendarInfo[0].setCalendarId(name);
            calendars.addItem(name, freeBusyCalendarInfo[0]);
        }

        return true;
    }

    @Override
    public boolean invoke(Object value) {
        return readCalendarEntry((String) value);
    }

}
