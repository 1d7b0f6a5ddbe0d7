/*
 * Builds two fixed sets of Entry objects, each in a new EntryCollection, by passing decoded string
 * arguments to createEntry and createPairEntry. Each method creates an entry, adds it, and then
 * writes that entry's toString text to the debug log through a formatted message. Only after that
 * is the shared local variable reassigned to the next entry. The two methods differ in how many
 * entries they build and in the order of single and pair entries.
 */
package com.aspose.email;

import com.aspose.email.internal.diagnostics.DebugLogger;
import com.aspose.email.internal.text.StringFormatter;

class EntryFactory {
    /**
     * Makes two add calls: a single entry first, then a pair entry.
     */
    static EntryCollection createBasicEntries() {
        EntryCollection entries = new EntryCollection();
    
        // createEntry gets null as its second and third arguments here, as it does in every single
        // entry in this class.
        Entry entry = createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
    
        entries.add(entry);
    
        // Logging comes after the add and calls entry.toString(), so a null from the factory call
        // would throw NullPointerException here, after the null had already been passed to add.
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));
    
        // The previous entry was already added and logged, so reassigning the variable now does
        // not change what was added.
        entry = createPairEntry(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
    
        entries.add(entry);
    
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));
    
        return entries;
    };
    
    /**
     * Makes five add calls in the order pair, single, single, single, pair, each followed by a log
     * line for the entry just added.
     */
    static EntryCollection createExtendedEntries() {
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
    
        entry = createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entries.add(entry);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));
    
        entry = createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entries.add(entry);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));
    
        entry = createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entries.add(entry);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));
    
        entry = createPairEntry(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entries.add(entry);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));
    
        // Each call builds a fresh collection, so separate callers never receive the same
        // EntryCollection instance.
        return entries;
    }
}
