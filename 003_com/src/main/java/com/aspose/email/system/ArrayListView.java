/*
 * Presents an Array as a fixed-size generic list. Reads, writes, lookups and copying go straight
 * to the wrapped array, while every operation that would add or remove elements throws
 * NotSupportedException. Iteration is handed to ArrayListViewIterator.
 */
package com.aspose.email.system;

import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.exceptions.NotSupportedException;

class ArrayListView<T> implements IGenericList<T> {
    Array array;

    ArrayListView(Array array) {
        this.array = array;
    }

    public int indexOfItem(T item) {
        return array.indexOf(item);
    }

    public void insertItem(int index, T item) {
        throw new NotSupportedException(com.aspose.email.StringDecoder.decodeString(""));
    }

    public void removeAt(int n) {
        throw new NotSupportedException(com.aspose.email.StringDecoder.decodeString(""));
    }

    public T get_Item(int n) {
        return (T) array.get_Item(n);
    }

    /**
     * Writes through to the wrapped array even though the view reports itself read-only.
     */
    public void set_Item(int n, T t) {
        array.set_Item(n, t);
    }

    public int size() {
        return array.getLength();
    }

    /**
     * Returns true for the whole view, yet only the size-changing operations actually refuse.
     */
    public boolean isReadOnly() {
        return true;
    }

    public void addItem(T t) {
        throw new NotSupportedException(com.aspose.email.StringDecoder.decodeString(""));
    }

    public void clear() {
        throw new NotSupportedException(com.aspose.email.StringDecoder.decodeString(""));
    }

    public boolean containsItem(T t) {
        return array.contains(t);
    }

    /**
     * The typed target is boxed into an Array so the wrapped array's copyTo can fill it starting
     * at position n.
     */
    public void copyToTArray(T[] tArray, int n) {
        array.copyTo(Array.boxing(tArray), n);
    }

    public boolean removeItem(T t) {
        throw new NotSupportedException(com.aspose.email.StringDecoder.decodeString(""));
    }

    @Override
    public IGenericEnumerator<T> iterator() {
        return new ArrayListViewIterator<>(this);
    }

}
