/*
 * Presents the positions from offset to offset + length - 1 of another ArrayList as a list of its
 * own. Each call adds offset to its indexes before forwarding to the wrapped list, and subtracts
 * offset from positions found there. Mutations first compare the stored version with the wrapped
 * list's, then forward the change and adjust length, then store the new version. Changes made
 * through the range therefore keep it valid, while a direct change to the wrapped list makes the
 * next checked call throw IllegalStateException. Lookups such as contains, indexOf, copyTo,
 * iterator and toArray forward without the version check.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.comparison.Comparers;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Comparator;

// A view of a contiguous section of another list; fails once the underlying list changes behind it.
final class ArrayListRange extends ArrayList {
    // The list the range is a section of; what the range does not override is forwarded to it below
    // (the built ArrayListWrapper wraps a java.util.List and would read the whole list).
    private final ArrayList wrapped;
    /**
     * Wrapped-list position of the range's index 0.
     */
    private int offset;
    /**
     * Element count of the range; every insert or removal made through the range updates it.
     */
    private int length;
    /**
     * Version of the wrapped list as last seen, compared by checkVersion.
     */
    private int version;

    /**
     * Takes the list's current version, so changes made to it before construction are accepted.
     * getRange checks the bounds before calling; the constructor takes offset and length as given.
     */
    public ArrayListRange(ArrayList list, int offset, int length) {
        super();
        this.wrapped = list;
        this.offset = offset;
        this.length = length;
        this.version = list.getVersion();
    }

    /**
     * Reports false whatever the wrapped list reports.
     */
    public boolean isSynchronized() {
        return false;
    }

    public boolean isFixedSize() {
        return this.wrapped.isFixedSize();
    }

    public boolean isReadOnly() {
        return this.wrapped.isReadOnly();
    }

    public Object getSyncRoot() {
        return this.wrapped.getSyncRoot();
    }

    /**
     * Reads wrapped position offset + index; with offset 3, index 1 reads position 4.
     */
    public Object get_Item(int index) {
        if (index < 0 || index > this.length) {
            throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""));
        }
        return this.wrapped.get_Item(this.offset + index);
    }

    public void set_Item(int index, Object value) {
        if (index < 0 || index > this.length) {
            throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""));
        }
        this.wrapped.set_Item(this.offset + index, value);
    }

    /**
     * Unlike the other lookups here, the size checks the version, so a stale range fails as soon
     * as its size is asked.
     */
    public int size() {
        this.checkVersion();
        return this.length;
    }

    public int getCapacity() {
        return this.wrapped.getCapacity();
    }

    public void setCapacity(int capacity) {
        if (capacity < this.length) {
            throw new ArgumentOutOfRangeException();
        }
    }

    /**
     * The wrapped version changes with each edit, so a mismatch means the list was edited other
     * than through this range since the range last stored the version.
     */
    private void checkVersion() {
        if (this.version != this.wrapped.getVersion()) {
            throw new IllegalStateException(com.aspose.email.MessageDecoder.decode(""));
        }
    }

    /**
     * Inserts at wrapped position offset + length, just past the range's last element, and returns
     * the new length. With offset 2 and length 3, the value goes to position 5 and 4 is returned.
     */
    public int addItem(Object value) {
        this.checkVersion();
        this.wrapped.insertItem(this.offset + this.length, value);
        this.version = this.wrapped.getVersion();
        return ++this.length;
    }

    /**
     * Removes only the range's own positions from the wrapped list, leaving the elements before
     * and after it.
     */
    public void clear() {
        this.checkVersion();
        this.wrapped.removeRange(this.offset, this.length);
        this.length = 0;
        this.version = this.wrapped.getVersion();
    }

    /**
     * Passes the range's bounds to containsInRange, so matches outside the range are not counted.
     */
    public boolean contains(Object value) {
        return this.wrapped.containsInRange(value, this.offset, this.length);
    }

    public int indexOf(Object value) {
        return this.indexOf(value, 0);
    }

    public int indexOf(Object value, int startIndex) {
        // Searches from startIndex to the end of the range, using count = length - startIndex.
        return this.indexOf(value, startIndex, this.length - startIndex);
    }

    /**
     * Validates the window in range coordinates, then searches the wrapped list from offset +
     * startIndex. A hit is mapped back by subtracting offset: with offset 4, a hit at wrapped
     * position 6 returns 2.
     */
    public int indexOf(Object value, int startIndex, int count) {
        if (startIndex < 0 || startIndex > this.length) {
            this.throwOutOfRange(com.aspose.email.MessageDecoder.decode(""), startIndex, com.aspose.email.MessageDecoder.decode(""));
        }
        if (count < 0) {
            this.throwOutOfRange(com.aspose.email.MessageDecoder.decode(""), count, com.aspose.email.MessageDecoder.decode(""));
        }
        // Rejects a window that runs past the range's end; with length 5 and startIndex 3, count
        // may be at most 2.
        if (startIndex > this.length - count) {
            throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""), com.aspose.email.MessageDecoder.decode(""));
        }
        int found = this.wrapped.indexOf(value, this.offset + startIndex, count);
        // Not-found must stay -1, because subtracting offset would turn it into a different
        // negative number.
        if (found == -1) {
            return -1;
        }
        return found - this.offset;
    }

    public int lastIndexOf(Object value) {
        // The backward search starts at the range's last element.
        return this.lastIndexOf(value, this.length - 1);
    }

    public int lastIndexOf(Object value, int startIndex) {
        // count = startIndex + 1, so the backward search from startIndex reaches back to the
        // range's first element.
        return this.lastIndexOf(value, startIndex, startIndex + 1);
    }

    public int lastIndexOf(Object value, int startIndex, int count) {
        if (startIndex < 0) {
            this.throwOutOfRange(com.aspose.email.MessageDecoder.decode(""), startIndex, com.aspose.email.MessageDecoder.decode(""));
        }
        if (count < 0) {
            this.throwOutOfRange(com.aspose.email.MessageDecoder.decode(""), count, com.aspose.email.MessageDecoder.decode(""));
        }
        // Searches backward in the wrapped list from offset + startIndex; a hit is mapped back to
        // range coordinates below.
        int found = this.wrapped.lastIndexOf(value, this.offset + startIndex, count);
        if (found == -1) {
            return -1;
        }
        return found - this.offset;
    }

    /**
     * index may equal length, which inserts just after the range's last element; the range then
     * grows by one and stores the new version.
     */
    public void insertItem(int index, Object value) {
        this.checkVersion();
        if (index < 0 || index > this.length) {
            this.throwOutOfRange(com.aspose.email.StringDecoder.decodeString(""), index, com.aspose.email.StringDecoder.decodeString(""));
        }
        this.wrapped.insertItem(this.offset + index, value);
        ++this.length;
        this.version = this.wrapped.getVersion();
    }

    /**
     * length grows by collection.size(), so the inserted elements count as part of the range.
     */
    public void insertRange(int index, ICollection collection) {
        this.checkVersion();
        if (index < 0 || index > this.length) {
            this.throwOutOfRange(com.aspose.email.StringDecoder.decodeString(""), index, com.aspose.email.StringDecoder.decodeString(""));
        }
        this.wrapped.insertRange(this.offset + index, collection);
        this.length += collection.size();
        this.version = this.wrapped.getVersion();
    }

    /**
     * Looks for the first match inside the range only, so an equal element outside it is left in
     * place; with no match nothing is removed.
     */
    public void removeItem(Object value) {
        this.checkVersion();
        int index = this.indexOf(value);
        if (index > -1) {
            this.removeAt(index);
        }
        this.version = this.wrapped.getVersion();
    }

    public void removeAt(int index) {
        this.checkVersion();
        if (index < 0 || index > this.length) {
            this.throwOutOfRange(com.aspose.email.MessageDecoder.decode(""), index, com.aspose.email.MessageDecoder.decode(""));
        }
        this.wrapped.removeAt(this.offset + index);
        --this.length;
        this.version = this.wrapped.getVersion();
    }

    /**
     * ArrayList.checkRange receives the range's length, so the window is validated in range
     * coordinates before the wrapped removal.
     */
    public void removeRange(int index, int count) {
        this.checkVersion();
        ArrayList.checkRange(index, count, this.length);
        this.wrapped.removeRange(this.offset + index, count);
        this.length -= count;
        this.version = this.wrapped.getVersion();
    }

    public void reverse() {
        this.reverse(0, this.length);
    }

    /**
     * Reverses wrapped positions offset + index through offset + index + count - 1, then stores
     * the wrapped list's new version.
     */
    public void reverse(int index, int count) {
        this.checkVersion();
        ArrayList.checkRange(index, count, this.length);
        this.wrapped.reverse(this.offset + index, count);
        this.version = this.wrapped.getVersion();
    }

    /**
     * Overwrites the wrapped list from offset + index; length is left as it is.
     */
    public void setRange(int index, ICollection collection) {
        this.checkVersion();
        if (index < 0 || index > this.length) {
            this.throwOutOfRange(com.aspose.email.MessageDecoder.decode(""), index, com.aspose.email.MessageDecoder.decode(""));
        }
        this.wrapped.setRange(this.offset + index, collection);
        this.version = this.wrapped.getVersion();
    }

    public void copyTo(Array array) {
        this.copyTo(array, 0);
    }

    public void copyTo(Array array, int arrayIndex) {
        this.copyTo(0, array, arrayIndex, this.length);
    }

    /**
     * Copies count elements, starting at wrapped position offset + index, into array at
     * arrayIndex.
     */
    public void copyTo(int index, Array array, int arrayIndex, int count) {
        ArrayList.checkRange(index, count, this.length);
        this.wrapped.copyTo(this.offset + index, array, arrayIndex, count);
    }

    public IEnumerator iterator() {
        return this.iterator(0, this.length);
    }

    /**
     * The returned enumerator is the wrapped list's own, covering count elements from offset +
     * index.
     */
    public IEnumerator iterator(int index, int count) {
        ArrayList.checkRange(index, count, this.length);
        return this.wrapped.iterator(this.offset + index, count);
    }

    /**
     * Inserts at the range's end, offset + length, rather than at the end of the wrapped list, so
     * elements after the range stay after it.
     */
    public void addRange(ICollection collection) {
        this.checkVersion();
        this.wrapped.insertRange(this.offset + this.length, collection);
        this.length += collection.size();
        this.version = this.wrapped.getVersion();
    }

    /**
     * Uses the default comparer over the whole range.
     */
    public int binarySearch(Object value) {
        return this.binarySearch(0, this.length, value, Comparers.defaultComparer);
    }

    public int binarySearch(Object value, Comparator comparer) {
        return this.binarySearch(0, this.length, value, comparer);
    }

    /**
     * Validates the window in range coordinates and searches the wrapped list from offset + index.
     */
    public int binarySearch(int index, int count, Object value, Comparator comparer) {
        ArrayList.checkRange(index, count, this.length);
        return this.wrapped.binarySearch(this.offset + index, count, value, comparer);
    }

    /**
     * Builds a new range at the same offset and length over a clone of the wrapped list; the new
     * range takes the clone's version.
     */
    public Object deepClone() {
        return new ArrayListRange((ArrayList)this.wrapped.deepClone(), this.offset, this.length);
    }

    /**
     * Nests the new range on this range rather than on the wrapped list, so each call passes
     * through both offsets. With this range at offset 2, a nested range at index 1 starts at
     * wrapped position 3.
     */
    public ArrayList getRange(int index, int count) {
        ArrayList.checkRange(index, count, this.length);
        return new ArrayListRange(this, index, count);
    }

    /**
     * A range has no storage of its own to trim.
     */
    public void trimToSize() {
        throw new NotSupportedException();
    }

    public void sort() {
        this.sort(Comparers.defaultComparer);
    }

    public void sort(Comparator comparer) {
        this.sort(0, this.length, comparer);
    }

    /**
     * Sorts only the range's positions in the wrapped list, then stores the wrapped list's new
     * version.
     */
    public void sort(int index, int count, Comparator comparer) {
        this.checkVersion();
        ArrayList.checkRange(index, count, this.length);
        this.wrapped.sort(this.offset + index, count, comparer);
        this.version = this.wrapped.getVersion();
    }

    /**
     * Allocates exactly length slots and fills them from wrapped position offset; Array.boxing
     * lets the Java array be passed to copyTo.
     */
    public Object[] toArray() {
        Object[] result = new Object[this.length];
        this.wrapped.copyTo(this.offset, Array.boxing(result), 0, this.length);
        return result;
    }

    /**
     * Same as toArray(), but the array is created with the requested element type.
     */
    public Array toArray(ReadRequest type) {
        Array result = Array.createInstance(type, this.length);
        this.wrapped.copyTo(this.offset, result, 0, this.length);
        return result;
    }


}
