/*
 * Fills one reminder per key into the caller's one-element int holders. Index 0 of
 * PropertyStreamReader.keyIndex is read as a string and parsed into ReminderMethods, ignoring
 * case. Index 1 is read as a number. An empty string or a missing number throws
 * GoogleClientException. Other keys are not read and return true.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Enum;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class ReminderOptionParser extends Predicate {
    final StreamReader reader;
    final int[] reminderMethod;
    final int[] intValue;
    final PropertyStreamReader parser;
    ReminderOptionParser(final PropertyStreamReader ntp,
        final com.aspose.email.system.io.StreamReader sr, final int[] rm,
        final int[] mi) {
        super();
        this.parser = ntp;
        this.reader = sr;
        this.reminderMethod = rm;
        this.intValue = mi;
    }
    @Override
    public boolean invoke(Object key) {
        return parseOption((String) key);
    }
    public boolean parseOption(String key) {
        String[] stringValue = new String[] {null};
        // readNumber can leave null here, which the check for index 1 catches.
        Integer[] intHolder = new Integer[] {0};
        switch (PropertyStreamReader.keyIndex.indexOf(key)) {
        case 0:
            {
                parser.readString(this.reader, stringValue);
                // An empty or null method stops parsing; the break sits in the else branch because
                // the throw already leaves the case.
                if (StringUtil.isNullOrEmpty(stringValue[0])) {
                    throw new GoogleClientException(StringUtil.format(
                        KeyedTextDecoder.decode(""),
                        new Object[] {stringValue[0]}));
                }
                else {
                    // The enum's int value is stored in slot 0 for the caller.
                    this.reminderMethod[0] = (int) Enum.parse(ReminderMethods.class,
                        stringValue[0], true);
                    break;
                }
            }
        case 1:
            {
                parser.readNumber(this.reader, intHolder);
                // Checked before unboxing, so a missing number gives GoogleClientException instead
                // of a NullPointerException.
                if ((intHolder[0] == null)) {
                    throw new GoogleClientException(StringUtil.format(
                        KeyedTextDecoder.decode(""),
                        new Object[] {TypeCasts.boxInteger(intHolder[0])}));
                }
                // Auto-unboxing copies the number into the caller's int slot.
                this.intValue[0] = intHolder[0];
                break;
            }
        }
        return true;
    }
}
