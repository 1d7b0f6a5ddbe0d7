/*
 * Read-only view over an ArrayList built on FixedSizeArrayList. It adds rejection of item
 * replacement, both reverse overloads, setRange and all three sort overloads, each throwing
 * NotSupportedException with this class's message. Element reads pass through to the base class.
 */
package com.aspose.email.system.collections;

import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Comparator;

final class ReadOnlyList extends FixedSizeArrayList
{
    @Override
    protected String getErrorMessage()
    {
        return com.aspose.email.system.collections.DictionaryEntry$IDictionaryEnumerator.decodeString("");
    }

    @Override
    public boolean isReadOnly()
    {
        return true;
    }

    public ReadOnlyList(ArrayList list)
    {
        super(list);
    }

    @Override
    public Object get_Item(int index)
    {
        // Reading delegates to the base class unchanged.
        return super.get_Item(index);
    }

    @Override
    public void set_Item(int index, Object value1)
    {
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public void reverse()
    {
        // Reordering is refused as well, since it changes content even though the size stays the
        // same.
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public void reverse(int index, int count)
    {
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public void setRange(int index, ICollection c)
    {
        // Overwriting a span counts as a write, so it is rejected like set_Item.
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public void sort()
    {
        // Every sort overload throws on its own rather than forwarding, so no path reaches a sort
        // of the wrapped list.
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public void sort(Comparator comparer)
    {
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public void sort(int index, int count, Comparator comparer)
    {
        throw new NotSupportedException(getErrorMessage());
    }
}
