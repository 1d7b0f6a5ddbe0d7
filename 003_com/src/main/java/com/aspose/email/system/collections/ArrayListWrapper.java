/*
 * Base class for ArrayList decorators. It holds another ArrayList and sends each operation to it
 * unchanged, so a subclass overrides only the calls it wants to restrict and inherits plain
 * forwarding for the rest. FixedSizeArrayList builds on it by refusing every call that would
 * change the element count or capacity. Because results come straight from the wrapped list, the
 * indexes, counts, enumerators and clones handed back are that list's own, and any change made
 * through the wrapper is a change to that list.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.types.TypeInfo;
import com.aspose.email.system.Array;

import java.util.Comparator;

// Forwards every call to the wrapped list.
class ArrayListWrapper extends ArrayList {
    /**
     * Protected so that subclasses can reach the underlying list directly; the constructor sets
     * it.
     */
    protected ArrayList wrapped;

    /**
     * Stores the list as given; a null list fails with NullPointerException only on the first
     * forwarded call.
     */
    public ArrayListWrapper(ArrayList list) {
        this.wrapped = list;
    }

    public Object get_Item(int index) {
        return this.wrapped.get_Item(index);
    }

    public void set_Item(int index, Object value) {
        this.wrapped.set_Item(index, value);
    }

    public int size() {
        return this.wrapped.size();
    }

    public int getCapacity() {
        return this.wrapped.getCapacity();
    }

    public void setCapacity(int capacity) {
        this.wrapped.setCapacity(capacity);
    }

    /**
     * Subclasses override this to report their own restriction, as FixedSizeArrayList does.
     */
    public boolean isFixedSize() {
        return this.wrapped.isFixedSize();
    }

    public boolean isReadOnly() {
        return this.wrapped.isReadOnly();
    }

    public boolean isSynchronized() {
        return this.wrapped.isSynchronized();
    }

    /**
     * Returns the wrapped list's sync root, so code locking on it locks the same object as code
     * that uses the wrapped list.
     */
    public Object getSyncRoot() {
        return this.wrapped.getSyncRoot();
    }

    public int addItem(Object value) {
        return this.wrapped.addItem(value);
    }

    public void clear() {
        this.wrapped.clear();
    }

    public boolean contains(Object value) {
        return this.wrapped.contains(value);
    }

    public int indexOf(Object value) {
        return this.wrapped.indexOf(value);
    }

    public int indexOf(Object value, int startIndex) {
        return this.wrapped.indexOf(value, startIndex);
    }

    public int indexOf(Object value, int startIndex, int count) {
        return this.wrapped.indexOf(value, startIndex, count);
    }

    public int lastIndexOf(Object value) {
        return this.wrapped.lastIndexOf(value);
    }

    public int lastIndexOf(Object value, int startIndex) {
        return this.wrapped.lastIndexOf(value, startIndex);
    }

    public int lastIndexOf(Object value, int startIndex, int count) {
        return this.wrapped.lastIndexOf(value, startIndex, count);
    }

    public void insertItem(int index, Object value) {
        this.wrapped.insertItem(index, value);
    }

    public void insertRange(int index, ICollection collection) {
        this.wrapped.insertRange(index, collection);
    }

    public void removeItem(Object value) {
        this.wrapped.removeItem(value);
    }

    public void removeAt(int index) {
        this.wrapped.removeAt(index);
    }

    public void removeRange(int index, int count) {
        this.wrapped.removeRange(index, count);
    }

    public void reverse() {
        this.wrapped.reverse();
    }

    public void reverse(int index, int count) {
        this.wrapped.reverse(index, count);
    }

    public void setRange(int index, ICollection collection) {
        this.wrapped.setRange(index, collection);
    }

    public void copyTo(Array array) {
        this.wrapped.copyTo(array);
    }

    public void copyTo(Array array, int arrayIndex) {
        this.wrapped.copyTo(array, arrayIndex);
    }

    public void copyTo(int index, Array array, int arrayIndex, int count) {
        this.wrapped.copyTo(index, array, arrayIndex, count);
    }

    /**
     * The enumerator is the wrapped list's own; the wrapper adds nothing to it.
     */
    public IEnumerator iterator() {
        return this.wrapped.iterator();
    }

    public IEnumerator iterator(int index, int count) {
        return this.wrapped.iterator(index, count);
    }

    public void addRange(ICollection collection) {
        this.wrapped.addRange(collection);
    }

    public int binarySearch(Object value) {
        return this.wrapped.binarySearch(value);
    }

    public int binarySearch(Object value, Comparator comparer) {
        return this.wrapped.binarySearch(value, comparer);
    }

    public int binarySearch(int index, int count, Object value, Comparator comparer) {
        return this.wrapped.binarySearch(index, count, value, comparer);
    }

    /**
     * Returns the wrapped list's clone, which is not wrapped again, so overrides made by a
     * subclass do not carry over to it.
     */
    public Object deepClone() {
        return this.wrapped.deepClone();
    }

    /**
     * The range comes from the wrapped list and is not wrapped again.
     */
    public ArrayList getRange(int index, int count) {
        return this.wrapped.getRange(index, count);
    }

    public void trimToSize() {
        this.wrapped.trimToSize();
    }

    public void sort() {
        this.wrapped.sort();
    }

    public void sort(Comparator comparer) {
        this.wrapped.sort(comparer);
    }

    public void sort(int index, int count, Comparator comparer) {
        this.wrapped.sort(index, count, comparer);
    }

    public Object[] toArray() {
        return this.wrapped.toArray();
    }

    public Array toArray(TypeInfo type) {
        return this.wrapped.toArray(type);
    }


}
