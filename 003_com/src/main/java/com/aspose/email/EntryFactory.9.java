/*
 * Assembles a fixed collection of six entries for callers that need the defaults. The first three
 * come from createEntry, which takes six arguments with the second and third passed as null. The
 * last three come from createDoubleEntry, which takes eleven string arguments. Each entry is added
 * to the collection before it is logged through DebugLogger. Nothing is cached, so every call
 * builds and returns a new collection.
 */
package com.aspose.email;

class EntryFactory {

    // Builds the default entry collection, logging each entry as it is added.
    static EntryCollection createDefaults() {
        // A new collection is made on each call, so changes one caller makes to the result do not
        // reach another caller.
        EntryCollection entryCollection = new EntryCollection();
        // The two null arguments are passed straight to createEntry, so any handling of a missing
        // value happens there.
        Entry entry1 = createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entryCollection.add(entry1);
        // The entry is added before this log line runs, so if formatting or logging throws, the
        // entry is already in the collection but the method exits without returning it.
        com.aspose.email.internal.diagnostics.DebugLogger.log(com.aspose.email.internal.text.StringFormatter.format(StringDecoder.decode(new byte[]{}), entry1.toString()));
        Entry entry2 = createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entryCollection.add(entry2);
        com.aspose.email.internal.diagnostics.DebugLogger.log(com.aspose.email.internal.text.StringFormatter.format(StringDecoder.decode(new byte[]{}), entry2.toString()));
        Entry entry3 = createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entryCollection.add(entry3);
        com.aspose.email.internal.diagnostics.DebugLogger.log(com.aspose.email.internal.text.StringFormatter.format(StringDecoder.decode(new byte[]{}), entry3.toString()));
        // From here on every argument is a decoded string and none is null, unlike the three
        // createEntry calls above.
        Entry entry4 = createDoubleEntry(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entryCollection.add(entry4);
        com.aspose.email.internal.diagnostics.DebugLogger.log(com.aspose.email.internal.text.StringFormatter.format(StringDecoder.decode(new byte[]{}), entry4.toString()));
        Entry entry5 = createDoubleEntry(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entryCollection.add(entry5);
        com.aspose.email.internal.diagnostics.DebugLogger.log(com.aspose.email.internal.text.StringFormatter.format(StringDecoder.decode(new byte[]{}), entry5.toString()));
        Entry entry6 = createDoubleEntry(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        entryCollection.add(entry6);
        // The sixth entry follows the same add-then-log order as the first five.
        com.aspose.email.internal.diagnostics.DebugLogger.log(com.aspose.email.internal.text.StringFormatter.format(StringDecoder.decode(new byte[]{}),
                entry6.toString()));
        // The result has had six add calls; whether equal entries collapse into one depends on
        // EntryCollection.add.
        return entryCollection;
    }
}
