/*
 * Assembles two fixed collections of entries. Each entry is built from decoded strings, appended
 * to a new EntryCollection, and then logged. To log it, the entry's toString text is formatted
 * with a decoded pattern and passed to DebugLogger, so log lines come out in insertion order.
 * Every call builds new objects, and the methods share no state.
 */
package com.aspose.email;

import com.aspose.email.internal.logging.DebugLogger;
import com.aspose.email.internal.text.StringFormatter;

// Builds entry collections and logs each entry as it is added.
// Members used here, declared in other parts:
//   static Entry createEntry(String s, String s1, String s2, String s3, String s4, String s5)
//   static Entry createPairEntry(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10)
class EntryFactory {

    /**
     * Returns a new collection of five entries. Positions 0 and 1 come from the six-argument
     * factory and positions 2 to 4 from the eleven-argument pair factory, so a caller indexing by
     * position depends on this order.
     */
    static EntryCollection buildFirstSuite() {
        EntryCollection entries = new EntryCollection();
        // The second and third arguments are passed as null here, so createEntry has to accept
        // null in those two slots.
        Entry entry = createEntry(StringDecoder.decode(new byte[]{}),
                null,
                null,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        // Each add comes before its log call. If toString or the logger throws, that entry is
        // already in the collection but the method exits without returning it.
        entries.add(entry);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                entry.toString()));
        // Reassigning the local variable does not touch the entry already added, because the
        // collection holds its own reference to the earlier object.
        entry = createEntry(StringDecoder.decode(new byte[]{}),
                null,
                null,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entries.add(entry);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                entry.toString()));
        // The pair factory takes eleven strings, and each one is decoded anew from its own array
        // on every call to this method.
        entry = createPairEntry(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entries.add(entry);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                entry.toString()));
        entry = createPairEntry(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entries.add(entry);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                entry.toString()));
        entry = createPairEntry(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entries.add(entry);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                entry.toString()));
        // The collection returned here has size five.
        return entries;
    }

    /**
     * Follows the same create, add and log sequence as the first step above, but returns a
     * collection with exactly one entry.
     */
    static EntryCollection buildSingleSet() {
        EntryCollection entries = new EntryCollection();
        Entry entry = createEntry(StringDecoder.decode(new byte[]{}),
                null,
                null,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entries.add(entry);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                entry.toString()));
        // The collection returned here has size one.
        return entries;
    }

}
