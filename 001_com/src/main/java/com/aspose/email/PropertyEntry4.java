/*
 * Reads and writes one MAPI property entry of a TNEF property list and converts it to and from
 * MapiProperty. The BinaryReader constructor consumes the layout in order, and write emits it
 * under the same conditions, so the two stay aligned. Values are held as boxed numbers, strings or
 * byte arrays: fromData turns raw bytes into them and toData turns them back into little-endian
 * bytes or null-terminated text. The MapiProperty constructor fills the values from a property's
 * data, cutting multi-valued fixed-size data into items.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringBytes;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.collections.generic.List;

/**
 * One MAPI property of a TNEF property list (the data of the attMAPIProps and attAttachment attributes): type, id,
 * for a named property its property set and long id or name, and its values. Layout: type (2 bytes), id (2),
 * [named: GUID (16), kind (4), long id (4) | name length (4) + UTF-16 name padded to 4], [value count (4) for
 * multi-valued and variable-size types], values (fixed ones padded to 4 bytes; variable ones as length (4) +
 * bytes padded to 4).
 */
class PropertyEntry4
{
    private final int type;
    private final int propertyId;
    private PropertySetRef propertySet;
    private long longId;
    private String stringId;
    private final List<Object> values = new List<Object>();

    PropertyEntry4(BinaryReader reader)
    {
        this.type = reader.readUInt16();
        this.propertyId = reader.readUInt16();
        // Ids of 0x8000 and above are named properties; only these carry a property set GUID and a
        // kind.
        if (this.propertyId >= 0x8000)
        {
            this.propertySet = new PropertySetRef(new Guid(reader.readBytes(16)));
            long kind = reader.readUInt32();
            // Kind 0 means a numeric long id; any other kind is read as a byte length, a UTF-16
            // name and padding to 4 bytes.
            if (kind == 0L)
            {
                this.longId = reader.readUInt32();
            }
            else
            {
                int length = (int) reader.readUInt32();
                byte[] name = reader.readBytes(length);
                skipPadding(reader, length);
                this.stringId = trimNull(Encoding.getUnicode().getString(name));
            }
        }
        // The low 12 bits are the base type and bit 0x1000 marks multi-valued; for example 0x101F
        // gives base 0x001F, multi-valued.
        int baseType = this.type & 0x0FFF;
        int count = 1;
        // A single-valued string or binary value still has a count before it, so the reader must
        // take it to stay aligned.
        if ((this.type & 0x1000) != 0 || isVariable(baseType))
        {
            count = (int) reader.readUInt32();
        }
        for (int i = 0; i < count; i++)
        {
            this.values.addItem(readValue(reader, baseType));
        }
    }

    PropertyEntry4(MapiProperty property)
    {
        this.type = property.getDataType();
        // The id is the tag's high 16 bits; for example tag 0x0037001F gives id 0x0037.
        this.propertyId = (int) ((property.getTag() >>> 16) & 0xFFFF);
        byte[] data = property.getData() == null ? new byte[0] : property.getData();
        int baseType = this.type & 0x0FFF;
        // Single-valued data is converted as a whole; multi-valued data is cut into fixedSize
        // chunks, so the loop runs only for types with a fixed size.
        if ((this.type & 0x1000) == 0)
        {
            this.values.addItem(fromData(baseType, data));
        }
        else
        {
            int size = fixedSize(baseType);
            // For example type 0x1003 with 12 bytes of data gives three 4-byte items; trailing
            // bytes shorter than a chunk are not taken.
            for (int offset = 0; size > 0 && offset + size <= data.length; offset += size)
            {
                byte[] item = new byte[size];
                System.arraycopy(data, offset, item, 0, size);
                this.values.addItem(fromData(baseType, item));
            }
        }
    }

    long getTag()
    {
        // For example id 0x8005 and type 0x0003 give 0x80050003.
        return ((long) this.propertyId << 16) | (this.type & 0xFFFFL);
    }

