/*
 * Parses one option of a notification setting per key into the caller's one-element int holders.
 * The value is always read as a string first and must be non-empty, or GoogleClientException is
 * thrown. Then index 0 of PropertyStreamReader.keyIndex parses it as a NotificationMethod and
 * index 2 as a NotificationType, both ignoring case.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Enum;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class NotificationOptionParser extends Predicate {
    final StreamReader reader;
    final int[] notificationMethod;
    final int[] notificationType;
    final PropertyStreamReader parser;
    NotificationOptionParser(final PropertyStreamReader ntp,
        final com.aspose.email.system.io.StreamReader sr, final int[] nm,
        final int[] nt) {
        super();
        this.parser = ntp;
        this.reader = sr;
        this.notificationMethod = nm;
        this.notificationType = nt;
    }
    @Override
    public boolean invoke(Object key) {
        return parseOption((String) key);
    }
    public boolean parseOption(String key) {
        String[] stringValue = new String[] {null};
        // Every property of a notification setting is a non-empty string
        parser.readString(this.reader, stringValue);
        // This check runs before the switch, so an empty value fails even for a key the switch
        // ignores.
        if (StringUtil.isNullOrEmpty(stringValue[0])) {
            throw new GoogleClientException(
                StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""),
                    new Object[] {stringValue[0]}));
        }
        // Any other index keeps the value already read and discards it, so the stream still
        // advances past it.
        switch (PropertyStreamReader.keyIndex.indexOf(key)) {
        case 0:
            {
                // The true argument makes the match ignore case; the enum's int value goes into
                // slot 0 for the caller.
                this.notificationMethod[0] = (int) Enum.parse(
                    NotificationMethod.class, stringValue[0], true);
                break;
            }
        case 2:
            {
                this.notificationType[0] = (int) Enum.parse(NotificationType.class,
                    stringValue[0], true);
                break;
            }
        }
        return true;
    }
}
