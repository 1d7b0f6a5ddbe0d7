/*
 * Holds a growing byte buffer of string property names, each stored as a 4-byte length, the name's
 * Unicode bytes and padding. appendName hands out each entry's start offset. resolveNames later
 * reads names back from those offsets for string-kind named properties. getNameHash hashes a
 * name's Unicode bytes without touching the buffer.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.BooleanUtil;
import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.internal.arrays.NumberMath;
import com.aspose.email.internal.core.TextUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;

class NamedPropertyBuffer {

    public NamedPropertyBuffer(byte[] value) {
        this.data = value;
    }

    public NamedPropertyBuffer() {
        this.data = new byte[0];
    }

    private byte[] data;

    public byte[] getData() {
        return data;
    }

    // Gets a property name hash.
    public long getNameHash(String name) {
        return MapiFilterHelper.computeHash(Encoding.getUnicode().getBytes(name));
    }

    // Append a stream property name. The name is always unicode.        
    public long appendName(String name) {
        byte[] nameBytes = Encoding.getUnicode().getBytes(name);

        // Round the length-prefixed name up to a multiple of the block size
        // and pad the rest.
        int paddingBytesCount = Decimal.toIntUnchecked(Decimal.product(NumberMath.ceiling(Decimal.quotient(Decimal.fromInt32(4 + Array.boxing(nameBytes).getLength()), new Decimal(ConstantDecoder.decode(new byte[]{-28}))).copy()), Decimal.fromInt32(4))) - (4 + Array.boxing(nameBytes).getLength());

        // The new buffer is the old contents followed by the length prefix, name bytes and
        // zero-filled padding, so earlier offsets stay valid.
        byte[] paddingBytes = new byte[paddingBytesCount];

        int oldDataSize = 0;
        if (data != null)
            oldDataSize = data.length;

        byte[] newData = new byte[4 + nameBytes.length + paddingBytes.length + oldDataSize];

        if (data != null)
            Array.copy(Array.boxing(data), Array.boxing(newData), data.length);

        Array.copy(Array.boxing(BooleanUtil.intToBytes(nameBytes.length)), 0, Array.boxing(newData), oldDataSize, 4);
        Array.copy(Array.boxing(nameBytes), 0, Array.boxing(newData), oldDataSize + 4, nameBytes.length);

        if (paddingBytes.length != 0) {
            Array.copy(Array.boxing(paddingBytes), 0, Array.boxing(newData), oldDataSize + 4 + nameBytes.length, paddingBytes.length);
        }
        data = newData;

        // The returned value is the offset where this entry's length prefix starts, e.g. 0 for the
        // first name appended to an empty buffer.
        return oldDataSize;
    }

    public void resolveNames(List<MapiNamedProperty> props) {
        for (MapiNamedProperty prop : props) {
            if (prop.getKind() == 1) // kind string
            {
                // The low 32 bits of hashValue are read as an offset into the buffer. Entries
                // whose prefix or name would run past its end are skipped: with a 20-byte buffer,
                // offset 16 passes the first check, but any nonzero length fails the second.
                long nameOffset = prop.hashValue & 0xffffffffL;
                if (data == null || nameOffset + 4L > data.length)
                    continue;

                long nameLen = BooleanUtil.readUInt32(data, (int) nameOffset);
                if ((nameLen & 0xffffffffL) > data.length - nameOffset - 4L)
                    continue;

                byte[] nameData = new byte[(int) (nameLen & 0xffffffffL)];
                Array.copy(Array.boxing(data), (prop.hashValue & 0xffffffffL) + 4L, Array.boxing(nameData), 0L, (int) (nameLen & 0xffffffffL));

                String name = Encoding.getUnicode().getString(nameData);

                // An empty decoded name leaves the property's existing name id unchanged.
                if (!TextUtil.isNullOrEmpty(name)) {
                    prop.setNameId(name);
                }
            }
        }
    }
}
