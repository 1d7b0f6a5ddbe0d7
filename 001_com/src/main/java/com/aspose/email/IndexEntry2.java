package com.aspose.email;

import com.aspose.email.system.BitConverter;

class IndexEntry2
{
    private final long address;
    private final int length;
    private final byte kind;
    private final byte flags;

    public IndexEntry2(long address, int length, byte kind, byte flags)
    {
        this.address = address;
        this.length = length;
        this.kind = kind;
        this.flags = flags;
    }

    /**
    Initializes a new instance of the IndexEntry2 class.
    
    @param value The value.
    */
    public IndexEntry2(long value)
    {
        byte[] data = BitConverter.getBytesUInt64(value);
        this.address = BitConverter.toUInt32(data, 0);
        this.length = BitConverter.toUInt16(data, 4);
        this.kind = data[6];
        this.flags = data[7];
    }
    
    /**
    Gets the flags.
    
    @return byte
    */
    public byte getFlags() 
    {
        return this.flags;
    }
    
    /**
    Gets the kind.
    
    @return byte
    */
    public byte getKind()
    {
        return this.kind;
    }
    
    /**
    Gets the length.
    
    @return int
    */
    public int getLength()
    {
        return this.length;
    }
    
    /**
    Gets the address.
    
    @return long
    */
    public long getAddress()
    {
        return this.address;
    }

    public int getLowWord()
    {
        return (int)((this.address & 0xFFFFFFFFL) & 0xFFFFL);
    }
}
