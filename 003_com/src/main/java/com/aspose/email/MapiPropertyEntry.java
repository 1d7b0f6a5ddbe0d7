/*
 * Holds one raw property record read from a store, a 32-bit tag plus its value bytes, and turns it
 * into a MapiProperty; the tag keeps the property id in its upper 16 bits and the data type in its
 * lower 16.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
class MapiPropertyEntry {
    private final long tag;
    private final byte[] data;

    MapiPropertyEntry(long tag, byte[] data) {
        this.tag = tag;
        this.data = data;
    }

    public long getTagValue() {
        return this.tag;
    }

    /**
     * Keeps bits 16 to 31 of the tag, so tag 0x12340003 gives id 0x1234 and type 3.
     */
    public int getPropertyId() {
        return (int)((this.tag & 4294967295L & -65536L) >> 16);
    }

    public long getDataType() {
        return this.tag & 65535L;
    }

    public byte[] getData() {
        return this.data;
    }

    MapiProperty toMapiProperty() {
        return this.buildProperty(StringUtil.EMPTY, 6L);
    }

    MapiProperty buildProperty(String name, long flags) {
        // Types 4354, 4127 and 4126 are rebuilt as multi-value properties; for other types, a null
        // value under tag 922812674 becomes an empty array.
        if (this.getDataType() != 4354L && this.getDataType() != 4127L && this.getDataType() != 4126L) {
            return this.data == null && this.tag == 922812674L ? new MapiProperty(name, this.tag, flags, new byte[0]) : new MapiProperty(name, this.tag, flags, this.data);
        } else {
            return MapiFilterHelper.createMultiValueProperty(this.tag, this.getData());
        }
    }
}
