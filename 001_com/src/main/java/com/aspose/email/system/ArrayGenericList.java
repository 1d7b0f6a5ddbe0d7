/*
 * Exposes an Array as a generic list whose length cannot change. Lookups, element reads and
 * writes, copying and iteration all go to the wrapped array, while adding, inserting, removing and
 * clearing throw NotSupportedException.
 */
package com.aspose.email.system;

import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.exceptions.NotSupportedException;

class ArrayGenericList<T> implements IGenericList<T> {
    Array array;

    ArrayGenericList(Array array) {
        this.array = array;
    }

    public int indexOfItem(T item) {
        return this.array.indexOf(item);
    }

    public void insertItem(int i, T item) {
        throw new NotSupportedException(Strings$EventHandler.decrypt(""));
    }

    public void removeAt(int i) {
        throw new NotSupportedException(Converter$Strings.decrypt(""));
    }

    public T get_Item(int i) {
        return (T) this.array.get_Item(i);
    }

    /**
     * Replacing an element is allowed and writes straight into the wrapped array, even though
     * isReadOnly reports true.
     */
    public void set_Item(int i, T v) {
        this.array.set_Item(i, v);
    }

    public int size() {
        return this.array.getLength();
    }

    public boolean isReadOnly() {
        return true;
    }

    public void addItem(T item) {
        throw new NotSupportedException(NetworkCredential$Strings.decrypt(""));
    }

    public void clear() {
        throw new NotSupportedException(Converter$Strings.decrypt(""));
    }

    public boolean containsItem(T item) {
        return this.array.contains(item);
    }

    /**
     * The target is passed through Array.boxing so that Array.copyTo can write into it starting at
     * arrayIndex.
     */
    public void copyToTArray(T[] array, int arrayIndex) {
        this.array.copyTo(Array.boxing(array), arrayIndex);
    }

    public boolean removeItem(T item) {
        throw new NotSupportedException(Strings$EventHandler.decrypt(""));
    }

    /**
     * Iteration goes through ArrayListViewIterator over this list view rather than over the raw
     * array.
     */
    public IGenericEnumerator<T> iterator() {
        return new ArrayListViewIterator<>(this);
    }
}
