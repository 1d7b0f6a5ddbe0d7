/*
 * Holds a table header and serialises it with toBytes in a fixed order: marker byte, count, four
 * flag words, timestamp, filter value, a zero long, then each entry's offset, size, type code and
 * flags. The header fields are the entry count, flags, timestamp and filter. The entries array is
 * sized from the count but starts full of nulls. getEntries returns that same array, so callers
 * fill it in place before calling toBytes. resetFilter swaps the filter reader and leaves
 * everything else unchanged.
 */
package com.aspose.email;

import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.system.io.MemoryStream;

class IndexHeader 
{
    private final byte count;
    /**
     * Always four slots, zero unless changed through the array returned by getFlags; toBytes
     * writes each of them.
     */
    private final int[] flags = new int[4];
    private final long timestamp;
    private final TableEntry[] entries;
    private MapiIndexReader filter;

    public IndexHeader(byte count, long timestamp, long filter)
    {
        this.count = count;
        this.timestamp = timestamp;
        this.filter = new MapiIndexReader(filter);

		// count is a signed byte, so masking with 0xff reads it as unsigned: (byte)200 is -56 as a
		// byte but gives 200 slots.
		entries = new TableEntry[this.count & 0xff];
    }

    public TableEntry[] getEntries() {
        return entries;
    }

    public MapiIndexReader getFilter() {
        return filter;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int[] getFlags() {
        return flags;
    }

    public byte getCount() {
        return count;
    }
    
    public byte[] toBytes()
    {
        MemoryStream ms = new MemoryStream();
        try
        {
            BinaryWriter writer = new BinaryWriter(ms);

            // Magic number ( '|' )
            writer.write((byte)'|');
            
            // Number of table entries.
            writer.write(getCount());

            // Flags
            for (int flag : getFlags())
                writer.write(flag);

            // Timestamp
            writer.write(timestamp);

            // Filter
            writer.write(filter.getValue());

            // Always zero
            writer.write((long)0);

            // Entries
            for (TableEntry entry : getEntries())
            {
                // A slot of entries left null throws NullPointerException here.
                writer.write(entry.getOffset());
                writer.write(entry.getSize());
                writer.write(entry.getTypeCode());
                writer.write(entry.getFlags());
            }
            // Flushing first makes sure every buffered write is in the stream before its bytes are
            // taken.
            writer.flush();
            return ms.toArray();
        }
        finally
        {
            // Disposes the stream whether serialisation returned or threw.
            if (ms != null)
                ms.dispose();
        }
    }

    public void resetFilter(long filter) {
        this.filter = new MapiIndexReader(filter);
    }
}
