/*
 * Builds on the fixed-size wrapper by also rejecting item replacement and by reporting itself as
 * read-only. Reads still reach the wrapped list through the parent classes.
 */
package com.aspose.email.system.collections;

import com.aspose.email.system.exceptions.NotSupportedException;

final class ReadOnlyFixedSizeList extends FixedSizeList
{
    @Override
    protected String getErrorMessage()
    {
        return com.aspose.email.system.collections.DictionaryEntry$DictionaryEntry.decodeString("");
    }

    @Override
    public boolean isReadOnly()
    {
        return true;
    }

    public ReadOnlyFixedSizeList(IList list)
    {
        super(list);
    }

    @Override
    public Object get_Item(int index)
    {
        // Reads pass straight through to the inherited implementation.
        return super.get_Item(index);
    }

    @Override
    public void set_Item(int index, Object value1)
    {
        // Replacing an item is refused, which is what makes this wrapper read-only rather than
        // only fixed-size.
        throw new NotSupportedException(getErrorMessage());
    }
}
