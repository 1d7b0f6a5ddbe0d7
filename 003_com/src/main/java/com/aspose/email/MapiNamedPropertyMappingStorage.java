/*
 * Keeps named-property mappings as binary streams in the inherited property collection: a stream
 * of 16-byte guids, a stream of 8-byte entries indexed by property id minus 0x8000, a stream of
 * length-prefixed UTF-16 names, and hash-bucket streams whose tags are derived from each name or
 * id and its guid slot. storeMapping grows all of these together and appends a guid or a name only
 * when it is needed. parseNamedProperty reads an entry back by position and resolves its guid slot
 * and name. getNextAvailablePropertyId derives the next id from the entry count, so ids must be
 * taken and stored in step, and getContent exposes every stream under a name built from its tag.
 */
package com.aspose.email;

import com.aspose.email.internal.common.Buffer;
import com.aspose.email.internal.common.Convert;
import com.aspose.email.internal.common.IntegerUtils;
import com.aspose.email.internal.common.MapiGuid;
import com.aspose.email.internal.common.NumberFormatter;
import com.aspose.email.internal.common.StringFormatter;
import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.diagnostics.DebugLogger;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IDictionary;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.io.MemoryStream;

import java.util.UUID;

/**
 Represents the mapping to transform Property Identifier to Named Property.
*/		
public final class MapiNamedPropertyMappingStorage extends MapiPropertyContainer
{
    // Guids that take the reserved slots 1 and 2 in the entry stream
    private static final MapiGuid reservedGuid1 = new MapiGuid(StringDecoder.decode(new byte[]{}));
    static final MapiGuid reservedGuid2 = new MapiGuid(StringDecoder.decode(new byte[]{}));
    
    public MapiNamedPropertyMappingStorage()
    {
    }

    MapiNamedPropertyMappingStorage(IDictionary namedProperties, IGenericList<MapiGuid> guids, byte[] nameIndex, byte[] strings)
    {
        // Guid i lands at offset i*16, so entries must refer to it as slot i+3, the same numbering
        // that storeMapping and parseNamedProperty use.
        byte[] streamGuid = new byte[guids.size() * 16];
        for (int i = 0; i < guids.size(); i++)
        {
            Buffer.blockCopy(Array.boxing(guids.get_Item(i).toByteArray()), 0, Array.boxing(streamGuid), i * 16, 16);
        }

        // 131330: guid stream, 196866: entry stream, 262402: string stream
        getProperties().add(131330L, new MapiProperty(131330L, streamGuid));
        getProperties().add(196866L, new MapiProperty(196866L, nameIndex));
        // A null string table becomes an empty stream, so later reads and appends always find data
        // under that tag.
        getProperties().add(262402L, strings == null ? new MapiProperty(262402L, new byte[0]) : new MapiProperty(262402L, strings));
        for (MapiNamedProperty property : (ICollection<MapiNamedProperty>)namedProperties.getValues())
        {
            // Several named properties can share one bucket tag; their bytes are then concatenated
            // onto the existing stream rather than replacing it.
            if (getProperties().contains(property.formatBytes()))
            {
                byte[] data = getProperties().get_Item(property.formatBytes()).getData();

                getProperties().get_Item(property.formatBytes()).setDataCopy(Checksum.concat(data, property.toBytesByKind()));
            }
            else
            {
                getProperties().add(property.formatBytes(), new MapiProperty(property.formatBytes(), property.toBytesByKind()));
            }
        }
    }

    /**
     Returns the name suitable to store data from this object.

     @return the name suitable to store data from this object.
   */
    public String getName()
    {
        return StringDecoder.decode(new byte[]{});
    }

    /**
     Returns the property streams of this storage.

     @return the property streams of this storage.
   */
    public Object getContent()
    {
        return buildPropertyStream();
    }

    private MessageStreamSource buildPropertyStream()
    {
        MessageStreamSource source = new MessageStreamSource();
        // Each stream is named from its numeric tag through a fixed format, so a stream's name
        // changes whenever its tag does.
        for (Long key : (ICollection<Long>)getProperties().getKeys())
        {
            long tag = key;
            source.addStream(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{Long.valueOf(tag)}), new MemoryStream(getProperties().get_Item(tag).getData()));
        }

