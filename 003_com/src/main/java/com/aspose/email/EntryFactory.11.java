/*
 * Builds two lists of entries for the email package. Each method makes a new EntryCollection,
 * fills it with three entries from createEntry and one from createPairEntry, logs each entry's
 * text through DebugLogger right after adding it, and returns the list. All argument values come
 * from StringDecoder.decode calls made again on every invocation. The methods share no state, so
 * they can be called in any order.
 */
package com.aspose.email;

import com.aspose.email.internal.logging.DebugLogger;
import com.aspose.email.internal.text.StringFormatter;

/**
 * Holds only static builders, so it is never instantiated here.
 */
class EntryFactory {
	/**
	 * Builds a collection of four entries, logging each one as it is added.
	 */
	static EntryCollection createFallbackEntries() {
		// The collection is local, so if any create, decode or log call throws, the partly filled
		// list is dropped and the caller gets nothing.
		EntryCollection entries = new EntryCollection();

        // Entries from createEntry take six arguments, with the second and third always passed as
        // null here.
        Entry entry1 = EntryFactory.createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        entries.add(entry1);
        // The message is a decoded template formatted with the entry's toString, and it is logged
        // only after the add has succeeded.
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry1.toString()));
        Entry entry2 = EntryFactory.createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        entries.add(entry2);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry2.toString()));
        Entry entry3 = EntryFactory.createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        entries.add(entry3);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry3.toString()));
		
		// The fourth entry comes from a different builder that takes eleven decoded values and no
		// nulls.
		Entry entry4 = EntryFactory.createPairEntry(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        entries.add(entry4);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry4.toString()));

		// The list always holds exactly four entries, in the order they were created.
		return entries;
	}

	/**
	 * Builds a collection of four entries, logging each one as it is added.
	 */
	static EntryCollection createDefaultEntries() {
		EntryCollection entries = new EntryCollection();

        // This repeats createFallbackEntries call for call, so a change to one method is not
        // carried over to the other.
        Entry entry1 = EntryFactory.createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        entries.add(entry1);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry1.toString()));
        Entry entry2 = EntryFactory.createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        entries.add(entry2);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry2.toString()));
        Entry entry3 = EntryFactory.createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        entries.add(entry3);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry3.toString()));
		
        Entry entry4 = EntryFactory.createPairEntry(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        entries.add(entry4);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry4.toString()));
		
        // The result is a new collection, distinct from any list returned earlier.
        return entries;
	}
}
