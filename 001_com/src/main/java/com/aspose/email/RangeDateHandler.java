/*
 * Handles each key of one range object for FreebusyParser.readRange. The first key creates the
 * Range; each key's value is read as a string and sets the start date for index 0 or the end date
 * for index 1 in PROPERTY_NAMES.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.Predicate;

class RangeDateHandler extends Predicate {
    final Range[] ranges;
    final com.aspose.email.system.io.StreamReader reader;
    final FreebusyParser parser;

    RangeDateHandler(FreebusyParser parser, Range[] ranges, com.aspose.email.system.io.StreamReader reader) {
        super();
        this.parser = parser;
        this.ranges = ranges;
        this.reader = reader;
    }

    public boolean handleRangeProperty(String name) {
        String[] propertyValue = new String[]{
                null
        };
        if (ranges[0] == null) {
            ranges[0] = new Range();

        }

        // The value is read before the switch, so keys with other indexes still consume their
        // string.
        parser.readString(reader, propertyValue);
        switch (FreebusyParser.PROPERTY_NAMES.indexOf(name)) {
            case 0: {
                ranges[0].setStartDateTime(DateTime.parse(propertyValue[0]).Clone());
                break;
            }

            case 1: {
                ranges[0].setEndDateTime(DateTime.parse(propertyValue[0]).Clone());
                break;
            }
        }

        return true;
    }

    @Override
    public boolean invoke(Object value) {
        return handleRangeProperty((String) value);
    }

}
