/*
 * Assembles two fixed entry collections, one for each static method, and each call returns a newly
 * created collection. Each method makes three add calls. Each entry comes from createPairEntry,
 * which takes eleven decoded strings, or from createEntry, which takes six arguments with the
 * second and third passed as null. After each add, the entry's toString text is formatted with a
 * decoded pattern and written to DebugLogger, so log lines follow insertion order.
 */
package com.aspose.email;

import com.aspose.email.internal.logging.DebugLogger;
import com.aspose.email.internal.text.StringFormatter;

class EntryFactory {

    // Builds three entries, logging each one as it is added.
    static EntryCollection buildPrimaryEntries() {
        EntryCollection entries = new EntryCollection();

        // All arguments come from StringDecoder.decode, so the field values are fixed at build
        // time.
        Entry entry = createPairEntry(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entries.add(entry);
        // Logging runs only after add returns, so an entry whose add throws never reaches the log.
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));

        // Reassigning the local variable leaves the entry already added untouched.
        entry = createPairEntry(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entries.add(entry);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));

        // The pattern for the third entry's log line is decoded before that entry is built and is
        // reused at the log call below.
        String entryFormat = StringDecoder.decode(new byte[]{});
        // Passing null for the second and third arguments builds this entry without those values.
        entry = createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));

        entries.add(entry);
        DebugLogger.log(StringFormatter.format(entryFormat, entry.toString()));

        // The collection holds the entries in the order of the three add calls.
        return entries;
    }

    // Builds three entries, logging each one as it is added.
    static EntryCollection buildSecondaryEntries() {
        EntryCollection entries = new EntryCollection();

        Entry entry = createPairEntry(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entries.add(entry);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));

        // Unlike the primary set, this set has one pair entry and two entries built by
        // createEntry.
        entry = createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entries.add(entry);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));

        entry = createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entries.add(entry);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));

        // The collection is returned after three add calls, with no further checks.
        return entries;
    }
}
