/*
 * Builds three entry collections of different shapes. Each method creates entries through
 * createEntry or createPairEntry with StringDecoder values, adds each entry to a new
 * EntryCollection and then logs it. No state is shared between calls, so the methods can be called
 * in any order and never return the same collection twice.
 */
package com.aspose.email;

import com.aspose.email.internal.logging.DebugLogger;
import com.aspose.email.internal.text.StringFormatter;

/**
 * Builds collections of entries, logging each entry as it is added.
 */
class EntryFactory {
	/**
	 * Creates a collection holding one short entry and one pair entry.
	 */
	static EntryCollection createPrimaryList() {
		EntryCollection entryCollection = new EntryCollection();

		// The short entry takes six arguments, with the second and third passed as null.
		Entry entry = createEntry(StringDecoder.decode(new byte[]{}), null, 
				null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}));

		entryCollection.add(entry);
		// The message argument is evaluated before the call, so toString runs for every entry
		// whether or not debug output is kept.
		DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));

		// A pair entry takes eleven decoded arguments and, unlike the short entry, none of them
		// are null.
		entry = createPairEntry(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), 
				StringDecoder.decode(new byte[]{}));

		entryCollection.add(entry);
		DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));

		// The returned collection holds two entries, added as the short entry first and then the
		// pair entry.
		return entryCollection;
	}

	/**
	 * Creates a collection holding two pair entries.
	 */
	static EntryCollection createSecondaryList() {
		EntryCollection entryCollection = new EntryCollection();

		// The pair entries in this method differ from each other only by their decoded arguments.
		Entry entry = createPairEntry(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		entryCollection.add(entry);

		DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));

		// Reusing the entry variable is harmless, because the first entry was already added and
		// logged.
		entry = createPairEntry(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

		entryCollection.add(entry);
		DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));

		// The returned collection holds two pair entries.
		return entryCollection;
	}

	/**
	 * Creates a collection holding a single pair entry.
	 */
	static EntryCollection createSingleList() {
		EntryCollection entryCollection = new EntryCollection();

		Entry entry = createPairEntry(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		entryCollection.add(entry);

		// Logging follows the add, as in the other two builders.
		DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));
		// The returned collection holds exactly one entry.
		return entryCollection;
	}

}
