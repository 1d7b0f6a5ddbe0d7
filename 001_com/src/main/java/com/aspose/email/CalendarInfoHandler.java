/*
 * Handles each key of one calendar object for FreebusyParser.readCalendarInfo. The first key
 * creates the shared calendar info, and the key's index in PROPERTY_NAMES picks an array reader:
 * CalendarErrorAction for index 2 and CalendarRangeAction for index 4. Both fill calendarInfos[0]
 * from this handler's reader.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

class CalendarInfoHandler extends Predicate {
    final FreebusyCalendarInfo[] calendarInfos;
    final com.aspose.email.system.io.StreamReader reader;
    final FreebusyParser parser;

    CalendarInfoHandler(FreebusyParser parser, FreebusyCalendarInfo[] calendarInfos, com.aspose.email.system.io.StreamReader reader) {
        super();
        this.parser = parser;
        this.calendarInfos = calendarInfos;
        this.reader = reader;
    }

    public boolean handleCalendarProperty(String name) {
        if (calendarInfos[0] == null) {
            calendarInfos[0] = new FreebusyCalendarInfo();
        }

        // The key is lowercased before the lookup, unlike in the group and range handlers; other
        // indexes read nothing here.
        switch (FreebusyParser.PROPERTY_NAMES.indexOf(com.aspose.email.internal.arrays.StringUtil.toLowerInvariant(name))) {
            case 2: {
                CalendarErrorAction action;
                action = new CalendarErrorAction(this);
                parser.readArray(reader, action);
                break;
            }

            case 4: {
                CalendarRangeAction action;
                action = new CalendarRangeAction(this);
                parser.readArray(reader, action);
                break;
            }
        }

        return true;
    }

    @Override
    public boolean invoke(Object value) {
        return handleCalendarProperty((String) value);
    }

}
