/*
 * One table entry holding a 32-bit offset, a 16-bit size, a type code byte and a flags byte, built
 * from the four parts or unpacked from a single packed 64-bit value.
 */
package com.aspose.email;

import com.aspose.email.internal.core.ByteConverter;

class TableEntry 
{
    private final long offset;
    private final int size;
    private final byte typeCode;
    private final byte flags;

    public TableEntry(long offset, int size, byte typeCode, byte flags)
    {
        this.offset = offset;
        this.size = size;
        this.typeCode = typeCode;
        this.flags = flags;
    }

    public TableEntry(long entry)
    {
        // The long is split into eight bytes: bytes 0 to 3 give the unsigned offset, 4 and 5 the
        // unsigned size, 6 the type code and 7 the flags, in the byte order ByteConverter.getBytes
        // uses.
        byte[] bytes = ByteConverter.getBytes(entry);
        offset = ByteConverter.toUInt32(bytes, 0);
        size = ByteConverter.toUInt16(bytes, 4);
        typeCode = bytes[6];
        flags = bytes[7];
    }

    public byte getFlags() {
        return flags;
    }

    public byte getTypeCode() {
        return typeCode;
    }

    public int getSize() {
        return size;
    }
 
    public long getOffset() {
        return offset;
    }
    
    public int getLow16() {
        // 0xFFFFFFFF is the int -1, so the first mask keeps every bit of offset; the int cast and
        // & 0xFFFF then give the low 16 bits, e.g. offset 0x12345 yields 0x2345.
        return (int)(offset & 0xFFFFFFFF) & 0xFFFF;
    }
}
