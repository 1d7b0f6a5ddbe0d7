/*
 * Walks an ArrayList from front to back and fails as soon as the list's version differs from the
 * one captured when the iterator was built. hasNext moves the position forward and caches the
 * element there. next returns that cached element, and reset rewinds to before the first element.
 * A clone shares the same list reference but gets its own position, cached element and expected
 * version.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.util.IDeepCloneable;
import com.aspose.email.system.exceptions.NotSupportedException;

final class ArrayListIterator implements IDeepCloneable, IEnumerator, Cloneable
{
    /**
     * Used only by clone, which fills in every field after construction.
     */
    private ArrayListIterator()
    {
    }

    public ArrayListIterator(ArrayList list)
    {
        this.list = list;
        // Index -1 means "before the first element", so the first hasNext call moves to 0.
        index = -1;
        expectedVersion = list.getVersion();
        // Starting at the sentinel makes next throw until hasNext has returned true.
        current = sentinel;
    }

    private ArrayList list;

    private Object current;

    private int index;

    private int expectedVersion;

    // Marks that there is no current element.
    static Object sentinel = new Object();

    @Override
    public Object deepClone()
    {
        return cloneState();
    }

    @Override
    public boolean hasNext()
    {
        if (expectedVersion != list.getVersion())
            throw new IllegalStateException(com.aspose.email.system.collections.DictionaryEntry$IDictionaryEnumerator.decodeString(""));
        // Pre-increment steps one position per call; for a list of size 2, calls reach index 0, 1,
        // then 2, and the third call returns false.
        if (++index < list.size())
        {
            current = list.get_Item(index);
            return true;
        }
        else
        {
            current = sentinel;
            return false;
        }
    }

    @Override
    public Object next()
    {
        // The sentinel means either that hasNext was never called (index -1) or that iteration ran
        // past the end; the index tells the two cases apart.
        if (current == sentinel)
        {
            if (index == -1)
                throw new IllegalStateException(
                        com.aspose.email.system.collections.DictionaryEntry$IDictionaryEnumerator.decodeString(""));
            else
                throw new IllegalStateException(
                        com.aspose.email.system.collections.DictionaryEntry$IDictionaryEnumerator.decodeString(""));
        }
        return current;
    }

    @Override
    public void remove()
    {
        throw new NotSupportedException();
    }

    @Override
    public void reset()
    {
        // Reset is refused too once the list has changed, so a rewound iterator never walks a
        // modified list.
        if (expectedVersion != list.getVersion())
            throw new IllegalStateException(
                    com.aspose.email.system.collections.DictionaryEntryArrayListDecoder.decodeString(""));
        current = sentinel;
        index = -1;
    }

    protected Object cloneState()
    {
        try
        {
            return clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException
    {
        ArrayListIterator copy = new ArrayListIterator();
        copy.list = this.list;
        copy.current = this.current;
        copy.index = this.index;
        copy.expectedVersion = this.expectedVersion;
        return copy;
    }
}
