/*
 * Keeps a growable byte buffer of length-prefixed UTF-16 names. addGuid appends a name and returns
 * the byte offset of its entry, getGuidIndex hashes the same bytes for bucket placement, and
 * resolveNames later follows stored offsets back to the names. Each append replaces the buffer
 * with a new array, so an array obtained earlier from getData keeps its old contents.
 */
package com.aspose.email;
import com.aspose.email.internal.common.IntegerUtils;

import com.aspose.email.system.BitConverter;
import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.Decimal;
class GuidTable
{
    /**
     * Entries lie back to back: a 4-byte length field, that many UTF-16 bytes, then zero padding.
     */
    private byte[] data;

    public GuidTable(byte[] data)
    {
        this.data = data;
    }

    public GuidTable()
    {
        this.data = new byte[] { };
    }

    public byte[] getData()
    {
        return this.data;
    }

    /**
     * Returns a hash of the name's UTF-16 bytes, not a position; MapiStoreInitializer uses it as
     * the key of a named row, while the position comes from addGuid.
     */
    public long getGuidIndex(String value)
    {
        return MapiHelper.computeHash(Encoding.getUnicode()
                .getBytes(value));
    }

    /**
     * Appends one entry and returns its start offset, which is the previous buffer length; for an
     * empty buffer and the name "ab" (4 UTF-16 bytes) the entry starts at 0 and its length field
     * holds 4.
     */
    public long addGuid(String value)
    {
        byte[] guid = Encoding.getUnicode().getBytes(value);
        // tempVar is the unpadded entry size, 4 length bytes plus the encoded name, e.g. 8 for
        // "ab".
        int tempVar = 4 + Array.boxing(guid).getLength();
        // padding size: rounded-up entry length minus the actual entry length
        int pos = Decimal.toInt32(Decimal.multiply(DecimalMath.ceiling(
                Decimal.divide(Decimal.fromInt(tempVar), new Decimal(StringDecoder.decodeString(
                        new byte[] {}))).getValue()), Decimal.fromInt(4)));
        pos -= 4 + Array.boxing(guid).getLength();

        byte[] padding = new byte[pos];
        // pos is reused: from here on it is the old buffer length, where the new entry starts and
        // the value returned.
        pos = this.data == null ? 0 : data.length;

        byte[] newData = new byte[4 + guid.length + padding.length + pos];

        if (this.data != null)
        {
            Array.copy(Array.boxing(this.data), Array.boxing(newData), this.data.length);
        }

        byte[] temp = BitConverter.getBytesInt32(guid.length);

        Array.copy(Array.boxing(temp), 0, Array.boxing(newData), pos, 4);
        Array.copy(Array.boxing(guid), 0, Array.boxing(newData), pos + 4, guid.length);

        // Padding needs no filling because a new byte array starts as zeros; the copy is skipped
        // when there is no padding.
        if (padding.length != 0)
        {
            Array.copy(Array.boxing(padding), 0, Array.boxing(newData), pos + 4 + guid.length,
                    padding.length);
        }

        this.data = newData;

        return pos;
    }

    /**
     * Only kind-1 entries are given names; each offset and length is checked against the buffer,
     * and an entry that would read past the end is skipped and keeps no name instead of failing.
     */
    public void resolveNames(List<MapiNamedProperty> ids)
    {
        long length;
        byte[] nameBuffer;

        for (MapiNamedProperty prop : ids)
        {
            if (prop.getKind() == 1)
            {
                // for named properties nameHash is the offset of the length-prefixed name
                long nameOffset = 0xFFFFFFFFL & prop.nameHash;
                if (nameOffset + 4L > this.data.length)
                {
                    continue;
                }
                length = BitConverter.toUInt32(this.data, (int) nameOffset);
                // Both sides are unsigned, so a length field above 2^31 counts as too long rather
                // than negative.
                if ((length & 0xFFFFFFFFL) > this.data.length - nameOffset - 4L)
                {
                    continue;
                }
                nameBuffer = new byte[(int)(length & 0xFFFFFFFFL)];
                Array.copy(Array.boxing(this.data), nameOffset + 4L, Array
                        .boxing(nameBuffer), 0L, (int)(length & 0xFFFFFFFFL));

                String name = Encoding.getUnicode().getString(
                        nameBuffer);

                // An empty decoded name leaves the property's existing name as it was.
                if (!StringUtil.isNullOrEmpty(name))
                {
                    prop.setPropertyName(name);
                }
            }
        }
    }

}
