/*
 * Walks the index entries of a MapiPropertyWriter2 and turns each one into a PropertyEntry3, built
 * from the entry's address and the data the writer reads for it from a shared byte buffer. The
 * object is its own iterator: hasNext does the reading and advancing, and next only returns what
 * hasNext stored, so each next must follow a hasNext. The count is taken from the buffer's first
 * four bytes.
 */
package com.aspose.email;

import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;

class  EntryEnumerator implements IGenericEnumerable<PropertyEntry3>, IGenericEnumerator
{
    private final byte[] data;
    private final MapiPropertyWriter2 source;
    private final long count;
    private int index = 0;
    private PropertyEntry3 current;

    public  EntryEnumerator(byte[] data, MapiPropertyWriter2 source)
    {
    	this.source = source;
        this.data = data;
        // Reads an unsigned 32-bit value at offset 0 and keeps it in a long, so counts above
        // Integer.MAX_VALUE stay positive.
        this.count = BitConverter.toUInt32(this.data, 0);
    }

    public final byte [] getData()
    {
        return this.data;
    }

    public final long getCount()
    {
        return this.count;
    }

    public final PropertyEntry3 getCurrent()
    {
      return this.current;
    }

    @Override
    public IGenericEnumerator<PropertyEntry3> iterator()
    {
    	// Returns this instance, so every iteration shares one position; call reset to start again
    	// from the first entry.
    	return this;
    }

    @Override
    public boolean hasNext()
    {
        // The walk is bounded by the length of the writer's index array, not by count.
        if (this.index < this.source.getIndex().getEntries().length)
        {
            IndexEntry2 indexEntry = this.source.getIndex().getEntries()[this.index];
            byte [] data = null;
            try
            {
                data = this.source.readEntry(indexEntry, this.data);
            }
            catch (RuntimeException unused)
            {
                // A failed read still produces an entry, with null data, so one bad entry does not
                // end the walk.
                data = null;
            }

            // The mask keeps the low 32 bits as a non-negative long, so an address of -1 becomes
            // 4294967295.
            this.current = new PropertyEntry3(indexEntry.getAddress() & 0xffffffffL, data);
            ++this.index;
            return true;
        }
        return false;
    }

    public final PropertyEntry3 getEntryAt(long document)
    {
        byte [] data = this.source.findEntry(this.getCount(), document);
        // Returns null when findEntry yields no data for the given address.
        return data != null ?  new PropertyEntry3(document, data) : null;
    }

    @Override
    public final void reset()
    {
        this.index = 0;
    }

	@Override
	public void dispose() {
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();

	}

	@Override
	public Object next() {
		// Does not advance, so calling it again without hasNext returns the same entry, and it
		// returns null before the first hasNext.
		return getCurrent();
	}
}
