/*
 * Builds an ExtendedCalendar one key per call and stores it in the caller's one-element
 * calendarHolder, which is created on the first call. Each key's index in
 * PropertyStreamReader.keyIndex selects both a reader method on the shared PropertyStreamReader
 * and a setter. The values are plain strings, an access role parsed into an enum value, three
 * boolean literals and an array of reminder pairs. Notification settings are read through a nested
 * NotificationSettingsParser. The kind key must equal ExtendedCalendar.EXTENDED_CALENDAR_KIND, or
 * parsing stops with GoogleClientException.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Enum;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.StreamReader;

class ExtendedCalendarParser extends Predicate {
    final ExtendedCalendar[] calendarHolder;
    final StreamReader reader;
    final PropertyStreamReader parser;
    ExtendedCalendarParser(final PropertyStreamReader ntp,
        final ExtendedCalendar[] ec, final com.aspose.email.system.io.StreamReader sr) {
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
        // Starts as false, but readBooleanLiteral may leave null in it, which each boolean case
        // below turns into false.
        Boolean[] boolValue = new Boolean[] {false};
        String[] stringValue = new String[] {null};
        // Created lazily so that all keys of one object update the same instance.
        if ((this.calendarHolder[0] == null)) {
            this.calendarHolder[0] = new ExtendedCalendar();
        }
        // Indexes 3 to 19 are handled; any other key is not read and the method returns true.
        switch (PropertyStreamReader.keyIndex.indexOf(key)) {
        case 3:
            {
                parser.readString(this.reader, stringValue);
                // A null kind also fails this check, because equals is called on the constant.
                if (!ExtendedCalendar.EXTENDED_CALENDAR_KIND.equals(stringValue[0])) {
                    throw new GoogleClientException(StringUtil.format(
                        KeyedTextDecoder.decode(""),
                        new Object[] {stringValue[0],
                            ExtendedCalendar.EXTENDED_CALENDAR_KIND}));
                }
                break;
            }
        case 4:
            {
                parser.readString(this.reader, stringValue);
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
        case 10:
            {
                parser.readString(this.reader, stringValue);
                this.calendarHolder[0].setSummaryOverride(stringValue[0]);
                break;
            }
        case 11:
            {
                parser.readString(this.reader, stringValue);
                this.calendarHolder[0].setColorId(stringValue[0]);
                break;
            }
        case 12:
            {
                parser.readString(this.reader, stringValue);
                this.calendarHolder[0].setBackgroundColor(stringValue[0]);
                break;
            }
        case 13:
            {
                parser.readString(this.reader, stringValue);
                this.calendarHolder[0].setForegroundColor(stringValue[0]);
                break;
            }
        case 14:
            {
                parser.readString(this.reader, stringValue);
                // A null or empty role is stored as 0; anything else is parsed into AccessRole
                // with ignore-case set, and its int value is stored.
                this.calendarHolder[0].setAccessRole((StringUtil.isNullOrEmpty(stringValue[0]))
                    ? 0
                    : (int) Enum.parse(AccessRole.class, stringValue[0], true));
                break;
            }
        case 15:
            {
                parser.readBooleanLiteral(this.reader, boolValue);
                // A null literal is stored as false, so an explicit null and false give the same
                // result.
                this.calendarHolder[0].setHidden((boolValue[0] == null)
                    ? false
                    : boolValue[0].booleanValue());
                break;
            }
        case 16:
            {
                parser.readBooleanLiteral(this.reader, boolValue);
                this.calendarHolder[0].setSelected((boolValue[0] == null)
                    ? false
                    : boolValue[0].booleanValue());
                break;
            }
        case 17:
            {
                parser.readBooleanLiteral(this.reader, boolValue);
                this.calendarHolder[0].setPrimary((boolValue[0] == null)
                    ? false
                    : boolValue[0].booleanValue());
                break;
            }
        case 18:
            {
                // The two-dimensional array is a holder, and readPairs puts the reminder pair
                // array into slot 0. In each pair the key is the reminder method and the value is
                // the minutes, as ReminderPairWriter writes them back.
                KeyValuePair<Integer, Integer>[][] reminders = new KeyValuePair[1][];
                parser.readPairs(this.reader, reminders);
                this.calendarHolder[0].setDefaultReminders(reminders[0]);
                break;
            }
        case 19:
            {
                KeyValuePair<Integer, Integer>[][] notifications = new KeyValuePair[1][];
                // readObjectKeys drives NotificationSettingsParser once per key. The holder is
                // filled only when a key with index 20 appears; otherwise slot 0 stays null and
                // null is stored.
                parser.readObjectKeys(this.reader,
                    new NotificationSettingsParser(this, notifications));
                this.calendarHolder[0].setNotificationSettings(notifications[0]);
                break;
            }
        }
        return true;
    }
}
