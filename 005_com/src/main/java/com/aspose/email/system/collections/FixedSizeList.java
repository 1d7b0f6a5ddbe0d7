/*
 * Wraps an IList and throws NotSupportedException on every call shown here that would add or
 * remove elements. Reads and other calls are left to ListWrapper. Each rejection takes its message
 * from getErrorMessage, which subclasses override to supply their own text.
 */
package com.aspose.email.system.collections;

import com.aspose.email.system.exceptions.NotSupportedException;

class FixedSizeList extends ListWrapper
{
    /**
     * Overridable, so subclasses that reject more calls can report their own message.
     */
    protected String getErrorMessage()
    {
        return com.aspose.email.system.collections.DictionaryEntryArrayListDecoder.decodeString("");
    }

    @Override
    public boolean isFixedSize()
    {
        // Always reports a fixed size, whatever the wrapped list reports.
        return true;
    }

    public FixedSizeList(IList list)
    {
        super(list);
    }

    @Override
    public int addItem(Object value1)
    {
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public void clear()
    {
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public void insertItem(int index, Object value1)
    {
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public void removeItem(Object value1)
    {
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public void removeAt(int index)
    {
        throw new NotSupportedException(getErrorMessage());
    }
}
