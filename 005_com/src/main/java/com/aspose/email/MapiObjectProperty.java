/*
 * Represents an embedded object stored as a MAPI property: it keeps raw data from the base class
 * plus a collection of sub-properties that the table-style setProperty and setPropertySet calls
 * fill. Whether the object is an Outlook message is judged from which tags appear in that
 * collection, and toMapiMessage reads the raw data as a message only when that check passes.
 * toMemoryStream rebuilds a property stream from the collection, copying fixed-size entries and
 * replacing others with size entries, then shortens its header by eight bytes. The format getter
 * fills in the Outlook message format on demand.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.types.ArrayHelper;
import com.aspose.email.internal.util.ArrayUtils;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;

public class MapiObjectProperty extends MapiProperty implements PropertyTable {
    private String documentName;
    private OleDocumentFormat oleDocumentFormat;
    /**
     * Created empty with the object, so none of the instance methods below ever see it as null.
     */
    private MapiPropertyCollection properties = new MapiPropertyCollection();

    /**
     * Starts with null data; deepCopy fills data afterwards through copyData.
     */
    MapiObjectProperty(long tag) {
        super(tag, (byte[]) null);
    }

    /**
     * Indicates whether the object property is a serialized structure or actual MSG file.
     */
    public boolean isOutlookMessage() {
        // True when either of the first two tags yields a MapiProperty, or when the collection
        // holds the third tag at all.
        if (ArrayHelper.safeCast(properties.get_Item(1703966L), MapiProperty.class) != null ||
                ArrayHelper.safeCast(properties.get_Item(1703967L), MapiProperty.class) != null)
            return true;

        if (properties.contains(269025538L))
            return true;

        return false;
    }

    /**
     * Reads the object data as a MapiMessage.
     */
    public MapiMessage toMapiMessage() {
        MapiMessage result = null;

        // Null or empty data returns null before the format check, so an empty object never throws
        // here.
        if (getData() == null || getData().length == 0) {
            return result;
        }

        if (isOutlookMessage() == false) {
            throw new InvalidOperationException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        // The reader wraps an in-memory stream over the data and is disposed in the finally block
        // even when readMessage throws.
        MapiMessageReader r = new MapiMessageReader(new MemoryStream(getData()));
        try {
            result = r.readMessage();
        } finally {
            if (r != null) {
                r.dispose();
            }
        }

        return result;
    }

    void setOleDocumentFormat(OleDocumentFormat value) {
        oleDocumentFormat = value;
    }

    void setDocumentName(String value) {
        documentName = value;
    }

    /**
     * Gathers only entries of data types 30, 31, 72 and 258, keyed by their own tags, into a new
     * collection, leaving the source untouched.
     */
    MapiPropertyCollection joinMultiValues() {

        if (properties == null) {
            return null;
        }

        MapiPropertyCollection temp = new MapiPropertyCollection();
        for (MapiProperty property : (ICollection<MapiProperty>) properties.getValues()) {
            // Entries with identifier zero are left out, here and in buildPropertyStream.
            if (property.getIdentifier() == 0) {
                continue;
            }

            switch (property.getDataType()) {
                case 31:
                case 30:
                case 258:
                case 72:
                    temp.add(property.getTag(), property);
                    break;
            }

        }

        return temp;
    }

    private MapiPropertyStream buildPropertyStream(MapiMessage message) {
        MapiMessagePropertyStream stream = null;

        if (properties == null) {
            return stream;
        }
        long flags = 50391559L;

        stream = new MapiMessagePropertyStream(message);

        for (MapiProperty property : (ICollection<MapiProperty>) properties.getValues()) {

            if (property.getIdentifier() == 0) {
                continue;
            }

            switch (property.getDataType()) {
                case 2:
                case 3:
                case 5:
                case 10:
                case 11:
                case 20:
                case 64:
                case 253:
                case 254:
                    // These data types are copied into the stream unchanged.
                    stream.properties.add(property.getTag(), property);
                    break;

                case 13:
                case 72:
                case 258: {


                    // Other types get a new entry with the same tag that holds only the data
                    // length; an entry whose data is null is dropped entirely.
                    MapiProperty prop = new MapiProperty(property.getTag(), 6L, null);

                    if (property.getData() != null) {
                        // For example, 16 bytes of data store the value 16, written as a 64-bit
                        // value with the flags above.
                        prop.setInt64Value(property.getData().length, flags);
                        stream.properties.add(prop.getTag(), prop);
                    }
                }
                break;
                case 30:
                case 31: {
                    // The message code page is used unless the message allows Unicode storage, in
                    // which case little-endian Unicode wins.
                    CodePage encoding = CodePage.getCodePage(message.getCodePage());
                    if (message.isStoreUnicodeOk()) {
                        encoding = CodePage.getUnicodeLittle();
                    }

                    byte[] buffer = encoding.getBytes(CustomAttachmentStorage.FormatStrings.decode(""));

                    MapiProperty prop = new MapiProperty(property.getTag(), 6L, null);
                    if (property.getData() != null) {
                        // The stored size is the data length plus the encoded length of the
                        // decoded format string, written as a 32-bit value.
                        prop.setInt32Value(property.getData().length + buffer.length);
                        stream.properties.add(prop.getTag(), prop);
                    }
                }
                break;
            }
        }

        return stream;
    }

    MemoryStream toMemoryStream(MapiMessage message) {
        MemoryStream result = null;

        MapiPropertyStream stream = buildPropertyStream(message);
        if (stream == null) {
            return result;
        }

        byte[] temp;

        // Only stream content that is a MemoryStream produces a result; any other content type
        // returns null.
        MemoryStream streamPropertyStream = ArrayHelper.safeCast(stream.getContent(), MemoryStream.class);
        if (streamPropertyStream != null) {
            byte[] arrayPropertyStream = streamPropertyStream.toArray();
            // Drop the 8 bytes at offsets 24..31 of the stream header
            temp = new byte[arrayPropertyStream.length - 8];

            // The header must be at least 32 bytes long for these copies. For a 100-byte stream,
            // bytes 0 to 23 copy across, bytes 32 to 99 land at 24 to 91, and the result is 92
            // bytes.
            ArrayUtils.copy(Array.boxing(arrayPropertyStream), 0, Array.boxing(temp), 0, 24);
            ArrayUtils.copy(Array.boxing(arrayPropertyStream), 32,
                    Array.boxing(temp), 24, arrayPropertyStream.length - 32);

            result = new MemoryStream(temp);
        }

        return result;
    }

    public OleDocumentFormat getOleDocumentFormat() {
        // A null or unknown format becomes the Outlook message format when the tag check passes
        // and is cached in the field; otherwise the stored value, possibly null, is returned.
        if (oleDocumentFormat == null || oleDocumentFormat == OleDocumentFormat.getUnknown()) {
            if (isOutlookMessage()) {
                oleDocumentFormat = OleDocumentFormat.getMicrosoftOutlookMessage();
            }
        }
        return oleDocumentFormat;
    }

    public String getDocumentName() {
        return documentName;
    }


    MapiNode createNode(String name) {
        return MapiNodeProvider.getInstance().createMapiNode(name);
    }

    public MapiPropertyCollection getProperties() {
        return properties;
    }

    @Override
    MapiProperty deepCopy() {
        // Each sub-property is deep copied under its own tag, and the format is taken through the
        // getter, so the clone may receive a format resolved just now.
        MapiObjectProperty clone = new MapiObjectProperty(getTag());
        clone.copyData(getData());

        if (properties != null) {
            for (MapiProperty item : (ICollection<MapiProperty>) properties.getValues()) {
                clone.getProperties().add(item.getTag(), item.deepCopy());
            }
        }

        clone.setOleDocumentFormat(getOleDocumentFormat());
        return clone;
    }

    /**
     * Stores under the given tag and ignores the mask; the attachment, recipient, data-type and
     * stream overloads below do nothing.
     */
    @Override
    public void setProperty(MapiProperty property, long mask, long tag) {
        // Store MapiProperty instance into Properties collection
        properties.add(tag, property);
    }

    @Override
    public void setProperty(MapiAttachment attachment, long mask, long tag) {
    }

    @Override
    public void setProperty(MapiRecipient recipient, long mask, long tag) {
    }

    @Override
    public void setProperty(long mask, long propertyTagValue, long dataTypeValue) {
    }

    public void setProperty(MapiPropertyStream pStream, long mask, long tag) {
    }

    @Override
    public void setPropertySet(MapiProperty property, long mask, long tag) {
        // The first property for a tag is kept; later ones with the same tag are ignored.
        if (!properties.contains(tag))
            properties.add(tag, property);
    }

    @Override
    public void setNamedPropertyMapping(MapiNamedPropertyMappingStorage mapping) {

    }

    @Override
    public MapiNode createMapiNode(String dataType) {
        return MapiNodeFactory.getInstance().createMapiNode(dataType);
    }

    @Override
    public MapiPropertyCollection getMyProperties() {
        return properties;
    }
}
