package com.aspose.email;

import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.system.io.MemoryStream;

class IndexHeader
{
    private final byte type;
    private final int[] slots;
    private final long offset;
    private final IndexEntry2[] entries;
    
    private CompactId store;

    /**
    Initializes a new instance of the IndexHeader class.
    
    @param type The type.
    @param add The offset.
    @param store The store value.
    */
    public IndexHeader(byte type, long add, long store)
    {
        this.slots = new int[4];            

        this.type = type;
        this.offset = add;
        this.store = new CompactId(store);
        this.entries = new IndexEntry2[this.type & 0xff];
    }
    
    /**
    Gets the entries.
    
    @return IndexEntry2[]
    */
    public IndexEntry2[] getEntries()
    {
        return this.entries;
    }
    
    /**
    Gets the store.
    
    @return CompactId
    */
    public CompactId getStore()
    {
        return this.store;
    }
    
    /**
    Gets the offset.
    
    @return long
    */
    public long getOffset()
    {
        return this.offset;
    }
    
    /**
    Gets the slots.
    
    @return int[]
    */
    public int[] getSlots()
    {
        return this.slots;
    }
    
    /**
    Gets the type.
    
    @return byte
    */
    public byte getType()
    {
        return this.type;
    }
    
    /**
    Converts to byte[].
    
    @return byte[]
    */
    public byte[] toBytes()
    {
        MemoryStream buffer = new MemoryStream();
        try
        {
            BinaryWriter writer = new BinaryWriter(buffer);
            writer.writeByte((byte)0x7c);
            writer.writeByte(this.getType());
            for (int slot : this.getSlots())
            {
                writer.writeUInt16(slot);
            }

            writer.writeUInt32(this.offset);
            writer.writeUInt32(this.store.getValue());
            writer.writeUInt32(0L);
            for (IndexEntry2 entry : this.getEntries())
            {
                writer.writeUInt32(entry.getAddress());
                writer.writeUInt16(entry.getLength());
                writer.writeByte(entry.getKind());
                writer.writeByte(entry.getFlags());
            }

            writer.flush();
            return buffer.toArray();
        }
        finally
        {
            if (buffer != null)
            {
                buffer.dispose();
            }
        }
    }

    public void resetStore(long value)
    {
        store = new CompactId(value);
    }
}
