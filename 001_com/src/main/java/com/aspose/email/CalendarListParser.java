/*
 * Handles one property of a calendar-list object per call, choosing the action by the key's
 * position in PropertyStreamReader.keyIndex. The kind value is checked against
 * ExtendedCalendar.LIST_KIND, the ids and names strings go into the caller's one-element holders,
 * and for the items array each element is handed to a CalendarListItemAction. That action reads a
 * calendar and appends it to calendars. The reader and parser are shared with those actions, so
 * every read continues from the same stream position.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.StreamReader;

class CalendarListParser extends Predicate {
    final StreamReader reader;
    final String[] ids;
    final String[] names;
    final ArrayList calendars;
    final PropertyStreamReader parser;
    CalendarListParser(final PropertyStreamReader ntp,
        final com.aspose.email.system.io.StreamReader sr, final String[] i,
        final String[] n, final ArrayList c) {
        super();
        this.parser = ntp;
        this.reader = sr;
        this.ids = i;
        this.names = n;
        this.calendars = c;
    }
    @Override
    public boolean invoke(Object key) {
        return parseProperty((String) key);
    }
    public boolean parseProperty(String key) {
        String[] stringValue = new String[] {null};
        // Only indexes 3, 4, 21, 22 and 23 are read here; any other key is left unread and the
        // method still returns true.
        switch (PropertyStreamReader.keyIndex.indexOf(key)) {
        case 3:
            {
                parser.readString(this.reader, stringValue);
                // The constant is on the left, so a null kind counts as a mismatch and raises
                // GoogleClientException with the found and expected values instead of a
                // NullPointerException.
                if (!ExtendedCalendar.LIST_KIND.equals(stringValue[0])) {
                    throw new GoogleClientException(StringUtil.format(
                        ESearchOptions$MapiMessageParseException.decrypt(""),
                        new Object[] {stringValue[0], ExtendedCalendar.LIST_KIND}));
                }
                break;
            }
        case 4:
            {
                // The value is read to advance the stream but not kept
                parser.readString(this.reader, stringValue);
                break;
            }
        case 21:
            {
                // ids and names are the caller's one-element arrays, so the value read lands
                // directly in their slot 0 for the caller to pick up.
                parser.readString(this.reader, this.ids);
                break;
            }
        case 22:
            {
                parser.readString(this.reader, this.names);
                break;
            }
        case 23:
            {
                // readArray calls the action once per element, so a list of three items adds up to
                // three calendars.
                parser.readArray(this.reader,
                    new CalendarListItemAction(this));
                break;
            }
        }
        return true;
    }
}
