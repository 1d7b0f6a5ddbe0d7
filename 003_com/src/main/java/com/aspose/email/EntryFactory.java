/*
 * Builds named groups of entries: suiteFor looks a key up in a static table of decoded strings and
 * passes the resulting position to one of many builder methods, each returning its own
 * EntryCollection. The two builders shown create entries through createPairEntry or createEntry,
 * add them in creation order, and write their string forms to the debug log. The lookup table is
 * the only shared state and is built once, when the class loads.
 */
package com.aspose.email;

import com.aspose.email.internal.logging.DebugLogger;
import com.aspose.email.internal.text.StringFormatter;

class EntryFactory {
    /**
     * Order matters: a key's position in this table is the case number suiteFor switches on, so
     * inserting, removing or moving an argument sends every later key to a different builder.
     */
    private static final com.aspose.email.internal.eh.PropertyKeyIndex lookupTable = new com.aspose.email.internal.eh.PropertyKeyIndex(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

    /**
     * Returns the collection from the builder matched to the key's index; an index with no case
     * keeps the empty collection created at the start.
     */
    static EntryCollection suiteFor(final String key) {
        // Created first so the default branch has something to return; any matched case replaces
        // it.
        EntryCollection entries = new EntryCollection();
        switch (lookupTable.indexOf(key)) {
            case 0 -> entries = buildFirstSuite();
            case 1 -> entries = buildSecondSuite();
            case 2 -> entries = buildDefaultList();
            case 3 -> entries = buildPrimaryEntries();
            case 4 -> entries = buildSecondaryEntries();
            case 5 -> entries = createEntries();
            case 6 -> entries = createPrimaryList();
            case 7 -> entries = createSecondaryList();
            case 8 -> entries = createSingleList();
            case 9 -> entries = createInitialState();
            case 10 -> entries = createFallbackState();
            case 11 -> entries = createDefaultState();
            case 12 -> entries = createExtendedState();
            case 13 -> entries = createDefaultEntries();
            case 14 -> entries = createDefaultEntries2();
            case 15 -> entries = createDefaults();
            case 16 -> entries = buildItems();
            case 17 -> entries = createDefaultEntries3();
            case 18 -> entries = createFallbackEntries();
            case 19 -> entries = createBasicEntries();
            case 20 -> entries = createExtendedEntries();
            case 21 -> entries = buildDefaults();
            case 22 -> entries = buildFullSet();
            case 23 -> entries = buildSingleSet();
            case 24 -> entries = createTestBatch();
            // No builder applies here, so the empty collection from above is returned unchanged.
            default -> {
            }
        }
        return entries;
    }

    /**
     * Builds a two-entry collection holding a pair entry followed by a plain entry, in that order.
     */
    static EntryCollection buildFirstSuite() {
        EntryCollection entries = new EntryCollection();
        Entry e0 = createPairEntry(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        // The pair entry's string form is inserted into a format template before logging; toString
        // is evaluated as an argument whether or not anything is written.
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), e0.toString()));
        entries.add(e0);
        // This entry takes null as its second and third arguments.
        Entry e1 = createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        // Logs whether the entry's string form equals the decoded expected text, as a true or
        // false value rather than the text itself.
        DebugLogger.log(StringDecoder.decode(new byte[]{}).equals(e1.toString()));
        entries.add(e1);
        return entries;
    }

    /**
     * Builds a collection holding a single pair entry.
     */
    static EntryCollection buildSecondSuite() {
        EntryCollection entries = new EntryCollection();
        Entry e2 = createPairEntry(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        // Here the entry is added before its string form is logged, the reverse of the order in
        // buildFirstSuite.
        entries.add(e2);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), e2.toString()));
        return entries;
    }

}
