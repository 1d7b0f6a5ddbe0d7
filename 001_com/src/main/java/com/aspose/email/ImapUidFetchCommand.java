/*
 * Passes a fixed command text, the session, the boxed sequence number and the item names on to
 * ImapFetchCommand3.
 */
package com.aspose.email;

import com.aspose.email.internal.helpers.TypeCasts;

class ImapUidFetchCommand extends ImapFetchCommand3 {
   public ImapUidFetchCommand(ImapSession session, int sequenceNumber, Iterable<String> itemNames) {
      super(StringDecoder.decodeString(new byte[]{}), session, TypeCasts.cast(Integer.valueOf(sequenceNumber)), itemNames);
   }
}
