/*
 * Assembles a fixed set of five entries into a new collection. Each entry is built by createEntry
 * from decoded string constants, appended, and then logged as a decoded prefix joined with the
 * entry's text form. The steps run strictly one entry at a time: create, add, log. The method
 * keeps no state of its own, so each call returns a fresh collection.
 */
package com.aspose.email;

import com.aspose.email.internal.logging.DebugLogger;
import com.aspose.email.internal.text.StringFormatter;

class EntryFactory {

    /**
     * Builds the built-in entry collection and logs each entry as it is added.
     */
    static EntryCollection createDefaultEntries() {
        // The collection stays local until the final return. If any createEntry or log call
        // throws, the partly filled collection is dropped and the caller never sees it.
        EntryCollection entries = new EntryCollection();
        // The first entry uses the six-argument form of createEntry and passes null for its second
        // and third arguments. The other four entries use an eleven-argument form.
        Entry entry1 = createEntry(StringDecoder.decode(new byte[]{}), null, null,
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        // Entries are added in the order entry1 to entry5, so the collection receives them in that
        // sequence.
        entries.add(entry1);
        // The log text comes from the entry's toString after the entry has been added.
        DebugLogger.log(StringFormatter.concat(StringDecoder.decode(new byte[]{}), entry1.toString()));
        Entry entry2 = createEntry(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entries.add(entry2);
        // Each remaining entry repeats the same create, add and log steps, so a new entry needs
        // all three.
        DebugLogger.log(StringFormatter.concat(StringDecoder.decode(new byte[]{}), entry2.toString()));
        Entry entry3 = createEntry(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entries.add(entry3);
        DebugLogger.log(StringFormatter.concat(StringDecoder.decode(new byte[]{}), entry3.toString()));
        Entry entry4 = createEntry(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entries.add(entry4);
        DebugLogger.log(StringFormatter.concat(StringDecoder.decode(new byte[]{}), entry4.toString()));
        Entry entry5 = createEntry(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entries.add(entry5);
        DebugLogger.log(StringFormatter.concat(StringDecoder.decode(new byte[]{}), entry5.toString()));
        // After five add calls, the collection is handed back as a new instance on every call.
        return entries;
    }
}
