/*
 * Keeps entries as a flat byte array of 8-byte records and builds, appends and reads them.
 * buildEntryBytes lays out one record. addEntry and writeEntry append it at the end, with the
 * current entry count as its index, and return the tag of the bucket the record belongs to.
 * getNamedProperties parses every whole record back into a MapiNamedProperty.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;

class NamedPropertyTable {
    private byte[] data;

    public NamedPropertyTable(byte[] namedTable) {
        data = namedTable;
    }

    public NamedPropertyTable() {
        data = new byte[0];
    }

    public byte[] getData() {
        return data;
    }

    public List<MapiNamedProperty> getNamedProperties() {
        List<MapiNamedProperty> properties = new List<MapiNamedProperty>();
        if (data.length == 0) return properties;

        // Trailing bytes short of a full record are ignored, so 20 bytes give 2 entries.
        int count = getData().length / 8;
        for (int i = 0; i < count; i++) {
            MapiNamedProperty property = readPropertyAt(i);
            properties.addItem(property);
        }
        return properties;
    }

    private MapiNamedProperty readProperty(int offset) {
        if (data.length == 0) return null;

        if (offset < 0 || offset > getData().length) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        // each entry is 8 bytes long
        MapiNamedProperty namedProperty = new MapiNamedProperty();

        byte[] value = new byte[8];
        ArrayCopy.copy(Array.boxing(getData()), offset, Array.boxing(value), 0, value.length);
        namedProperty.parseHeader(value);
        return namedProperty;
    }

    private MapiNamedProperty readPropertyAt(int index) {
        int offset = index * 8;
        if (offset < getData().length) {
            return readProperty(offset);
        }
        return null;
    }

    public long writeEntry(long identifierOrOffset, int guidIndex, int hashIdentifier, byte[] rawData) {
        // The appended record holds identifierOrOffset, but the bucket comes from rawData, so a
        // name entry is filed under its hash while the table holds its heap offset.
        byte[] value = buildEntryBytes(identifierOrOffset, guidIndex, hashIdentifier, getData().length / 8);
        // property key
        long propId = BitConverter.toUInt32(rawData, 0);
        long hid = BitConverter.toUInt32(rawData, 4);
        byte[] buffer = MapiFilterHelper.concat(data, value);
        data = buffer;
        // & binds tighter than ^, so only the low 16 bits of hid are mixed in, and the remainder
        // keeps the bucket between 0x1000 and 0x10FA. With propId 0x8205 and low bits 6, 0x8203
        // mod 251 is 151, giving 0x1097.
        long identifier = 0x00001000 + (((propId ^ hid & 0xFFFF) % 0x000000FB));
        return (MapiFilterHelper.combine16((int)identifier, 0x00000102)) & 0x00000000FFFFFFFFL;
    }

    public long addEntry(long identifierOrOffset, int guidIndex, int hashIdentifier) {
        // Works like writeEntry, except that the bucket is chosen from the record built here.
        byte[] value = buildEntryBytes(identifierOrOffset, guidIndex, hashIdentifier, getData().length / 8);
        // property key
        long propId = BitConverter.toUInt32(value, 0);
        long hid = BitConverter.toUInt32(value, 4);
        byte[] buffer = MapiFilterHelper.concat(data, value);
        data = buffer;
        long identifier = 0x00001000 + (((propId ^ hid & 0xFFFF) % 0x000000FB));
        return (MapiFilterHelper.combine16((int)identifier, 0x00000102)) & 0x00000000FFFFFFFFL;
    }

    public byte[] buildEntryBytes(long identifierOrOffset, int guidIndex, int hashIdentifier, int hashIndex) {
        byte[] nameIdBytes = new byte[8];
        // identifier or offset
        byte[] key = BitConverter.getBytesUInt32(identifierOrOffset);
        ArrayCopy.copy(Array.boxing(key), 0, Array.boxing(nameIdBytes), 0, 4);

        // hash index
        ArrayCopy.copy(Array.boxing(BitConverter.getBytesInt32(hashIndex)), 0, Array.boxing(nameIdBytes), 6, 2);

        // guid index shifted left by one, the kind in the lowest bit
        int guidIndexForEntry = (hashIdentifier << 1) | guidIndex;
        ArrayCopy.copy(Array.boxing(BitConverter.getBytesUInt16(guidIndexForEntry)), 0, Array.boxing(nameIdBytes), 4, 2);
        return nameIdBytes;
    }
}
