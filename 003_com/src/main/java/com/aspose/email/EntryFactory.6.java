/*
 * Builds small EntryCollection instances for four named states. Each method creates a new
 * collection and adds one entry made by createEntry, with two null arguments and four decoded
 * strings, then logs that entry. The extended state also appends a second entry made by
 * createPairEntry from eleven decoded strings. The methods share no fields, so they can be called
 * in any order, and every call returns its own collection.
 */
package com.aspose.email;

import com.aspose.email.internal.logging.DebugLogger;
import com.aspose.email.internal.text.StringFormatter;

/**
 * Holds only package-private static builders, so callers use the class without creating an
 * instance.
 */
class EntryFactory
{
    // Methods
    static EntryCollection createInitialState()
    {
        // Create entries collection
        EntryCollection entries = new EntryCollection();

        // Create entry
        Entry entry = EntryFactory.createEntry(
            StringDecoder.decode(new byte[]{}),
            null,
            null,
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}));
        entries.add(entry);
        // The message joins a decoded prefix with the entry's toString text, and the returned
        // value is not kept.
        DebugLogger.log(StringFormatter.concat(
            StringDecoder.decode(new byte[]{}),
            entry.toString()));

        // Return entries collection
        return entries;
    }

    /**
     * Follows the same steps and argument pattern as createInitialState, returning a separate
     * collection.
     */
    static EntryCollection createFallbackState()
    {
        // Create entries collection
        EntryCollection entries = new EntryCollection();

        // Create entry
        Entry entry = EntryFactory.createEntry(
            StringDecoder.decode(new byte[]{}),
            null,
            null,
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}));
        entries.add(entry);
        DebugLogger.log(StringFormatter.concat(
            StringDecoder.decode(new byte[]{}),
            entry.toString()));

        // Return entries collection
        return entries;
    }

    /**
     * Repeats the same single-entry pattern as the initial and fallback builders.
     */
    static EntryCollection createDefaultState()
    {
        // Create entries collection
        EntryCollection entries = new EntryCollection();

        // Create entry
        Entry entry = EntryFactory.createEntry(
            StringDecoder.decode(new byte[]{}),
            null,
            null,
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}));
        entries.add(entry);
        DebugLogger.log(StringFormatter.concat(
            StringDecoder.decode(new byte[]{}),
            entry.toString()));

        // Return entries collection
        return entries;
    }

    /**
     * Starts like the other builders, then adds a second entry, so the result holds two entries.
     */
    static EntryCollection createExtendedState()
    {
        // Create entries collection
        EntryCollection entries = new EntryCollection();

        // Create entry
        Entry entry = EntryFactory.createEntry(
            StringDecoder.decode(new byte[]{}),
            null,
            null,
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}));
        entries.add(entry);
        DebugLogger.log(StringFormatter.concat(
            StringDecoder.decode(new byte[]{}),
            entry.toString()));

        // Create second entry from the eleven-value overload
        Entry pairEntry = EntryFactory.createPairEntry(
            StringDecoder.decode(new byte[]{}),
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
        // Here the entry is logged before it is added, the reverse of the first entry's order.
        DebugLogger.log(StringFormatter.concat(
            StringDecoder.decode(new byte[]{}),
            pairEntry.toString()));
        // Added last, so the pair entry comes after the single entry in the returned collection.
        entries.add(pairEntry);

        // Return entries collection
        return entries;
    }

}
