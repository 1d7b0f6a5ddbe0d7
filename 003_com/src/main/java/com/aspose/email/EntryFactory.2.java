/*
 * Assembles a fixed list of five entries: three built by createPairEntry from eleven decoded
 * strings each, and two built by createEntry from four decoded strings with null for its second
 * and third arguments. Each entry is added to one EntryCollection, and its toString text is
 * written to the debug log through a decoded format pattern. The filled collection is then
 * returned to the caller.
 */
package com.aspose.email;

import com.aspose.email.internal.logging.DebugLogger;
import com.aspose.email.internal.text.StringFormatter;

/**
 * Builds entry collections from predefined entries.
 */
class EntryFactory
{

    /**
     * Creates an {@link EntryCollection} filled with the default entries, logging each one.
     */
    static EntryCollection buildDefaultList()
    {
        // A new collection is created on every call, so separate calls never hand back the same
        // list instance.
        EntryCollection targetEntryList = new EntryCollection();

        // One local is reused for all three pair entries. Reassigning it does not affect entries
        // already added, because the collection keeps its own references to the earlier objects.
        Entry outgoingIncomingEntry;
        
        outgoingIncomingEntry = EntryFactory.createPairEntry(
        		StringDecoder.decode(new byte[]{}),
        		StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
        		StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
        		StringDecoder.decode(new byte[]{}),
        		StringDecoder.decode(new byte[]{}),
        		StringDecoder.decode(new byte[]{}),
        		StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

        // Each pair entry is logged before it is added, whereas the two entries built further down
        // are added first and logged afterwards.
        DebugLogger.write(StringFormatter.format(StringDecoder.decode(new byte[]{}), outgoingIncomingEntry.toString()));

        targetEntryList.add(outgoingIncomingEntry);

        outgoingIncomingEntry = EntryFactory.createPairEntry(
        		StringDecoder.decode(new byte[]{}),
        		StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
        		StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
        		StringDecoder.decode(new byte[]{}),
        		StringDecoder.decode(new byte[]{}),
        		StringDecoder.decode(new byte[]{}),
        		StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

        DebugLogger.write(StringFormatter.format(StringDecoder.decode(new byte[]{}), outgoingIncomingEntry.toString()));

        targetEntryList.add(outgoingIncomingEntry);

        outgoingIncomingEntry = EntryFactory.createPairEntry(
        		StringDecoder.decode(new byte[]{}),
        		StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
        		StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
        		StringDecoder.decode(new byte[]{}),
        		StringDecoder.decode(new byte[]{}),
        		StringDecoder.decode(new byte[]{}),
        		StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

        DebugLogger.write(StringFormatter.format(StringDecoder.decode(new byte[]{}), outgoingIncomingEntry.toString()));

        targetEntryList.add(outgoingIncomingEntry);

        Entry incomingOnlyEntry;
        // Null is passed for the second and third parameters, while the pair entries above receive
        // a decoded string in every position.
        incomingOnlyEntry = EntryFactory.createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        targetEntryList.add(incomingOnlyEntry);

        DebugLogger.write(StringFormatter.format(StringDecoder.decode(new byte[]{}), incomingOnlyEntry.toString()));

        incomingOnlyEntry = EntryFactory.createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        targetEntryList.add(incomingOnlyEntry);

        DebugLogger.write(StringFormatter.format(StringDecoder.decode(new byte[]{}), incomingOnlyEntry.toString()));

        // The collection holds the five entries in the order they were added: the three pair
        // entries, then the two from createEntry.
        return targetEntryList;
    }

}