        return source;
    }

    MapiNamedProperty parseNamedProperty(MapiProperty property)
    {
        long identifier = property.getTag();
        try
        {
            if (!property.isNamed())
            {
                return null;
            }
            // The entry position comes from the high 16 bits of the tag: for tag 0x80020003 the id
            // is 0x8002, which gives entry 2 at byte 16 of the entry stream.
            int mapEntryIndex = (int)((identifier >> 16) - 32768L) * 8;
            byte[] entries = getProperties().get_Item(196866L).getData();
            // An id past the end of the entry stream has no mapping and yields null instead of an
            // exception.
            if (mapEntryIndex >= entries.length)
            {
                return null;
            }

            MapiNamedProperty mapping = new MapiNamedProperty();
            byte[] headerData = new byte[8];
            Buffer.blockCopy(Array.boxing(entries), mapEntryIndex, Array.boxing(headerData), 0, Array.boxing(headerData).getLength());
            mapping.readHeader(headerData);
            MapiGuid guid = new MapiGuid();
            // Slots 1 and 2 map to fixed guids, and slots of 3 or more index the guid stream from
            // zero. Slot 0 keeps the default guid.
            if (mapping.slot == 1)
            {
                guid = new MapiGuid(StringDecoder.decode(new byte[]{}));
            }

            else if (mapping.slot == 2)
            {
                guid = new MapiGuid(StringDecoder.decode(new byte[]{}));
            }

            else if (mapping.slot >= 3)
            {
                byte[] guidData = new byte[16];
                // Slot 5, for example, reads the 16 bytes at offset 32.
                Array.copy(Array.boxing(getProperties().get_Item(131330L).getData()), (mapping.slot - 3) * 16, Array.boxing(guidData), 0, guidData.length);
                guid = new MapiGuid(guidData);
            }

            String name;
            if (mapping.getKind() == 1)
            {
                // Here nameHash holds a byte offset into the string stream, where a 4-byte length
                // precedes the UTF-16 text, as appendString lays it out.
                byte[] stringsProp = getProperties().get_Item(262402L).getData();
                long stringsLen = IntegerUtils.toUInt32(stringsProp, (int)(mapping.nameHash & 0xffffffffL));
                // Rejects a length that would run past the stream, such as offset 8 with length 20
                // in a 24-byte stream (8 + 4 + 20 > 24).
                if ((mapping.nameHash & 0xffffffffL) + 4L + (stringsLen & 0xffffffffL) > stringsProp.length)
                {
                    return null;
                }
                byte[] strData = new byte[(int)(stringsLen & 0xffffffffL)];
                Array.copy(Array.boxing(stringsProp), (mapping.nameHash & 0xffffffffL) + 4L, Array.boxing(strData), 0L, (int)(stringsLen & 0xffffffffL));
                name = Encoding.getUnicode().getString(strData);
            }

            else
            {
                // Otherwise the 4-byte value is the numeric identifier, and it is turned into text
                // with a fixed format.
                name = NumberFormatter.format(mapping.nameHash, StringDecoder.decode(new byte[]{}));
            }

            mapping.init(guid.copy(), name, property);
            return mapping;
        }

        catch (RuntimeException ex)
        {
            // Any runtime failure while decoding, such as a missing stream or short guid data, is
            // logged and reported as null, so the property is treated as unmapped.
            DebugLogger.writeLine(ex.getMessage());
            return null;
        }
    }

    @Override
    public void setProperty(MapiProperty mapiProperty)
    {
        // Properties here are written only through the mapping methods, which keep all streams
        // consistent with each other, so direct setting is refused.
        throw new NotImplementedException();
    }

    /**
     Generates and returns next available property identifier.
     Any generated id that is not added with {@link MapiNamedPropertyMappingStorage#addNamedPropertyMapping(MapiProperty, long, UUID)} or
     {@link MapiNamedPropertyMappingStorage#addNamedPropertyMapping(MapiProperty, String, UUID)} may be overwritten by the following calls to this method.
     @param propertyType MAPI Property data type.
     @return Next available property id.
   */
    public long getNextAvailablePropertyId(int propertyType)
    {
        // Division binds before the OR, so the id is 0x8000 plus the entry count: with 24 bytes of
        // entries and type 3 the result is 0x80030003. An empty collection counts as zero entries.
        // Nothing is reserved here, so repeated calls with the same type and no stored mapping
        // between them return the same id.
        return ((0x8000L | (getProperties().size() != 0 ? getProperties().get_Item(196866L).getData().length : 0) / 8) << 16 | ObjectConverter.convert((long)propertyType, 10)) & 0xffffffffL;
    }

    void addLongMapping(MapiProperty property, long containerIdentifier, MapiGuid guid)
    {
        storeMapping(property, Long.valueOf(containerIdentifier), guid.copy());
    }

    /**
     Adds new Named Property mapping.

     @param property Named {@link MapiProperty} to map.
     @param containerIdentifier Auxiliary id to be used along with guid to identify property.
     @param guid Mapi Guid for the Named property.
   */
    public void addNamedPropertyMapping(MapiProperty property, long containerIdentifier, UUID guid)
    {
        addLongMapping(property, containerIdentifier, MapiGuid.fromUuid(guid));
    }

    void addStringMapping(MapiProperty mapiProperty, String name, MapiGuid guid)
    {
        if (name == null)
        {
            // The name becomes part of the string stream and its checksum, so null is rejected
            // before anything is written.
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        storeMapping(mapiProperty, name, guid.copy());
    }

    /**
     Adds new Named Property mapping.

     @param property Named {@link MapiProperty} to map.
     @param name Auxiliary string value to be used along with guid to identify property.
     @param guid Mapi Guid for the Named property.
   */
    public void addNamedPropertyMapping(MapiProperty property, String name, UUID guid)
    {
        addStringMapping(property, name, MapiGuid.fromUuid(guid));
    }

    private void storeMapping(MapiProperty property, Object index, MapiGuid guid)
    {
        if (property == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // Only named properties can be mapped, because the identifier is reduced by 0x8000 below
        // to give the entry index.
        if (!property.isNamed())
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // 1 for a numeric identifier, 0 for a string name
        int kind = ObjectConverter.tryCast(index, String.class) == null ? 1 : 0;
        // parseNamedProperty finds an entry by position, but the new entry is always appended at
        // the end, so the identifier should equal 0x8000 plus the current entry count, which is
        // what getNextAvailablePropertyId returns.
        long property32 = property.getIdentifier() - 32768L;
        byte[] mappingDataTow1 = new byte[8];
        int slot;
        if (guid.compareTo(reservedGuid1.copy()) == 0)
        {
            slot = 1;
        }

        else if (guid.compareTo(reservedGuid2.copy()) == 0)
        {
            slot = 2;
        }

        else
        {
            // A guid seen before reuses its stream index and a new one is appended; either way the
            // index is shifted by 3 past the reserved slots.
            slot = findGuidIndex(guid.copy());
            if (slot == -1)
            {
                slot = appendGuid(guid.copy());
            }

            slot += 3;
        }

        if (kind != 0)
        {
            // Bytes 0-3 of the entry hold either the numeric identifier or the string-stream
            // offset of the name.
            Array.copy(Array.boxing(IntegerUtils.getUInt32Bytes(((Long)index).longValue())), 0, Array.boxing(mappingDataTow1), 0, 4);
        }

        else
        {
            Array.copy(Array.boxing(IntegerUtils.getUInt32Bytes(appendString((String)index))), 0, Array.boxing(mappingDataTow1), 0, 4);
        }

        // The old stream length is the byte offset at which the new entry is placed.
        int mapEntryIndex = getProperties().get_Item(196866L).getData() != null ? getProperties().get_Item(196866L).getData().length : 0;
        // Bytes 4-5 hold the slot shifted left, with the low bit set for a string name: slot 3
        // gives 7 for a name and 6 for a number.
        Array.copy(Array.boxing(IntegerUtils.getInt32Bytes(slot << 1 | (kind != 0 ? 0 : 1))), 0, Array.boxing(mappingDataTow1), 4, 2);
        // Bytes 6-7 take the low 16 bits of the entry index.
        Array.copy(Array.boxing(IntegerUtils.getUInt32Bytes(property32)), 0, Array.boxing(mappingDataTow1), 6, 2);
        // The entry stream is rebuilt one entry longer, with the new 8 bytes at the end.
        byte[] mapEntry = new byte[mapEntryIndex + 8];
        if (getProperties().get_Item(196866L).getData() != null)
            Array.copy(Array.boxing(getProperties().get_Item(196866L).getData()), 0, Array.boxing(mapEntry), 0, mapEntryIndex);
        Array.copy(Array.boxing(mappingDataTow1), 0, Array.boxing(mapEntry), mapEntryIndex, 8);

        getProperties().get_Item(196866L).setDataCopy(mapEntry);
        byte[] tow2 = new byte[8];
        long tag;
        // the target stream tag is derived from the identifier (or name hash) and the guid slot
        if (kind != 0)
        {
            // The shift binds before the XOR, and the result picks one of 31 buckets: id 5 in slot
            // 3 gives 5 ^ 6 = 3, so the tag is 0x1003 << 16 | 0x102, that is 0x10030102. This
            // bucket stores the whole 8-byte entry.
            tag = (Convert.toUInt16(Long.valueOf(4096L + (((Long)index).longValue() ^ slot << 1) % 0x1f)) & 65535) << 16 | 0x102;
            tow2 = mappingDataTow1;
        }

        else
        {
            // String names are bucketed by a checksum of their UTF-16 bytes XORed with the slot
            // word. The bucket entry holds the first 4 bytes of the checksum's byte form, followed
            // by entry bytes 4-7.
            long hash = Checksum.compute(Encoding.getUnicode().getBytes((String)index));
            tag = (Convert.toUInt16(Long.valueOf(4096L + (hash & 0xffffffffL ^ (slot << 1 | 1)) % 0x1f)) & 65535) << 16 | 0x102;
            Array.copy(Array.boxing(IntegerUtils.getInt64Bytes(hash)), 0, Array.boxing(tow2), 0, 4);
            Array.copy(Array.boxing(mappingDataTow1), 4, Array.boxing(tow2), 4, 4);
        }

        // Names or ids that fall in the same bucket share one stream, each adding 8 bytes.
        if (getProperties().contains(tag))
        {
            byte[] data = getProperties().get_Item(tag).getData();

            getProperties().get_Item(tag).setDataCopy(Checksum.concat(data, tow2));
        }

        else
        {
            getProperties().add(tag, new MapiProperty(tag, tow2));
        }
    }

    private int appendGuid(MapiGuid guid)
    {
        byte[] guidData = guid.toByteArray();
        int streamLength = getProperties().get_Item(131330L).getData() != null ? getProperties().get_Item(131330L).getData().length : 0;
        byte[] streamGuid = new byte[streamLength + guidData.length];
        if (getProperties().get_Item(131330L).getData() != null)
            Array.copy(Array.boxing(getProperties().get_Item(131330L).getData()), Array.boxing(streamGuid), getProperties().get_Item(131330L).getData().length);
        Array.copy(Array.boxing(guidData), 0, Array.boxing(streamGuid), streamLength, guidData.length);

        getProperties().get_Item(131330L).setDataCopy(streamGuid);
        // Returns the guid's zero-based index: with 32 bytes already stored the result is 2, which
        // storeMapping turns into slot 5.
        return streamLength >> 4;
    }

    private long appendString(String value)
    {
        byte[] data = Encoding.getUnicode().getBytes(value);
        // "abc" is 6 bytes, so padding is 2 and the entry takes 12 bytes; a length that is already
        // a multiple of 4 still gets 4 zero bytes, because padding never reaches 0.
        int padding = 4 - (data.length % 4);
        byte[] paddingData = new byte[padding];
        int streamLength = getProperties().get_Item(262402L).getData() != null ? getProperties().get_Item(262402L).getData().length : 0;
        byte[] streamString = new byte[4 + data.length + padding + streamLength];

        if (getProperties().get_Item(262402L).getData() != null)
            Array.copy(Array.boxing(getProperties().get_Item(262402L).getData()), Array.boxing(streamString), getProperties().get_Item(262402L).getData().length);
        Array.copy(Array.boxing(IntegerUtils.getInt32Bytes(data.length)), 0, Array.boxing(streamString), streamLength, 4);
        Array.copy(Array.boxing(data), 0, Array.boxing(streamString), streamLength + 4, data.length);
        if (paddingData.length != 0)
            Array.copy(Array.boxing(paddingData), 0, Array.boxing(streamString), streamLength + 4 + data.length, paddingData.length);

        getProperties().get_Item(262402L).setDataCopy(streamString);
        // Returns the offset of the new length prefix, which the mapping entry stores and
        // parseNamedProperty later reads.
        return streamLength;
    }

    private int findGuidIndex(MapiGuid guid)
    {
        MapiProperty streamGuid = getProperties().get_Item(131330L);
        // An empty or absent guid stream means no guid is known yet.
        if (streamGuid.getData() == null || streamGuid.getData().length == 0)
        {
            return -1;
        }

        int guidLength = 16;
        DebugLogger.assertTrue(streamGuid.getData().length % guidLength == 0, StringDecoder.decode(new byte[]{}));
        byte[] guidData2 = guid.toByteArray();
        // Compares the guid byte by byte against each 16-byte record and returns that record's
        // index at the first full match, or -1 when none matches.
        for (int i = 0; i < streamGuid.getData().length; i += guidLength)
        {
            int j;
            for (j = 0; j < guidLength; j++)
            {
                if (streamGuid.getData()[i + j] != guidData2[j])
                {
                    break;
                }
            }

            if (j == guidLength)
            {
                return i / guidLength;
            }
        }

        return -1;
    }
}
