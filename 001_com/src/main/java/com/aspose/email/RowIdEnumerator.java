/*
 * Enumerates the keys of a table's row index, which are the row ids, and stops after limit ids or
 * when the index runs out. hasNext advances the index enumerator and stores the key; next returns
 * the stored id without advancing, so each next must follow one hasNext.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.KeyValuePair;

class RowIdEnumerator implements IGenericEnumerator
{
    private long currentId;
    private IGenericEnumerator<KeyValuePair<Long, byte[]>> source;
    private final int limit;
    private int index;

    public RowIdEnumerator(MapiPropertyWriter2 owner, int limit)
    {
        // A limit of -1 means the table's rowCount.
        this.limit = limit == -1 ? owner.rowCount : limit;
        this.index = 0;
        // The index is opened only when its header has a nonzero root id.
        if ((owner.indexTable.getHeader().getRootId() & 4294967295L) != 0L)
            this.source = owner.indexTable.getEntries();
    }

    @Override
    public boolean hasNext()
    {
        if (index == limit)
            return false;

        if (source.hasNext())
        {
            currentId = source.next().getKey();
            index++;
            return true;
        }
        return false;
    }

    public Long getCurrentId()
    {
        return this.currentId;
    }

    @Override
    public void reset()
    {
        // Restarts both the count and the index enumerator, so the same ids come again.
        this.index = 0;
        this.source.reset();
    }

    @Override
    public void dispose()
    {
        this.source.dispose();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        return getCurrentId();
    }
}