    int getType()
    {
        return this.type;
    }

    int getPropertyId()
    {
        return this.propertyId;
    }

    List<Object> getValues()
    {
        return this.values;
    }

    long getLongId()
    {
        return this.longId;
    }

    String getStringId()
    {
        return this.stringId;
    }

    PropertySetRef getPropertySetRef()
    {
        return this.propertySet;
    }

    /**
     * The property as a MapiProperty: fixed values as their little-endian bytes, text in the property's encoding.
     */
    MapiProperty getProperty()
    {
        int baseType = this.type & 0x0FFF;
        // Multi-valued properties pass the value list as it stands; a single value is the first
        // item, and an empty list gives null, which toData turns into an empty array.
        if ((this.type & 0x1000) != 0)
        {
            return new MapiProperty(getTag(), this.values);
        }
        Object value = this.values.size() > 0 ? this.values.get_Item(0) : null;
        return new MapiProperty(getTag(), toData(baseType, value));
    }

    void write(BinaryWriter writer)
    {
        writer.writeUInt16(this.type);
        writer.writeUInt16(this.propertyId);
        if (this.propertyId >= 0x8000)
        {
            // A missing property set is written as 16 zero bytes so the entry keeps its layout.
            writer.write(this.propertySet == null ? new byte[16] : this.propertySet.guid.toBytes());
            if (this.stringId == null)
            {
                writer.writeUInt32(0L);
                writer.writeUInt32(this.longId);
            }
            else
            {
                // The name is written with a terminating null whose two bytes count in the length;
                // for example "Abc" gives 8 bytes and no padding, and the reader trims at the
                // null.
                byte[] name = Encoding.getUnicode().getBytes(this.stringId + '\0');
                writer.writeUInt32(1L);
                writer.writeUInt32(name.length);
                writer.write(name);
                writePadding(writer, name.length);
            }
        }
        int baseType = this.type & 0x0FFF;
        // Same condition as the reader's, so a written entry reads back with the same count.
        if ((this.type & 0x1000) != 0 || isVariable(baseType))
        {
            writer.writeUInt32(this.values.size());
        }
        for (int i = 0; i < this.values.size(); i++)
        {
            byte[] data = toData(baseType, this.values.get_Item(i));
            if (isVariable(baseType))
            {
                writer.writeUInt32(data.length);
                writer.write(data);
                writePadding(writer, data.length);
            }
            else
            {
                // Fixed values fill a slot of at least 4 bytes; toData gives 8 bytes for any
                // number, so for example Integer 5 of type 0x0003 is cut to 05 00 00 00 here.
                byte[] padded = new byte[Math.max(4, fixedSize(baseType))];
                System.arraycopy(data, 0, padded, 0, Math.min(data.length, padded.length));
                writer.write(padded);
            }
        }
    }

    private static boolean isVariable(int baseType)
    {
        // String8, Unicode string, binary and object types, each stored as a length and its bytes.
        return baseType == 0x001E || baseType == 0x001F || baseType == 0x0102 || baseType == 0x000D;
    }

    /**
     * Returns 0 for variable and unknown types, so readValue then takes a 4-byte slot and the
     * multi-value split in the constructor takes nothing.
     */
    private static int fixedSize(int baseType)
    {
        switch (baseType)
        {
            case 0x0002:
                return 2;
            case 0x0003:
            case 0x0004:
            case 0x000A:
            case 0x000B:
                return 4;
            case 0x0005:
            case 0x0006:
            case 0x0007:
            case 0x0014:
            case 0x0040:
                return 8;
            case 0x0048:
                return 16;
            default:
                return 0;
        }
    }

    private static Object readValue(BinaryReader reader, int baseType)
    {
        if (isVariable(baseType))
        {
            int length = (int) reader.readUInt32();
            byte[] data = reader.readBytes(length);
            skipPadding(reader, length);
            return fromData(baseType, data);
        }
        int size = fixedSize(baseType);
        // Values smaller than 4 bytes still take a 4-byte slot, so the reader consumes at least 4
        // bytes per fixed value.
        byte[] data = reader.readBytes(Math.max(4, size));
        return fromData(baseType, data);
    }

