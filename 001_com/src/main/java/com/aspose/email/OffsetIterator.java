package com.aspose.email;

import com.aspose.email.internal.arrays.DefaultScheme;
import com.aspose.email.system.collections.generic.IGenericEnumerator;

class OffsetIterator implements IGenericEnumerator
{
    private IGenericEnumerator<PropertyReader2> entries;

    public OffsetIterator(RecordType recordType, int maxEntries)
    {
        this.limit = (maxEntries == -1) ? RecordType.getRecordCount(recordType) : maxEntries;
        count = 0;

        if (RecordType.getOffsetTable(recordType).getInfo().getCount() != 0)
        {
            entries = RecordType.getOffsetTable(recordType).getEnumerator();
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
            if (entries.next() != null)
            {
                value = DefaultScheme.toLong(entries.next().getValue());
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
