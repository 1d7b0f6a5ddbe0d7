/*
 * Models a typed binary block made of a flags byte, a 32-bit type, a 32-bit length, the payload
 * and a 16-bit checksum. One constructor parses this layout from a BinaryReader. The other builds
 * a block from values checked against BlockType and BlockMode. setData keeps length and checksum
 * in step with the payload, and write emits the fields in the order the reader consumes them.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.system.Enum;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;

final class EncodedBlock
{
    private int type;
    private byte[] data;
    private int length;
    private int checksum;
    private int flags;
	
    public EncodedBlock(BinaryReader reader)
    {
        if (reader == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
		
        this.flags = reader.readByte() & 0x000000FF;
        // The unsigned 32-bit value is narrowed to int, so values above Integer.MAX_VALUE come out
        // negative.
        this.type = (int)(reader.readUInt32() & 0x00000000FFFFFFFFL);
        this.length = reader.readInt32();
        // These are the bytes left after the header; a declared length of 10 with 6 bytes
        // remaining is rejected before any payload is read.
        long remaining = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
        if (this.length < 0 || this.length > remaining)
        {
            throw new IllegalArgumentException("Invalid block length.");
        }
        this.data = reader.readBytes(this.length);
		
        // The checksum is only present when the stream has data left
        if (reader.getBaseStream().getPosition() < reader.getBaseStream().getLength())
        {
            // When no bytes follow the payload, the checksum keeps its default of 0.
            this.checksum = reader.readUInt16();
        }
    }
	
    public EncodedBlock(int type, int flags, byte[] data)
    {
        if (data == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
		
        if (!Enum.isDefined(TypeCasts.toType(BlockType.class), type))
        {
            throw new InvalidEnumArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
		
        if (!Enum.isDefined(TypeCasts.toType(BlockMode.class), flags))
        {
            throw new InvalidEnumArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
		
        this.type = type;
        this.flags = flags;
        setData(data);
    }
	
    public int getType()
    {
        return this.type;
    }
	
    public byte[] getData()
    {
        return this.data;
    }
	
    public int getFlags()
    {
        return this.flags;
    }
	
    /**
     * Stores the given array itself and recomputes length and checksum from it.
     */
    public void setData(byte[] value)
    {
        if (value == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
		
        this.data = value;
        this.length = value.length;
		
        long sum = 0;
        for (byte dataValue : this.data)
        {
            sum += dataValue & 0xFF;
        }
        // The checksum is the sum of the unsigned byte values modulo 65536; for bytes 0xFF and
        // 0x02 it is 255 + 2 = 257.
        this.checksum = (int)(sum % 65536L);
    }
	
    public void write(BinaryWriter writer)
    {
        if (writer == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
		
        writer.writeByte((byte)this.flags);
        writer.writeUInt32((long)this.type);
        writer.writeInt32(this.length);
        writer.write(this.data);
        // The checksum is always written, so a block with 3 data bytes takes 1 + 4 + 4 + 3 + 2 =
        // 14 bytes.
        writer.writeUInt16(this.checksum);
    }
}
