/*
 * Walks the entries of a MapiPropertyWriter2's index table and turns each entry's byte value into
 * a number. hasNext advances the underlying enumerator and decodes the first four bytes of the
 * entry's value as an unsigned 32-bit number. next and getValue only return the number decoded by
 * the last hasNext and never advance, so each next must follow a hasNext.
 */
package com.aspose.email;

import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.IGenericEnumerator;

class OffsetIterator implements IGenericEnumerator
{
    private IGenericEnumerator<KeyValuePair<Long, byte[]>> entries;

    public OffsetIterator(MapiPropertyWriter2 recordType, int maxEntries)
    {
        // A maxEntries of -1 means the writer's row count is used as the limit.
        this.limit = (maxEntries == -1) ? recordType.getRowCount() : maxEntries;
        count = 0;

        // Only the low 32 bits of the root id are tested, and the enumerator is taken from the
        // index table only when they are nonzero.
        if ((recordType.indexTable.getHeader().getRootId() & 4294967295L) != 0L)
        {
            entries = recordType.indexTable.getEntries();
        }
    }

    private final int limit;
    private int count;

    @Override
    public boolean hasNext()
    {
        if (count == limit)
        {
            return false;
        }         

        if (entries.hasNext())
        {
            KeyValuePair<Long, byte[]> entry = entries.next();
            if (entry != null)
            {
                value = BitConverter.toUInt32(entry.getValue(), 0);
                return true;
            }
        }
        count++;
        return false;
    }

    private long value;
    public Long getValue()
    {
        return value;
    }
    
    @Override
    public void reset()
    {
        count = 0;
        entries.reset();
    }
    
    @Override
    public void dispose()
    {
        entries.dispose();
    }

    @Override
    public void remove() 
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next()
    {
        return getValue();
    }
}
