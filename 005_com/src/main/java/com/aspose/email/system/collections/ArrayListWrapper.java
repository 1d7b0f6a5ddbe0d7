/*
 * Adapts a java.util.List to this package's ArrayList API by forwarding reads and writes to the
 * wrapped list, so the wrapper holds no elements of its own. Mutating methods bump a local version
 * counter. When the wrapped list is itself one of this package's ArrayLists, getVersion reports
 * that list's counter instead, so enumerators see changes made through either object. Range
 * operations check index and count against the wrapped list's current size first. Searches, copies
 * and binary searches run on a snapshot array taken from toArray.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.util.ArrayUtil;
import com.aspose.email.internal.util.Token;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

class ArrayListWrapper extends ArrayList {
    /**
     * The list that holds all the storage. The constructor stores the reference it is given, so
     * changes made directly to that list show through this wrapper, and changes made here show in
     * it.
     */
    private List wrappedList;
    // modification counter, used when the wrapped list is not an ArrayList
    private int version;

    /**
     * Uses the wrapped ArrayList's own counter when there is one, because changes made directly on
     * that list never touch the local field. Otherwise the local field is the only record of
     * modifications.
     */
    protected int getVersion() {
        return wrappedList instanceof ArrayList ? ((ArrayList) wrappedList).getVersion() : version;
    }

    public ArrayListWrapper(List wrappedList) {
        this.wrappedList = wrappedList;
        if (wrappedList instanceof ArrayList) {
            this.version = ((ArrayList) wrappedList).getVersion();
        }

    }

    public Object get_Item(int index) {
        return wrappedList.get(index);
    }

    public void set_Item(int index, Object value) {
        wrappedList.set(index, value);
        // The counter is bumped after the set, so a set that throws leaves it unchanged.
        version++;
    }

    public int size() {
        return wrappedList.size();
    }

    public int getCapacity() {
        // Reports at least the current size, because the wrapped list may hold more elements than
        // the base capacity tracks; e.g. base capacity 0 with 5 wrapped elements yields 5.
        return Math.max(super.getCapacity(), wrappedList.size());
    }

    public void setCapacity(int value) {
        // A capacity below the element count is rejected. Otherwise the wrapped list is padded
        // with null entries, so unlike a real capacity change this also grows size().
        if (value < wrappedList.size()) {
            throw new ArgumentOutOfRangeException(Hashtable$ArrayList.decrypt(""), value, Hashtable$ArrayList.decrypt(""));
        } else {
            for (int n = 0; n < value - wrappedList.size(); n++) {
                wrappedList.add(null);
            }
        }
    }

    public boolean isFixedSize() {
        // These flags are fixed values and do not depend on what kind of list is wrapped.
        return false;
    }

    public boolean isReadOnly() {
        return false;
    }

    public boolean isSynchronized() {
        return false;
    }

    public Object getSyncRoot() {
        // The wrapper itself, not the wrapped list, serves as the lock object.
        return this;
    }

    public int addItem(Object value) {
        // The size is read before the add, so it equals the new element's position; e.g. adding to
        // a 3-element list returns 3.
        int result = wrappedList.size();
        wrappedList.add(value);
        version++;
        return result;
    }

    public void clear() {
        wrappedList.clear();
        version++;
    }

    public boolean contains(Object item) {
        return wrappedList.contains(item);
    }

    public int indexOf(Object value) {
        return wrappedList.indexOf(value);
    }

    public int indexOf(Object value, int startIndex) {
        // Searches from startIndex to the end; with 10 elements and startIndex 4 the count is 6.
        return indexOf(value, startIndex, wrappedList.size() - startIndex);
    }

    public int indexOf(Object value, int startIndex, int count) {
        // startIndex may equal size, which together with count 0 gives an empty search range.
        if ((startIndex < 0) || (startIndex > wrappedList.size())) {
            throw new ArgumentOutOfRangeException(DictionaryEntry$IDictionaryEnumerator.decodeString(""), startIndex, DictionaryEntry$IDictionaryEnumerator.decodeString(""));
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException(DictionaryEntry$IDictionaryEnumerator.decodeString(""), count, DictionaryEntry$IDictionaryEnumerator.decodeString(""));
        }
        // Rejects ranges that run past the end. The form size - count cannot overflow for a large
        // count, whereas startIndex + count could.
        if (startIndex > wrappedList.size() - count) {
            throw new ArgumentOutOfRangeException(DictionaryEntry$IDictionaryEnumerator.decodeString(""), DictionaryEntry$IDictionaryEnumerator.decodeString(""));
        }
        return ArrayUtil.indexOf(wrappedList.toArray(), value, startIndex, count);
    }

    public int lastIndexOf(Object value) {
        return wrappedList.lastIndexOf(value);
    }

    public int lastIndexOf(Object value, int startIndex) {
        // A count of startIndex + 1 spans every position from startIndex back to 0; e.g.
        // startIndex 4 gives count 5.
        return lastIndexOf(value, startIndex, startIndex + 1);
    }

    public int lastIndexOf(Object value, int startIndex, int count) {
        return ArrayUtil.lastIndexOf(wrappedList.toArray(), value, startIndex, count);
    }

    public void insertItem(int index, Object value) {
        // An index equal to size is allowed and appends at the end.
        if ((index < 0) || (index > wrappedList.size())) {
            throw new ArgumentOutOfRangeException(DictionaryEntryArrayListDecoder.decodeString(""), index, DictionaryEntryArrayListDecoder.decodeString(""));
        }
        wrappedList.add(index, value);
        version++;
    }

    public void insertRange(int index, ICollection c) {
        if (c == null) {
            throw new ArgumentNullException(DictionaryEntry$IDictionaryEnumerator.decodeString(""));
        }
        if ((index < 0) || (index > wrappedList.size())) {
            throw new ArgumentOutOfRangeException(DictionaryEntry$IDictionaryEnumerator.decodeString(""), index, DictionaryEntry$IDictionaryEnumerator.decodeString(""));
        }
        // Each item goes right after the one before it, so the collection's order is kept. The
        // counter is bumped once for the whole batch, not once per item.
        for (Object item : c) {
            wrappedList.add(index++, item);
        }
        version++;
    }

    public void insertRange(int index, Object[] c) {
        if (c == null) {
            throw new ArgumentNullException(Hashtable$ArrayList.decrypt(""));
        }
        if ((index < 0) || (index > wrappedList.size())) {
            throw new ArgumentOutOfRangeException(Hashtable$ArrayList.decrypt(""), index, Hashtable$ArrayList.decrypt(""));
        }
        for (Object item : c) {
            wrappedList.add(index++, item);
        }
        version++;
    }

    public void removeItem(Object value) {
        // The counter is bumped even when value is absent and nothing is removed.
        wrappedList.remove(value);
        version++;
    }

    public void removeAt(int index) {
        if ((index < 0) || (index > wrappedList.size())) {
            throw new ArgumentOutOfRangeException(DictionaryEntry$DictionaryEntry.decodeString(""), index, DictionaryEntry$DictionaryEntry.decodeString(""));
        }
        wrappedList.remove(index);
        version++;
    }

    public void removeRange(int index, int count) {
        if ((index < 0) || (index > wrappedList.size())) {
            throw new ArgumentOutOfRangeException(Hashtable$ArrayList.decrypt(""), index, Hashtable$ArrayList.decrypt(""));
        }

        if (count < 0) {
            throw new ArgumentOutOfRangeException(Hashtable$ArrayList.decrypt(""), count, Hashtable$ArrayList.decrypt(""));
        }
        if (index > wrappedList.size() - count) {
            throw new ArgumentException(Hashtable$ArrayList.decrypt(""), Hashtable$ArrayList.decrypt(""));
        }
        // Removing at the same index count times shifts the later elements down each time; e.g.
        // index 2, count 3 on 6 elements removes original elements 2, 3 and 4.
        for (int k = 0; k < count; k++) {
            wrappedList.remove(index);
        }
        version++;
    }

    public void reverse() {
        reverse(0, wrappedList.size());
    }

    public void reverse(int index, int count) {
        if (index < 0) {
            throw new ArgumentOutOfRangeException(Hashtable$ArrayList.decrypt(""), index, Hashtable$ArrayList.decrypt(""));
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException(Hashtable$ArrayList.decrypt(""), count, Hashtable$ArrayList.decrypt(""));
        }
        if (index > wrappedList.size() - count) {
            throw new ArgumentException(Hashtable$ArrayList.decrypt(""), Hashtable$ArrayList.decrypt(""));
        }
        // Swaps pairs from the two ends toward the middle; e.g. index 1, count 4 swaps positions 1
        // and 4, then 2 and 3. With an odd count the middle element stays put.
        int right = index + count - 1;
        for (int left = index; left < right; left++, right--) {
            Object temp = wrappedList.get(left);
            wrappedList.set(left, wrappedList.get(right));
            wrappedList.set(right, temp);
        }
        version++;
    }

    public void copyTo(Array array) {
        // Copies every element to the start of the target. It skips the null and rank checks that
        // the four-argument overload makes.
        Array.copy(Array.boxing(wrappedList.toArray()), 0, array, 0, wrappedList.size());
    }

    public void copyTo(Array array, int arrayIndex) {
        copyTo(0, array, arrayIndex, wrappedList.size());
    }

    public void copyTo(int index, Array array, int arrayIndex, int count) {
        if (array == null) {
            throw new ArgumentNullException(Hashtable$ArrayList.decrypt(""));
        }
        // Only one-dimensional target arrays are accepted.
        if (array.getRank() != 1) {
            throw new ArgumentException(Hashtable$ArrayList.decrypt(""), Hashtable$ArrayList.decrypt(""));
        }
        Array.copy(Array.boxing(wrappedList.toArray()), index, array, arrayIndex, count);
    }


    public IEnumerator iterator() {
        return new ArrayListIterator(this);
    }


    public IEnumerator iterator(int index, int count) {
        checkRange(index, count, wrappedList.size());
        return new RangeEnumerator(this, index, count);
    }

    public void addRange(ICollection c) {
        if (c == null) {
            throw new ArgumentNullException(DictionaryEntryArrayListDecoder.decodeString(""));
        }

        // Appending is an insert at the current end, so it reuses insertRange's checks and its
        // single version bump.
        insertRange(this.size(), c);
    }

    public void addRange(Object[] c) {
        if (c == null) {
            throw new ArgumentNullException(DictionaryEntryArrayListDecoder.decodeString(""));
        }

        insertRange(wrappedList.size(), c);
    }

    public int binarySearch(Object value) {
        // A null value returns -1 at once, without searching.
        if (value == null) return -1;
        try {
            return ArrayUtil.binarySearch(wrappedList.toArray(), 0, wrappedList.size(), value);
        } catch (InvalidOperationException e) {
            // Comparison failures, reported as InvalidOperationException, are rethrown as
            // ArgumentException with the same message.
            throw new ArgumentException(e.getMessage());
        }
    }

    public int binarySearch(Object value, Comparator comparator) {
        try {
            return ArrayUtil.binarySearch(wrappedList.toArray(), 0, wrappedList.size(), value, comparator);
        } catch (InvalidOperationException e) {
            throw new ArgumentException(e.getMessage());
        }
    }

    public int binarySearch(int index, int count, Object value, Comparator comparator) {
        try {
            return ArrayUtil.binarySearch(wrappedList.toArray(), index, count, value, comparator);
        } catch (InvalidOperationException e) {
            throw new ArgumentException(e.getMessage());
        }
    }

    public ArrayList getRange(int index, int count) {
        checkRange(index, count, wrappedList.size());
        if (isSynchronized()) {
            return ArrayList.sync(new ArrayListRange(this, index, count));
        }
        return new ArrayListRange(this, index, count);
    }

    public void setRange(int index, ICollection c) {
        if (c == null) {
            throw new ArgumentNullException(DictionaryEntry$IDictionaryEnumerator.decodeString(""));
        }
        // The replacement must fit inside the existing elements; e.g. with 5 elements, index 3
        // accepts 2 items but rejects 3. Elements are overwritten in place and the size never
        // changes.
        if ((index < 0) || (index + c.size() > wrappedList.size())) {
            throw new ArgumentOutOfRangeException(DictionaryEntry$IDictionaryEnumerator.decodeString(""));
        }
        for (Object item : c) {
            wrappedList.set(index++, item);
        }
        version++;
    }

    /**
     * Does nothing, because the wrapper keeps no storage of its own to trim.
     */
    public void trimToSize() {
    }

    public void sort() {
        // A null comparator makes Collections.sort use natural ordering, so the elements must be
        // mutually Comparable.
        Collections.sort(wrappedList, null);
        version++;
    }

    public void sort(Comparator comparator) {
        Collections.sort(wrappedList, comparator);
        version++;
    }


    public void sort(int index, int count, Comparator comparator) {
        if (index < 0) {
            throw new ArgumentOutOfRangeException(Hashtable$ArrayList.decrypt(""), index, Hashtable$ArrayList.decrypt(""));
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException(Hashtable$ArrayList.decrypt(""), count, Hashtable$ArrayList.decrypt(""));
        }
        if (index > wrappedList.size() - count) {
            throw new ArgumentException(Hashtable$ArrayList.decrypt(""), Hashtable$ArrayList.decrypt(""));
        }

        // The sub-list covers positions index to index + count - 1; e.g. index 2, count 3 sorts
        // positions 2, 3 and 4 and leaves the rest in place.
        List list = wrappedList.subList(index, index + count);
        if (comparator == null) {
            Collections.sort(list);
        } else {
            Collections.sort(list, comparator);
        }

        for (int k = index; k < index + count; k++) {
            wrappedList.set(k, list.get(k - index));
        }
        version++;
    }

    public Object[] toArray() {
        return wrappedList.toArray();
    }

    public Array toArray(Token type) {
        // The typed array is sized to the current element count, and copyTo then fills it from
        // position 0.
        Array array = Array.createInstance(type, wrappedList.size());
        copyTo(array);
        return array;
    }


    public Object deepClone() {
        Object[] newArray = new Object[wrappedList.size()];
        Array.copy(Array.boxing(wrappedList.toArray()), 0, Array.boxing(newArray), 0, wrappedList.size());
        // The clone wraps a new java.util.ArrayList, so adding to or removing from the clone
        // leaves this wrapper's list untouched. Because that list is not one of this package's
        // ArrayLists, the clone tracks changes with its own local counter.
        List list = new java.util.ArrayList();
        for (Object item : newArray) {
            list.add(item);
        }
        ArrayListWrapper result = new ArrayListWrapper(list);
        return result;
    }

    public boolean isEmpty() {
        return wrappedList.size() == 0;
    }

    public Object[] toArray(Object[] array) {
        return wrappedList.toArray(array);
    }

    public boolean add(Object o) {
        // The counter is bumped before delegating, so it changes even when the wrapped add throws
        // or returns false.
        version++;
        return wrappedList.add(o);
    }

    public boolean remove(Object o) {
        version++;
        return wrappedList.remove(o);
    }

    public boolean containsAll(Collection collection) {
        return wrappedList.containsAll(collection);
    }

    public boolean addAll(Collection collection) {
        version++;
        return wrappedList.addAll(collection);
    }

    public boolean addAll(int i, Collection collection) {
        version++;
        return wrappedList.addAll(i, collection);
    }

    public boolean removeAll(Collection collection) {
        version++;
        return wrappedList.removeAll(collection);
    }

    public boolean retainAll(Collection collection) {
        version++;
        return wrappedList.retainAll(collection);
    }

    public Object get(int i) {
        return wrappedList.get(i);
    }

    public Object set(int i, Object o) {
        version++;
        return wrappedList.set(i, o);
    }

    public void add(int i, Object o) {
        wrappedList.add(i, o);
        version++;
    }

    public Object remove(int i) {
        version++;
        return wrappedList.remove(i);
    }

    public ListIterator listIterator() {
        // Iterators and sub-lists come straight from the wrapped list, so changes made through
        // them bypass this wrapper's counting methods.
        return wrappedList.listIterator();
    }

    public ListIterator listIterator(int i) {
        return wrappedList.listIterator(i);
    }

    public List subList(int i, int i1) {
        return wrappedList.subList(i, i1);
    }


}
