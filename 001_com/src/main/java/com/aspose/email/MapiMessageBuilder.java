/*
 * Collects a sender, folder path, entry id and message class through setters, then toMapiMessage
 * turns them into a new MapiMessage. It fills pairs of named properties into two property sets,
 * one keyed by numeric ids and one by names, and then sets properties with full tags. Helpers
 * derive values from the fields: getLastFolderName and hexToBytes give binary values, and
 * buildDisplayKey and computeSenderHash combine the sender's name and address. Sender and
 * folderPath are dereferenced without null checks, so they must be set before building.
 */
package com.aspose.email;

import com.aspose.email.system.BitConverter;

// Builds a MapiMessage from a sender, a folder path, an entry id and a message class.
class MapiMessageBuilder {
    /**
     * Read by toMapiMessage, buildDisplayKey and computeSenderHash for both display name and
     * address.
     */
    private MailAddress sender;
    private String folderPath;
    private String entryId;
    private String messageClass;

    public void setSender(MailAddress sender) {
        this.sender = sender;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setMessageClass(String messageClass) {
        this.messageClass = messageClass;
    }

    /**
     * Works only from the four fields and leaves them unchanged, so it can be called again after a
     * setter changes a value.
     */
    public MapiMessage toMapiMessage() {
        // Named properties in the first set are addressed by numeric ids, in the second by names
        com.aspose.email.internal.arrays.StringBytes idPropertySet = EmptyValues.emptyBlob15.copy();
        String entryHex = ResourceDecoder.decodeString(new byte[]{});
        com.aspose.email.internal.arrays.StringBytes namedPropertySet = EmptyValues.emptyBlob4.copy();
        // The third argument wraps the display name in decoded text; the same composition is
        // stored again just below.
        MapiMessage message = new MapiMessage(sender.getAddress(), messageClass,
               ResourceDecoder.decodeString(new byte[]{}) + sender.getDisplayName() + ResourceDecoder.decodeString(new byte[]{})
        , ResourceDecoder.decodeString(new byte[0]), 0) ;

        message.setStringPropertyValue(236781598L, ResourceDecoder.decodeString(new byte[]{}) + sender.getDisplayName() + ResourceDecoder.decodeString(new byte[]{}));

        // The first argument follows the value's encoding throughout: 3 with an eight-byte Int64
        // value, 30 with ASCII text bytes, and 258 with raw bytes from hexToBytes.
        message.setNamedPropertyById(3, BitConverter.getBytesInt64(262800L), 35351L, idPropertySet) ;
        message.setNamedPropertyByName(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(ResourceDecoder.decodeString(new byte[]{})), ResourceDecoder.decodeString(new byte[]{}), namedPropertySet) ;

        message.setNamedPropertyById(3, BitConverter.getBytesInt64(131856L), 35352L, idPropertySet) ;
        message.setNamedPropertyByName(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(ResourceDecoder.decodeString(new byte[]{})), ResourceDecoder.decodeString(new byte[]{}), namedPropertySet) ;

        // The last folder-path segment, wrapped in decoded text, must form an even-length run of
        // hex digit pairs, or hexToBytes fails.
        message.setNamedPropertyById(258, hexToBytes(getLastFolderName()), 35337L, idPropertySet) ;

        message.setNamedPropertyById(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(sender.getDisplayName()), 35335L, idPropertySet) ;
        message.setNamedPropertyById(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(sender.getAddress()), 35336L, idPropertySet) ;
        message.setNamedPropertyById(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(ResourceDecoder.decodeString(new byte[]{})), 35348L, idPropertySet) ;
        message.setNamedPropertyByName(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(ResourceDecoder.decodeString(new byte[]{})), ResourceDecoder.decodeString(new byte[]{}), namedPropertySet) ;

        // entryHex is stored twice: here as the bytes its hex pairs encode, and next as its own
        // ASCII text under a name.
        message.setNamedPropertyById(258, hexToBytes(entryHex), 35329L, idPropertySet) ;

        message.setNamedPropertyByName(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(entryHex), ResourceDecoder.decodeString(new byte[]{}), namedPropertySet) ;

        message.setNamedPropertyById(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(ResourceDecoder.decodeString(new byte[]{})), 35330L, idPropertySet) ;


        message.setNamedPropertyByName(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(ResourceDecoder.decodeString(new byte[]{})), ResourceDecoder.decodeString(new byte[]{}), namedPropertySet) ;

        message.setNamedPropertyById(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(ResourceDecoder.decodeString(new byte[]{})), 35331L, idPropertySet) ;

        message.setNamedPropertyByName(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(ResourceDecoder.decodeString(new byte[]{})), ResourceDecoder.decodeString(new byte[]{}), namedPropertySet) ;

        message.setNamedPropertyById(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(ResourceDecoder.decodeString(new byte[]{})), 35333L, idPropertySet) ;

        message.setNamedPropertyByName(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(ResourceDecoder.decodeString(new byte[]{})), ResourceDecoder.decodeString(new byte[]{}), namedPropertySet) ;

        // folderPath and, below, entryId are each written under a numeric id and again under a
        // name with the same ASCII bytes.
        message.setNamedPropertyById(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(folderPath), 35400L, idPropertySet) ;

        message.setNamedPropertyByName(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(folderPath), ResourceDecoder.decodeString(new byte[]{}), namedPropertySet) ;

        message.setNamedPropertyById(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(ResourceDecoder.decodeString(new byte[]{})), 35357L, idPropertySet) ;


        message.setNamedPropertyByName(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(ResourceDecoder.decodeString(new byte[]{})), ResourceDecoder.decodeString(new byte[]{}), namedPropertySet) ;

        message.setNamedPropertyById(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(entryId), 35334L, idPropertySet) ;

        message.setNamedPropertyByName(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(entryId), ResourceDecoder.decodeString(new byte[]{}), namedPropertySet) ;

        message.setNamedPropertyByName(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(ResourceDecoder.decodeString(new byte[]{})), ResourceDecoder.decodeString(new byte[]{}), namedPropertySet) ;

        message.setStringPropertyValue(1703966L, ResourceDecoder.decodeString(new byte[]{}));

        // Properties with full tags are set directly with MapiProperty, not through either
        // property set.
        message.setProperty(MapiProperty.fromLong(2490371L, 0L)) ;

        message.setProperty(MapiProperty.fromLong(3538947L, 0L)) ;

        message.setProperty(MapiProperty.fromBytes(269680670L, computeSenderHash())) ;

        message.setStringPropertyValue(268435486L, buildDisplayKey());

        message.setProperty(MapiProperty.fromLong(2818059L, 1L)) ;

        return message;
    }

    /**
     * String.split treats the decoded separator as a regular expression and drops trailing empty
     * pieces, so the last element is the final segment before any trailing separators.
     */
    private String getLastFolderName() {
        String[] service = folderPath.split(ResourceDecoder.decodeString(new byte[]{}));
        return ResourceDecoder.decodeString(new byte[]{}) + service[service.length - 1] + ResourceDecoder.decodeString(new byte[]{});
    }

    // Parses a string of hex digit pairs into bytes.
    private byte[] hexToBytes(String hex) {
        // Reads two characters per step, so the output is half the input length: "0A1F" gives 0x0A
        // then 0x1F. An empty string gives an empty array; an odd length makes the last substring
        // run past the end and throw StringIndexOutOfBoundsException.
        int appendInput = hex.length();
    byte[] hexToBytes = new byte[appendInput / 2];
    for (int i = 0; i < appendInput; i += 2) {
            String value = hex.substring(i, i + 2);
        hexToBytes[i / 2] = com.aspose.email.internal.arrays.ValueConverter.parseByte(value, 16);
        }
        return hexToBytes;
}
    /**
     * Joins display name and address with decoded text and appends six more decoded pieces;
     * toMapiMessage stores the result as a string property.
     */
    private String buildDisplayKey() {
        return sender.getDisplayName() + ResourceDecoder.decodeString(new byte[]{}) + sender.getAddress() + ResourceDecoder.decodeString(new byte[]{}) + ResourceDecoder.decodeString(new byte[]{}) + ResourceDecoder.decodeString(new byte[]{}) + ResourceDecoder.decodeString(new byte[]{}) + ResourceDecoder.decodeString(new byte[]{}) + ResourceDecoder.decodeString(new byte[]{}) ;
    }

    /**
     * Wraps name and address in decoded text, turns its ASCII bytes into hex text with
     * BitConverter.toString, removes a decoded separator and parses the rest with hexToBytes; when
     * only hex pairs remain, the result equals the composed string's ASCII bytes.
     */
    private byte[] computeSenderHash() {
        String service = ResourceDecoder.decodeString(new byte[]{}) + sender.getDisplayName() + ResourceDecoder.decodeString(new byte[]{}) + sender.getAddress() + ResourceDecoder.decodeString(new byte[]{});
        String value = BitConverter.toString(com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(service));
        value = value.replace(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[0]));
        return hexToBytes(value);
    }
}
