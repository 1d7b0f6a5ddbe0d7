/*
 * Decodes a byte buffer into a MapiRecipientCollection: after a leading 32-bit count, it reads
 * recipients until the stream ends, each as a 32-bit property count followed by that many
 * properties read through PropertyEntry4. Each recipient also receives two derived properties, and
 * a runtime failure ends parsing early instead of propagating.
 */
package com.aspose.email;

import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.logging.Logger;
import com.aspose.email.system.io.MemoryStream;

class RecipientListParser {

    /**
     * Parse given byte array as MAPI recipients.
     * 
     * @param data Byte array containing recipients data.
     * @return Recipients read from given data.
     */
    static MapiRecipientCollection parseRecipients(byte[] data) {
        BinaryReader reader = new BinaryReader(new MemoryStream(data));
        MapiRecipientCollection recipients = new MapiRecipientCollection(null);
        int seq = 0;
        try {            
            // Does not limit the loop; it only feeds the 0x0FF60102 value below, 0x8F000000 +
            // count * 3, e.g. a count of 2 gives 0x8F000006.
            long recipientCount = reader.readUInt32();            
            // Runs to the end of the buffer, so how many recipients are read follows the data, not
            // recipientCount.
            while (reader.getBaseStream().getPosition() < reader.getBaseStream().getLength()) {
                long propertyCount = reader.readUInt32();
                MapiRecipient recipient = new MapiRecipient();

                while (propertyCount > 0) {
                    PropertyEntry4 propertyReader = new PropertyEntry4(reader);
                    MapiProperty propertyRec = propertyReader.getProperty();                    
                    switch (propertyReader.getType()) {
                    case 0x0003:
                    case 0x001e:
                    case 0x0102:
                    propertyRec.setSigned(true);
                        break;
                    }
                    recipient.setProperty(propertyRec);
                    // These two are set again for every property read, so a recipient whose
                    // property count is 0 gets neither.
                    recipient.setProperty(MapiProperty.fromBytes(0x0FF60102, MapiPropertyWriter.toBytes32(0x8F000000L + (recipientCount * 3))));
                    // seq is the recipient's zero-based position in the buffer and is only
                    // increased after the recipient is added.
                    recipient.setProperty(MapiProperty.fromLongPair(0x30000003, seq, 0));
                    propertyCount--;
                }
                recipients.addMapiRecipient(recipient);
                seq++;
            }
        } catch (RuntimeException ex) { 
            Logger.write(ex.getMessage()); 
        }
        finally {
            reader.close();
        }
        return recipients;
    }
}
