/*
 * Enumerates row ids from a PropertyStreamWriter's key index, taking each from a record's value
 * and stopping at a row limit.
 */
package com.aspose.email;

import com.aspose.email.internal.util.UInt32Value;
import com.aspose.email.system.collections.generic.IGenericEnumerator;

class RowIdIterator implements IGenericEnumerator
{
    private long currentId;
    private IGenericEnumerator<BlockRecord> rows;
    private final int limit;
    private int position;

    public RowIdIterator(PropertyStreamWriter owner, int limit)
    {
        // A limit of -1 means the owner's rowCount.
        this.limit = (limit == -1) ? owner.rowCount : limit;
        this.position = 0;
        // The record enumerator is opened only when the index has a nonzero root.
        if ((owner.propertyTable.getTableHeader().getRoot() & 0xffffffffL) != 0L)
        {
            rows = owner.propertyTable.enumerateRecords();
        }
    }

    @Override
    public boolean hasNext()
    {
        if (this.position == this.limit)
        {
            return false;
        }
        if (!rows.hasNext() || rows.next() == null)
        {
            position++;
            return false;
        }

        // The record value is read as an unsigned 32-bit id.
        currentId = UInt32Value.toLong(rows.next().getValue());
        return true;
    }

    public Long getCurrentId()
    {
        return this.currentId;
    }

    @Override
    public void reset()
    {
        this.position = 0;
        this.rows.reset();
    }

    @Override
    public void dispose()
    {
        this.rows.dispose();
    }

    @Override
    public void remove()
    {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public Object next()
    {
        return this.getCurrentId();
    }
}
