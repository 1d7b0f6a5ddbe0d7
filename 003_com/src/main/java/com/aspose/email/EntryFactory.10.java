/*
 * Assembles a fixed collection from six entries: five built by createEntry and a final one built
 * by createPairEntry, every string argument coming from StringDecoder.decode. After each add, the
 * entry's toString text is formatted with a decoded pattern through StringFormatter.format and
 * sent to DebugLogger.log. A new collection is created on each call, so callers never share one
 * instance.
 */
package com.aspose.email;

class EntryFactory
{

    // Builds the collection of predefined entries and logs each one as it is added.
    static EntryCollection buildItems()
    {
        EntryCollection items = new EntryCollection();

        // Each createEntry call passes null in its second and third positions, and decoded strings
        // in the other four.
        Entry entry = createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        // The entry is added before it is logged, so log lines follow the order of the add calls.
        items.add(entry);
        com.aspose.email.internal.logging.DebugLogger.log(com.aspose.email.internal.text.StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));
        
        // The entry variable is reassigned only after the previous object was added, so the
        // collection keeps every earlier entry.
        entry = createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        items.add(entry);
        com.aspose.email.internal.logging.DebugLogger.log(com.aspose.email.internal.text.StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));
        
        entry = createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        items.add(entry);
        com.aspose.email.internal.logging.DebugLogger.log(com.aspose.email.internal.text.StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));
        
        entry = createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        items.add(entry);
        com.aspose.email.internal.logging.DebugLogger.log(com.aspose.email.internal.text.StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));
        
        entry = createEntry(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        items.add(entry);
        com.aspose.email.internal.logging.DebugLogger.log(com.aspose.email.internal.text.StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString()));
        
        // The sixth entry takes eleven decoded string arguments.
        entry = createPairEntry(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

        items.add(entry);
        com.aspose.email.internal.logging.DebugLogger.log(com.aspose.email.internal.text.StringFormatter.format(StringDecoder.decode(new byte[]{}), entry.toString())); 
        
        // The collection is returned after exactly six add calls.
        return items;
    }

}
