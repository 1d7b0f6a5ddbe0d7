/*
 * Assembles five entries into a new EntryCollection and writes one debug line per entry. Each
 * entry goes through the same steps in order: it is built by a factory call, added to the
 * collection, then logged through a formatted template that receives its toString text. The method
 * returns the filled collection.
 */
package com.aspose.email;

import com.aspose.email.internal.logging.DebugLogger;
import com.aspose.email.internal.text.StringFormatter;

class EntryFactory {
   // Builds a collection of five entries, logging each one after it is added.
   static EntryCollection buildDefaults() {
      // A new collection is created on each call, so no collection instance is shared between
      // callers.
      EntryCollection entryCollection = new EntryCollection();

      // The first three entries come from createEntry with six arguments, each passing null in the
      // second and third positions.
      Entry tempVar = createEntry(StringDecoder.decode(new byte[]{}), null, null,
         StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
      entryCollection.add(tempVar);
      // Logging runs only after add returns, so an entry is already in the collection if toString
      // or the logger throws.
      DebugLogger.write(StringFormatter.format(StringDecoder.decode(new byte[]{}), tempVar.toString()));
      Entry tempVar2 = createEntry(StringDecoder.decode(new byte[]{}), null, null,
         StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
      entryCollection.add(tempVar2);
      DebugLogger.write(StringFormatter.format(StringDecoder.decode(new byte[]{}), tempVar2.toString()));
      Entry tempVar3 = createEntry(StringDecoder.decode(new byte[]{}), null, null,
         StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
      entryCollection.add(tempVar3);
      DebugLogger.write(StringFormatter.format(StringDecoder.decode(new byte[]{}), tempVar3.toString()));
      // The last two entries use createPairEntry with eleven string arguments and no nulls.
      Entry tempVar4 = createPairEntry(StringDecoder.decode(new byte[]{}),
         StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
         StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
         StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
         StringDecoder.decode(new byte[]{}));
      entryCollection.add(tempVar4);
      DebugLogger.write(StringFormatter.format(StringDecoder.decode(new byte[]{}), tempVar4.toString()));
      Entry tempVar5 = createPairEntry(StringDecoder.decode(new byte[]{}),
         StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
         StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
         StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
         StringDecoder.decode(new byte[]{}));
      entryCollection.add(tempVar5);
      DebugLogger.write(StringFormatter.format(StringDecoder.decode(new byte[]{}), tempVar5.toString()));
      // The method makes exactly five add calls and checks none of the entries for null or
      // duplicates before returning.
      return entryCollection;
   }
}