    private static Object fromData(int baseType, byte[] data)
    {
        switch (baseType)
        {
            case 0x0002:
            case 0x000B:
                // Only the low two bytes of the slot are read for these types.
                return Integer.valueOf((data[0] & 0xFF) | (data[1] & 0xFF) << 8);
            case 0x0003:
            case 0x000A:
                // The cast keeps the low 32 bits of the little-endian value.
                return Integer.valueOf((int) littleEndian(data, 4));
            case 0x0014:
            case 0x0006:
            case 0x0040:
                return Long.valueOf(littleEndian(data, 8));
            case 0x0004:
                return Float.valueOf(Float.intBitsToFloat((int) littleEndian(data, 4)));
            case 0x0005:
            case 0x0007:
                return Double.valueOf(Double.longBitsToDouble(littleEndian(data, 8)));
            case 0x001F:
                // Text is decoded whole and then cut at its first null.
                return trimNull(Encoding.getUnicode().getString(data));
            case 0x001E:
                return trimNull(Encoding.getDefault().getString(data));
            default:
                // Binary, object, GUID and unknown types stay as their raw bytes.
                return data;
        }
    }

    private static byte[] toData(int baseType, Object value)
    {
        if (value instanceof byte[])
        {
            return (byte[]) value;
        }
        if (value instanceof String)
        {
            String text = (String) value + '\0';
            return baseType == 0x001F ? Encoding.getUnicode().getBytes(text) : Encoding.getDefault().getBytes(text);
        }
        long bits;
        if (value instanceof Double)
        {
            bits = Double.doubleToLongBits(((Double) value).doubleValue());
        }
        else if (value instanceof Float)
        {
            // The mask keeps the float's sign bit from spreading into the upper four bytes.
            bits = Float.floatToIntBits(((Float) value).floatValue()) & 0xFFFFFFFFL;
        }
        else if (value instanceof Number)
        {
            // Integer and Long both land here and become 8 little-endian bytes.
            bits = ((Number) value).longValue();
        }
        else if (value instanceof Boolean)
        {
            bits = ((Boolean) value).booleanValue() ? 1L : 0L;
        }
        else
        {
            // Null and any other object type give an empty array.
            return new byte[0];
        }
        byte[] data = new byte[8];
        for (int i = 0; i < 8; i++)
        {
            data[i] = (byte) (bits >>> (8 * i));
        }
        return data;
    }

    private static long littleEndian(byte[] data, int count)
    {
        long result = 0L;
        // Stops at the array's end, so a short array reads as if zero-padded.
        for (int i = 0; i < count && i < data.length; i++)
        {
            result |= (data[i] & 0xFFL) << (8 * i);
        }
        return result;
    }

    private static String trimNull(String text)
    {
        int end = text.indexOf('\0');
        return end < 0 ? text : text.substring(0, end);
    }

    private static void skipPadding(BinaryReader reader, int length)
    {
        // Pads to a multiple of 4; for example length 5 gives 3 bytes, length 8 gives none.
        int padding = (4 - length % 4) % 4;
        if (padding > 0)
        {
            reader.readBytes(padding);
        }
    }

    private static void writePadding(BinaryWriter writer, int length)
    {
        int padding = (4 - length % 4) % 4;
        if (padding > 0)
        {
            writer.write(new byte[padding]);
        }
    }

    /**
     * The property set of a named property, as the name-to-id mapping takes it.
     */
    static final class PropertySetRef
    {
        /**
         * Written as the 16 GUID bytes of a named entry.
         */
        private final Guid guid;

        PropertySetRef(Guid guid)
        {
            this.guid = guid;
        }

        Guid getGuid()
        {
            return this.guid;
        }

        StringBytes getGuidValue()
        {
            return new StringBytes(this.guid);
        }
    }
}
