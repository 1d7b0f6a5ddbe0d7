/*
 * Keeps a growing byte buffer of name records and reads names back out of it. appendName copies
 * the old buffer into a larger one and writes three parts at its end: a 4-byte length, the name's
 * Unicode bytes and zero padding. It returns the offset where that record starts, which is the
 * value a caller stores in an entry table. resolveNames works the other way: it treats each kind-1
 * entry's hash value as an offset into this buffer and sets the name it finds there on the entry.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.arrays.NumberMath;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.List;

class NameHeap {
    private byte[] data;

    public NameHeap(byte[] data) {
        this.data = data;
    }

    public NameHeap() {
        data = new byte[0];
    }

    public byte[] getData() {
        return data;
    }

    /**
     * Gives the value addNamedProperty writes into the bucket copy of a name entry. It hashes the
     * same Unicode bytes that appendName stores, so the hash and the heap record describe one
     * name.
     */
    public long computeHash(String name) {
        byte[] nameValue = Encoding.getUnicode().getBytes(name);
        return MapiFilterHelper.computeHash(nameValue);
    }

    public long appendName(String name) {
        byte[] nameValue = Encoding.getUnicode().getBytes(name);
        // The padding takes the ceiling of (4 + name byte count) divided by a decoded constant,
        // multiplies it by 4 and subtracts the unpadded size; that many zero bytes follow the
        // name.
        int padding = Decimal.toIntUnchecked(Decimal.product(NumberMath.ceiling(Decimal.quotient(Decimal.fromInt32(4 + (Array.boxing(nameValue).getLength())), new Decimal(StringDecoder.decodeString(new byte[]{-123}))).copy()), Decimal.fromInt32(4))) - (4 + (Array.boxing(nameValue).getLength()));
        byte[] paddingValue = new byte[padding];
        int oldLength = data != null ? data.length : 0;
        byte[] buffer = new byte[4 + (nameValue.length) + (paddingValue.length) + oldLength];
        if (data != null) {
            Array.copy(Array.boxing(data), Array.boxing(buffer), data.length);
        }
        Array.copy(Array.boxing(BitConverter.getBytesInt32(nameValue.length)), 0, Array.boxing(buffer), oldLength, 4);
        Array.copy(Array.boxing(nameValue), 0, Array.boxing(buffer), oldLength + 4, nameValue.length);
        if (paddingValue.length != 0) {
            Array.copy(Array.boxing(paddingValue), 0, Array.boxing(buffer), oldLength + 4 + (nameValue.length), paddingValue.length);
        }
        data = buffer;
        // Returns the offset of the new record, not the new length, so the first name on an empty
        // heap returns 0.
        return oldLength;
    }

    public void resolveNames(List<MapiNamedProperty> modifiedStreamNamedProperties) {
        for (MapiNamedProperty property : modifiedStreamNamedProperties) {
            if (property.getKind() == 1) {
                long nameOffset = property.hashValue & 0xFFFFFFFFL;
                // The whole 4-byte length must lie inside the buffer: with 12 bytes of data, an
                // offset of 8 passes and an offset of 9 is skipped.
                if (nameOffset + 4L > data.length) {
                    continue;
                }
                long length = BitConverter.toUInt32(data, (int)nameOffset);
                // The stored length must also fit in the bytes after the header, so an entry whose
                // length runs past the end is skipped instead of read.
                if ((length & 0xFFFFFFFFL) > data.length - nameOffset - 4L) {
                    continue;
                }

                byte[] value = new byte[(int)(length & 0xFFFFFFFFL)];
                Array.copy(Array.boxing(data), (property.hashValue & 0xFFFFFFFFL) + 4L, Array.boxing(value), 0L, (int)(length & 0xFFFFFFFFL));
                String nameID = Encoding.getUnicode().getString(value);
                // An empty decoded name leaves the entry's existing name id unchanged.
                if (!StringUtil.isNullOrEmpty(nameID)) {
                    property.setNameId(nameID);
                }
            }
        }
    }
}
