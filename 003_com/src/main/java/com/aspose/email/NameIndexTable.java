/*
 * Keeps the name index as a flat array of 8-byte rows and computes, for each appended row, the tag
 * of the bucket property it belongs to. buildEntry packs a row: bytes 0-3 hold an id or name
 * offset, bytes 4-5 hold (slot << 1) | kind, and bytes 6-7 hold a position. The append methods add
 * a row and return the bucket tag, which MapiStoreInitializer uses to merge the row into a
 * per-bucket property; getNamedProperties parses all rows back.
 */
package com.aspose.email;
import com.aspose.email.internal.common.IntegerUtils;

import com.aspose.email.system.BitConverter;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;

class NameIndexTable
{
    /**
     * Only whole 8-byte rows are read; trailing bytes past the last full row are ignored.
     */
    private byte[] data;

    public NameIndexTable(byte[] data)
    {
        this.data = data;
    }

    public NameIndexTable()
    {
        this.data = new byte[] { };
    }

    public byte[] getData()
    {
        return this.data;
    }

    /**
     * Returns one parsed property per full row, in row order, so a list position equals the row
     * number the append methods assign; an empty table gives an empty list.
     */
    public List<MapiNamedProperty> getNamedProperties()
    {
        MapiNamedProperty prop;
        List<MapiNamedProperty> ids = new List<MapiNamedProperty>();
        int counter = 0;

        if (this.data.length == 0)
        {
            return ids;
        }

        counter = this.getData().length / 8;

        for (int i = 0; i < counter; i++)
        {
            prop = readPropertyAt(i);
            ids.addItem(prop);
        }

        return ids;
    }

    /**
     * Parses the 8 bytes at a byte offset through readHeader; an offset equal to the length passes
     * the check, but readPropertyAt never asks for one.
     */
    private MapiNamedProperty readProperty(int offset)
    {
        MapiNamedProperty prop;
        byte[] header;

        if (this.data.length == 0)
        {
            return null;
        }

        if (offset < 0 || offset > this.getData().length)
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));

        prop = new MapiNamedProperty();
        header = new byte[8];

        TypeCasts.copy(Array.boxing(this.getData()), offset, Array.boxing(header), 0,
                header.length);
        prop.readHeader(header);

        return prop;
    }

    /**
     * Row r starts at byte r * 8, e.g. row 3 at byte 24; rows past the end give null.
     */
    private MapiNamedProperty readPropertyAt(int row)
    {
        int offset = row * 8;
        return (offset < this.getData().length) ? this.readProperty(offset) : null;
    }

    /**
     * Stores index, the name offset for named rows, in the new row but hashes the caller's entry,
     * so a named row lands in the bucket of its name hash while the row points at the name's
     * bytes.
     */
    public long appendEntryWithData(long index, int type, int slot, byte[] data)
    {
        long tag;
        byte[] newData = buildEntry(index, type, slot, this.getData().length / 8);

        // the bucket is taken from the given entry, not from the appended one
        long first = BitConverter.toUInt32(data, 0);
        long second = BitConverter.toUInt32(data, 4);
        long result = 4096L + ((first & 0xFFFFFFFFL) ^ (second & 0xFFFFFFFFL & 0xFFFFL)) % 251L;

        this.data = MapiHelper.concat(this.data, newData);

        // Type 258 is joined to the bucket number; the table properties written by
        // MapiStoreInitializer carry the same low word, e.g. 196866 is 0x00030102.
        tag = (0xFFFFFFFFL & MapiHelper.makeTag((int) result, 258));

        return tag;
    }

    /**
     * The new row's position is the current row count, so rows number themselves 0, 1, 2 in append
     * order.
     */
    public long appendEntry(long index, int type, int slot)
    {
        long tag;
        byte[] newData = buildEntry(index, type, slot, this.getData().length / 8);

        // bucket = (id ^ low word of the second half) % 251, counted from 0x1000
        long first = BitConverter.toUInt32(newData, 0);
        long second = BitConverter.toUInt32(newData, 4);
        // E.g. id 0x8205 with a low word of 6 read from bytes 4-5 (slot 3, kind 0) gives (0x8205 ^
        // 6) % 251 = 151, so the bucket is 4247 (0x1097).
        long result = 4096L + ((first & 0xFFFFFFFFL) ^ (second & 0xFFFFFFFFL & 0xFFFFL)) % 251L;

        this.data = MapiHelper.concat(this.data, newData);

        tag = (0xFFFFFFFFL & MapiHelper.makeTag((int) result, 258));

        return tag;
    }

    /**
     * The three copies write separate byte ranges, so their order does not matter; only two bytes
     * each of pos and of (slot << 1) | type are kept, e.g. slot 5 and kind 1 store 11.
     */
    public byte[] buildEntry(long index, int type, int slot, int pos)
    {
        byte[] newData = new byte[8];

        //generate propertyIndex
        TypeCasts.copy(Array.boxing(IntegerUtils.getBytes(index)), 0,
                Array.boxing(newData), 0, 4);

        //generate position
        TypeCasts.copy(Array.boxing(BitConverter.getBytesInt32(pos)), 0, Array
                .boxing(newData), 6, 2);

        //generate slot and kind
        TypeCasts.copy(Array.boxing(IntegerUtils.getBytes((slot << 1) | type)), 0, Array
                .boxing(newData), 4, 2);

        return newData;
    }
}
