/*
 * Assembles a fixed set of six entries into one EntryCollection: one from createEntry with six
 * arguments, then five from createPairEntry with eleven decoded strings each. Each entry is added
 * to the collection first and then logged as a decoded prefix joined to its toString text, so the
 * log lines come in the same order as the adds. The method keeps no state of its own and builds a
 * new collection on every call.
 */
package com.aspose.email;

import com.aspose.email.internal.diagnostics.DebugLogger;
import com.aspose.email.internal.text.StringFormatter;

class EntryFactory {

    // Builds the default entry collection, logging each entry as it is added.
    static EntryCollection createDefaultEntries() {

        // Made new on each call, so changing one returned collection does not change the
        // collection another call returns.
        EntryCollection entryCollection = new EntryCollection();

        // This is the only entry built with createEntry. Its second and third arguments are null
        // and the other four are decoded strings.
        Entry entry_Entry = EntryFactory.createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entryCollection.add(entry_Entry);
        // The log call comes after add, so a line is written only for an entry whose add returned
        // without throwing.
        DebugLogger.log(StringFormatter.concat(StringDecoder.decode(new byte[]{}),
                entry_Entry.toString()));

        // Each of the five pair entries is built from eleven decoded string arguments. The order
        // of these blocks sets the order of both the adds and the log lines.
        Entry entry_PairEntry1 = EntryFactory.createPairEntry(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        // The same add-then-log order is used for each pair entry below.
        entryCollection.add(entry_PairEntry1);
        DebugLogger.log(StringFormatter.concat(StringDecoder.decode(new byte[]{}), entry_PairEntry1.toString()));

        Entry entry_PairEntry2 = EntryFactory.createPairEntry(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entryCollection.add(entry_PairEntry2);
        DebugLogger.log(StringFormatter.concat(StringDecoder.decode(new byte[]{}),
                entry_PairEntry2.toString()));

        Entry entry_PairEntry3 = EntryFactory.createPairEntry(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entryCollection.add(entry_PairEntry3);
        DebugLogger.log(StringFormatter.concat(StringDecoder.decode(new byte[]{}), entry_PairEntry3.toString()));

        Entry entry_PairEntry4 = EntryFactory.createPairEntry(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entryCollection.add(entry_PairEntry4);
        DebugLogger.log(StringFormatter.concat(StringDecoder.decode(new byte[]{}),
                entry_PairEntry4.toString()));

        Entry entry_PairEntry5 = EntryFactory.createPairEntry(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entryCollection.add(entry_PairEntry5);
        DebugLogger.log(StringFormatter.concat(StringDecoder.decode(new byte[]{}),
                entry_PairEntry5.toString()));
        // Reached only after all six adds and log calls have run. An exception from any decode,
        // create, add or log step ends the method, so no partly filled collection is returned.
        return entryCollection;
    }
}
