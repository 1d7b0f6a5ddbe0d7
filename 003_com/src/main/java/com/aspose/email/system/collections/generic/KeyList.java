/*
 * Read-only list view over a SortedList's keys. It holds a reference to the list rather than a
 * copy, so it reflects later changes to the list. Positional reads and lookups go to the list's
 * getKeyAt and indexOfKey, iteration uses a KeyEnumerator, and every mutator throws
 * NotSupportedException.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;

class KeyList<TKey, TValue> implements IGenericList<TKey> {
    private SortedList<TKey, TValue> list;

    public KeyList(SortedList<TKey, TValue> dictionary) {
        if (dictionary == null) {
            throw new ArgumentNullException();
        }

        this.list = dictionary;
    }

    @Override
    public void addItem(TKey item) {
        throw new NotSupportedException();
    }

    @Override
    public boolean removeItem(TKey item) {
        throw new NotSupportedException();
    }

    @Override
    public void clear() {
        throw new NotSupportedException();
    }

    @Override
    public void copyToTArray(TKey[] array, int arrayIndex) {
        // An empty list returns before any argument checks, so a null array or a bad index is
        // accepted when there is nothing to copy.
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

        // Example: 3 keys and an array of length 5. arrayIndex 2 leaves exactly 3 slots and
        // passes; arrayIndex 3 leaves 2 and throws.
        if (size() > array.length - arrayIndex) {
            throw new ArgumentOutOfRangeException(q$Dictionary$KeyCollection$Enumerator.z(""));
        }

        int index = arrayIndex;
        for (int i = 0; i < size(); i++) {
            array[index++] = list.getKeyAt(i);
        }
    }

    @Override
    public boolean containsItem(TKey value) {
        // indexOfKey collapses every miss to -1, so any non-negative result means found. A null
        // key throws ArgumentNullException from indexOfKey.
        return list.indexOfKey(value) > -1;
    }

    @Override
    public int indexOfItem(TKey value) {
        return list.indexOfKey(value);
    }

    @Override
    public void insertItem(int index, TKey value) {
        throw new NotSupportedException();
    }

    @Override
    public void removeAt(int index) {
        throw new NotSupportedException();
    }

    @Override
    public TKey get_Item(int index) {
        // getKeyAt checks against the live count and throws ArgumentOutOfRangeException outside
        // 0..size-1.
        return list.getKeyAt(index);
    }

    @Override
    public void set_Item(int index, TKey value) {
        throw new NotSupportedException(q$Dictionary$KeyCollection$Enumerator.z(""));
    }

    @Override
    public IGenericEnumerator<TKey> iterator() {
        return new KeyEnumerator<TKey, TValue>(list);
    }

    @Override
    public int size() {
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
