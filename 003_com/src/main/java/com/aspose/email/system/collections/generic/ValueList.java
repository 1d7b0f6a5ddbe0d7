/*
 * Read-only list view over a SortedList's values in key order. It holds a reference to the list,
 * so it reflects the list's current contents. Positional reads use getValueAt, searches use the
 * list's linear indexOfValue, iteration uses a ValueEnumerator, and every mutator throws
 * NotSupportedException.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;

class ValueList<TKey, TValue> implements IGenericList<TValue> {
    private SortedList<TKey, TValue> list;

    public ValueList(SortedList<TKey, TValue> dictionary) {
        if (dictionary == null) {
            throw new ArgumentNullException();
        }

        this.list = dictionary;
    }

    @Override
    public void addItem(TValue item) {
        throw new NotSupportedException();
    }

    @Override
    public boolean removeItem(TValue item) {
        throw new NotSupportedException();
    }

    @Override
    public void clear() {
        throw new NotSupportedException();
    }

    @Override
    public void copyToTArray(TValue[] array, int arrayIndex) {
        // An empty list returns before the argument checks, so a null array or bad index passes
        // when nothing is copied.
        if (list.size() == 0)
            return;

        if (array == null) {
            throw new ArgumentNullException(q$Dictionary$KeyCollection$Enumerator.z(""));
        }

        if (arrayIndex < 0) {
            throw new ArgumentOutOfRangeException();
        }

        if (arrayIndex >= array.length) {
            throw new ArgumentOutOfRangeException(q$Dictionary$KeyCollection$Enumerator.z(""));
        }

        // Example: 3 values and an array of length 4. arrayIndex 1 leaves 3 slots and passes;
        // arrayIndex 2 leaves 2 and throws.
        if (size() > array.length - arrayIndex) {
            throw new ArgumentOutOfRangeException(q$Dictionary$KeyCollection$Enumerator.z(""));
        }

        int index = arrayIndex;
        for (int i = 0; i < size(); i++) {
            // Values are written in key order, one per consecutive slot starting at arrayIndex.
            array[index++] = list.getValueAt(i);
        }

    }

    @Override
    public boolean containsItem(TValue value) {
        // Values are not sorted, so this is a linear scan; indexOfValue returns -1 for no match
        // and the first matching position otherwise.
        return list.indexOfValue(value) > -1;
    }

    @Override
    public int indexOfItem(TValue value) {
        return list.indexOfValue(value);
    }

    @Override
    public void insertItem(int index, TValue value) {
        throw new NotSupportedException();
    }

    @Override
    public void removeAt(int index)

    {
        throw new NotSupportedException();
    }

    @Override
    public TValue get_Item(int index)

    {
        // getValueAt checks against the live count and throws ArgumentOutOfRangeException outside
        // 0..size-1.
        return list.getValueAt(index);
    }

    @Override
    public void set_Item(int index, TValue value)

    {
        throw new NotSupportedException(g$SortedList$d.e(""));
    }

    @Override
    public IGenericEnumerator<TValue> iterator()

    {
        return new ValueEnumerator<TKey, TValue>(list);
    }

    @Override
    public int size()

    {
        return list.size();
    }

    /**
     * @see com.aspose.email.system.collections.generic.IGenericCollection#isReadOnly()
     */
    @Override
    public boolean isReadOnly() {
        return true;
    }

}
