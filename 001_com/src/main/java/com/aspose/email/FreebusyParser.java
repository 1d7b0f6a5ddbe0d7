/*
 * Reads a free/busy response from a StreamReader by pairing the inherited readObjectKeys with a
 * handler for each object. Each read method binds a handler to this parser, the reader and a
 * one-element holder, lets readObjectKeys drive it key by key, then copies the holder into the
 * caller's array. Handlers call back into this parser for nested values, so every nested read
 * advances the same reader in stream order.
 */
package com.aspose.email;

class FreebusyParser extends JsonParser {
    /**
     * Handlers switch on indexes into this table: 0 and 1 set the range start and end, 2 reads
     * errors, 3 reads group calendar names and 4 reads busy ranges.
     */
    static final com.aspose.email.internal.helpers.HeaderKeyTable PROPERTY_NAMES;

    static {
        PROPERTY_NAMES = new com.aspose.email.internal.helpers.HeaderKeyTable(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
    }

    /**
     * RangeDateHandler creates range[0] on the first key, so an object with no keys yields null.
     */
    public void readRange(com.aspose.email.system.io.StreamReader reader, Range[] result) {
        Range[] range = new Range[]{
                null
        };
        RangeDateHandler handler;
        handler = new RangeDateHandler(this, range, reader);
        readObjectKeys(reader, handler);

        result[0] = range[0];
    }

    public void readGroupInfo(com.aspose.email.system.io.StreamReader reader, FreebusyGroupInfo[] result) {
        FreebusyGroupInfo[] groupInfo = new FreebusyGroupInfo[]{
                null
        };
        GroupInfoHandler handler;
        handler = new GroupInfoHandler(this, groupInfo, reader);
        readObjectKeys(reader, handler);

        result[0] = groupInfo[0];
    }


    /**
     * groups is filled in place, with one GroupEntryReader call per key, so no holder is needed.
     */
    public void readGroups(com.aspose.email.system.io.StreamReader reader, com.aspose.email.system.collections.generic.Dictionary<String, FreebusyGroupInfo> groups) {
        GroupEntryReader reader1;
        reader1 = new GroupEntryReader(this, reader, groups);
        readObjectKeys(reader, reader1);
    }


    public void readCalendarInfo(com.aspose.email.system.io.StreamReader reader, FreebusyCalendarInfo[] result) {
        FreebusyCalendarInfo[] calendarInfo = new FreebusyCalendarInfo[]{
                null
        };
        CalendarInfoHandler handler;
        handler = new CalendarInfoHandler(this, calendarInfo, reader);
        readObjectKeys(reader, handler);

        result[0] = calendarInfo[0];
    }


    public void readCalendars(com.aspose.email.system.io.StreamReader reader, com.aspose.email.system.collections.generic.Dictionary<String, FreebusyCalendarInfo> calendars) {
        CalendarEntryReader reader1;
        reader1 = new CalendarEntryReader(this, reader, calendars);
        readObjectKeys(reader, reader1);
    }


    public void readResponse(com.aspose.email.system.io.StreamReader reader, FreebusyResponse[] response) {
        FreebusyResponse[] freebusyResponse = new FreebusyResponse[]{
                null
        };

        FreebusyFieldHandler predicate;
        predicate = new FreebusyFieldHandler(this, freebusyResponse, reader);
        readObjectKeys(reader, predicate);

        response[0] = freebusyResponse[0];
    }

}
