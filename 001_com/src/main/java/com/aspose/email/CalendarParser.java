/*
 * Fills a Calendar one property at a time. Each call maps the key to its index in
 * PropertyStreamReader.keyIndex, reads a string from the shared reader and stores it through the
 * matching setter. The caller's one-element calendarHolder is the output, and the Calendar is
 * created on the first call. It stays null only if no key is ever processed. The kind key must
 * equal Calendar.CALENDAR_KIND, or parsing stops with GoogleClientException.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class CalendarParser extends Predicate {
    final Calendar[] calendarHolder;
    final StreamReader reader;
    final PropertyStreamReader parser;
    CalendarParser(final PropertyStreamReader ntp, final Calendar[] ec,
        final com.aspose.email.system.io.StreamReader sr) {
        super();
        this.parser = ntp;
        this.calendarHolder = ec;
        this.reader = sr;
    }
    @Override
    public boolean invoke(Object key) {
        return parseProperty((String) key);
    }
    public boolean parseProperty(String key) {
        // Reused for each readString result; every case overwrites slot 0 before reading it.
        String[] stringValue = new String[] {null};
        // Created only on the first key, so later keys update the same object instead of replacing
        // it.
        if ((this.calendarHolder[0] == null)) {
            this.calendarHolder[0] = new Calendar();
        }
        // Indexes 3 to 9 are handled; any other key is not read and the method returns true.
        switch (PropertyStreamReader.keyIndex.indexOf(key)) {
        case 3:
            {
                parser.readString(this.reader, stringValue);
                // Comparing on the constant makes a null value a mismatch rather than a
                // NullPointerException.
                if (!Calendar.CALENDAR_KIND.equals(stringValue[0])) {
                    throw new GoogleClientException(StringUtil.format(
                        InstantMessengerList$KeyedTextDecoder.decode(""),
                        new Object[] {stringValue[0], Calendar.CALENDAR_KIND}));
                }
                break;
            }
        case 4:
            {
                parser.readString(this.reader, stringValue);
                // Values are stored as read, null included. A repeated key overwrites the earlier
                // value.
                this.calendarHolder[0].setETag(stringValue[0]);
                break;
            }
        case 5:
            {
                parser.readString(this.reader, stringValue);
                this.calendarHolder[0].setId(stringValue[0]);
                break;
            }
        case 6:
            {
                parser.readString(this.reader, stringValue);
                this.calendarHolder[0].setSummary(stringValue[0]);
                break;
            }
        case 7:
            {
                parser.readString(this.reader, stringValue);
                this.calendarHolder[0].setDescription(stringValue[0]);
                break;
            }
        case 8:
            {
                parser.readString(this.reader, stringValue);
                this.calendarHolder[0].setLocation(stringValue[0]);
                break;
            }
        case 9:
            {
                parser.readString(this.reader, stringValue);
                this.calendarHolder[0].setTimeZone(stringValue[0]);
                break;
            }
        }
        return true;
    }
}
