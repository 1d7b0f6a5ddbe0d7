/*
 * Stores GUIDs as consecutive 16-byte entries and hands out slot numbers for them, with three
 * reserved values recognised by their normalized text. addString looks a GUID up, first among the
 * reserved values and then by linear scan, and appends it only when absent, returning entry index
 * + 3. getString takes the entry index (slot minus 3) and maps -3, -2 and -1 back to the reserved
 * values.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.internal.text.ArrayHelper;
import com.aspose.email.internal.text.MapiGuid;
import com.aspose.email.internal.text.StringFormatter;

class StringTable
{
    private byte[] data;

    public StringTable(byte[] data)
    {
        this.data = data;
    }

    public StringTable()
    {
        this.data = new byte[] { };
    }

    public byte[] getData()
    {
        return this.data;
    }

    /**
     * Reads 16 bytes at a byte offset; an empty table or an offset past the end gives
     * MapiGuid.EMPTY.
     */
    private MapiGuid readString(int offset)
    {
        if (this.data.length == 0)
        {
            return MapiGuid.EMPTY;
        }

        byte[] buffer = new byte[16];

        if (offset < this.data.length)
        {
            ArrayHelper.copy(Array.boxing(this.data), offset, Array
                            .boxing(buffer), 0, Array.boxing(buffer).getLength());
            return new MapiGuid(buffer);
        }

        return MapiGuid.EMPTY;
    }

    /**
     * Index i maps to byte offset i * 16, e.g. 2 to 32; an index at or past the entry count gives
     * EMPTY.
     */
    public MapiGuid getString(int index)
    {
        switch (index)
        {
            case -3:
                return MapiGuid.EMPTY;
            case -2:
                return new MapiGuid(StringDecoder.decode(new byte[] {}));
            case -1:
                return new MapiGuid(StringDecoder.decode(new byte[] {}));
            default:
                int offset = index * 16;
                if (offset < this.data.length)
                {
                    return this.readString(offset);
                }
                return MapiGuid.EMPTY;
        }
    }

    /**
     * Returns -3, -2 or -1 for the three reserved values by their position in EMPTY_DESCRIPTOR,
     * the index of the first equal stored entry, or -4 when nothing matches.
     */
    private int findStringIndex(MapiGuid value)
    {
        int num = MapiStoreInitializer.EMPTY_DESCRIPTOR.indexOf(StringFormatter.normalize(value.toString()));

        int result = -4; // not found

        switch (num)
        {
            case 0:
                result = -3;
                break;
            case 1:
                result = -2;
                break;
            case 2:
                result = -1;
                break;
            default:
                if (this.data.length == 0)
                {
                    return result;
                }
            
                // Each stored entry is compared in turn and the first equal one wins; since
                // addString appends only unmatched GUIDs, entries stay unique.
                int counter = this.data.length / 16;

                for (int i = 0; i < counter; i++)
                {
                    if (MapiGuid.areEqual(value, this.getString(i)))
                    {
                        result = i;
                        break;
                    }
                }
                break;
        }

        return result;
    }

    /**
     * A known GUID reuses its slot and leaves the data untouched, so adding the same GUID twice
     * returns the same number; the reserved values give 0, 1 and 2.
     */
    public int addString(MapiGuid value)
    {
        int index = findStringIndex(value.copy());
        if (index == -4) // not found
        {
            byte[] result = value.toByteArray();
            // The new entry goes at the old end; e.g. with 2 entries (32 bytes) pos is 32, 32 >> 4
            // = 2, and the returned slot is 5.
            int pos = this.data == null ? 0 : data.length;
            byte[] buffer = new byte[pos + result.length];
            if (this.data != null)
            {
                Array.copy(Array.boxing(this.data), Array.boxing(buffer), this.data.length);
            }
            Array.copy(Array.boxing(result), 0, Array.boxing(buffer), pos, result.length);

            this.data = buffer;
            // each entry takes 16 bytes; returned slots start at 3
            return (pos >> 4) + 3;
        }
        else
        {
            return 3 + index;
        }
    }
}
