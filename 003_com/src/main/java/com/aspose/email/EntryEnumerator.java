/*
 * Walks the property table of a PropertyStreamWriter over a given byte buffer and yields one
 * MapiPropertyEntry per table entry. The object is its own iterable and iterator, so position and
 * current are shared by every loop over it. hasNext does the reading and advancing, and next only
 * returns the entry that hasNext built. getEntry reads a single block directly by key, whatever
 * the position.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;

class EntryEnumerator implements IGenericEnumerable<MapiPropertyEntry>, IGenericEnumerator
{
	public EntryEnumerator(byte[] data, PropertyStreamWriter source)
	{
		this.source = source;
		this.data = data;
		// The key is a long read from offset 0 of data, and getEntry passes it to readBlock.
		this.key = com.aspose.email.internal.core.IntegerUtils.readLong(this.data, 0);
	}
	
	private final PropertyStreamWriter source;
	private final byte[] data;
	private final long key;
	private MapiPropertyEntry current;
	
	public byte[] getData()
	{
		return data;
	}
	
	public long getKey()
	{
		return key;
	}
	
	public MapiPropertyEntry getCurrent()
	{
		return current;
	}
	
	private int position = 0;
	
	@Override
	public IGenericEnumerator<MapiPropertyEntry> iterator()
	{
		// Nothing is reset here, so a second loop resumes where the first stopped unless reset is
		// called first.
		return this;
	}
	
	// advances to the next table entry; a value that cannot be read is kept as null
	@Override
	public boolean hasNext()
	{
		// Each true result consumes one table entry, so calling hasNext twice before next skips an
		// entry.
		if (position < source.getHeader().getEntries().length)
		{
			TableEntry t = source.getHeader().getEntries()[position];
			byte[] v;
			try
			{
				v = source.getPropertyValue(t, this.data);
			}
			catch (RuntimeException e)
			{
				v = null;
			}
			
			// The mask keeps the low 32 bits as an unsigned number, so an offset of -1 becomes
			// 4294967295.
			current = new MapiPropertyEntry(t.getOffset() & 0xffffffffL, v);
			position++;
			return true;
		}
		else
			return false;
	}
	
	public MapiPropertyEntry getEntry(long key)
	{
		byte[] bytes = source.readBlock(getKey(), key);
		
		return bytes != null ? new MapiPropertyEntry(key, bytes) : null;
	}
	
	@Override
	public void reset()
	{
		position = 0;
	}
	
	@Override
	public void dispose()
	{
	}
	
	@Override
	public void remove()
	{
		throw new UnsupportedOperationException();
	}
	
	@Override
	public Object next()
	{
		return this.getCurrent();
	}
}
