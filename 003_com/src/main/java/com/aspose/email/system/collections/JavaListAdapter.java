/*
 * Adapts any java.util.List to this package's ArrayList type, so code written against that API can
 * run over a plain Java list. That API covers indexed items, range inserts, searches, sorts and
 * copies into Array. Every read and write goes straight to the wrapped list, and the adapter keeps
 * no elements of its own. Most mutating methods bump a version counter exposed through getVersion.
 * The enumerators and range views created here receive this adapter itself. Range methods check
 * index and count first and throw the package's argument exceptions before touching the list.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.system.ElementType;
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

/**
 * Wraps a caller-supplied list without copying it, so changes made by either side are visible to
 * the other.
 */
class JavaListAdapter extends ArrayList {
    /**
     * Holds every element; all operations read and write through it.
     */
    private List wrappedList;
    /**
     * Counts mutations made through this adapter and is reported only when the wrapped list is not
     * this package's ArrayList.
     */
    private int version;

    /**
     * Delegates to a wrapped ArrayList so that changes made directly to it are also reflected in
     * the version reported here.
     */
    @Override protected int getVersion() {
        if (wrappedList instanceof ArrayList)
            return ((ArrayList) wrappedList).getVersion();
        return version;
    }

    public JavaListAdapter(List wrappedList) {
        this.wrappedList = wrappedList;
        // Starts the local counter from the wrapped list's current version.
        if (wrappedList instanceof ArrayList)
            version = ((ArrayList) wrappedList).getVersion();
    }

    @Override public Object get_Item(int index) {
        return wrappedList.get(index);
    }

    @Override public void set_Item(int index, Object value) {
        wrappedList.set(index, value);
        version++;
    }

    @Override public int size() {
        return wrappedList.size();
    }

    @Override public int getCapacity() {
        // The wrapped list holds the elements, so the reported capacity is never below its size.
        return Math.max(super.getCapacity(), wrappedList.size());
    }

    @Override public void setCapacity(int value) {
        // A capacity smaller than the current element count is rejected.
        if (value < wrappedList.size())
            throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""), Integer.valueOf(value), com.aspose.email.MessageDecoder.decode(""));
        // Grows by adding null entries to the wrapped list, so unlike a real capacity this changes
        // the list's size.
        for (int i = 0; i < value - wrappedList.size(); i++)
            wrappedList.add(null);
    }

    @Override public boolean isFixedSize() {
        return false;
    }

    @Override public boolean isReadOnly() {
        return false;
    }

    @Override public boolean isSynchronized() {
        return false;
    }

    @Override public Object getSyncRoot() {
        return this;
    }

    @Override public int addItem(Object value) {
        // The new item's index is the size before appending; for example, a list of 3 returns 3.
        int item = wrappedList.size();
        wrappedList.add(value);
        version++;
        return item;
    }

    @Override public void clear() {
        wrappedList.clear();
        version++;
    }

    @Override public boolean contains(Object value) {
        return wrappedList.contains(value);
    }

    @Override public int indexOf(Object value) {
        return wrappedList.indexOf(value);
    }

    @Override public int indexOf(Object value, int startIndex) {
        // Searches from startIndex to the end; for example, startIndex 2 on a list of 5 gives
        // count 3.
        return indexOf(value, startIndex, wrappedList.size() - startIndex);
    }

    @Override public int indexOf(Object value, int startIndex, int count) {
        // startIndex may equal size, which is allowed only with count 0.
        if (startIndex < 0 || startIndex > wrappedList.size())
            throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""), Integer.valueOf(startIndex), com.aspose.email.MessageDecoder.decode(""));
        if (count < 0)
            throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""), Integer.valueOf(count), com.aspose.email.MessageDecoder.decode(""));
        // Rejects spans past the end; for example, size 5, start 3 and count 3 fails because 3 > 5
        // - 3.
        if (startIndex > wrappedList.size() - count)
            throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""), com.aspose.email.MessageDecoder.decode(""));
        // Searches a toArray snapshot rather than the live list.
        return TypeCasts.indexOf(wrappedList.toArray(), value, startIndex, count);
    }

    @Override public int lastIndexOf(Object value) {
        return wrappedList.lastIndexOf(value);
    }

    @Override public int lastIndexOf(Object value, int startIndex) {
        // Passes startIndex + 1 as the count, the number of elements from index 0 through
        // startIndex; for example, 4 gives 5.
        return lastIndexOf(value, startIndex, startIndex + 1);
    }

    @Override public int lastIndexOf(Object value, int startIndex, int count) {
        return TypeCasts.lastIndexOf(wrappedList.toArray(), value, startIndex, count);
    }

    @Override public void insertItem(int index, Object value) {
        // index may equal size, which appends at the end.
        if (index < 0 || index > wrappedList.size())
            throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""), Integer.valueOf(index), com.aspose.email.MessageDecoder.decode(""));
        wrappedList.add(index, value);
        version++;
    }

    @Override public void insertRange(int index, ICollection collection) {
        if (collection == null)
            throw new ArgumentNullException(com.aspose.email.MessageDecoder.decode(""));
        if (index < 0 || index > wrappedList.size())
            throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""), Integer.valueOf(index), com.aspose.email.MessageDecoder.decode(""));
        // Incrementing index keeps the items in collection order; inserting [a,b] at 1 into [x,y]
        // yields [x,a,b,y].
        for (Object item : collection)
            wrappedList.add(index++, item);
        // The whole range counts as one version change.
        version++;
    }

    @Override public void insertRange(int index, Object[] collection) {
        if (collection == null)
            throw new ArgumentNullException(com.aspose.email.MessageDecoder.decode(""));
        if (index < 0 || index > wrappedList.size())
            throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""), Integer.valueOf(index), com.aspose.email.MessageDecoder.decode(""));
        for (Object item : collection)
            wrappedList.add(index++, item);
        version++;
    }

    @Override public void removeItem(Object value) {
        // Removes only the first equal element, and the version is bumped even when nothing
        // matched.
        wrappedList.remove(value);
        version++;
    }

    @Override public void removeAt(int index) {
        // Unlike insertion, the index must be below size because it has to name an existing
        // element.
        if (index < 0 || index >= wrappedList.size())
            throw new ArgumentOutOfRangeException(com.aspose.email.StringDecoder.decodeString(""), Integer.valueOf(index), com.aspose.email.StringDecoder.decodeString(""));
        wrappedList.remove(index);
        version++;
    }

    @Override public void removeRange(int index, int count) {
        if (index < 0 || index > wrappedList.size())
            throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""), Integer.valueOf(index), com.aspose.email.MessageDecoder.decode(""));
        if (count < 0)
            throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""), Integer.valueOf(count), com.aspose.email.MessageDecoder.decode(""));
        if (index > wrappedList.size() - count)
            throw new ArgumentException(com.aspose.email.MessageDecoder.decode(""), com.aspose.email.MessageDecoder.decode(""));
        // Each removal shifts later elements left, so removing at the same index repeatedly clears
        // the span; index 1 and count 2 on [a,b,c,d] leave [a,d].
        for (int i = 0; i < count; i++)
            wrappedList.remove(index);
        version++;
    }

    @Override public void reverse() {
        reverse(0, wrappedList.size());
    }

    @Override public void reverse(int index, int count) {
        if (index < 0)
            throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""), Integer.valueOf(index), com.aspose.email.MessageDecoder.decode(""));
        if (count < 0)
          throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""), Integer.valueOf(count), com.aspose.email.MessageDecoder.decode(""));
        if (index > wrappedList.size() - count)
          throw new ArgumentException(com.aspose.email.MessageDecoder.decode(""), com.aspose.email.MessageDecoder.decode(""));
        // Swaps from both ends inward; index 1 and count 4 swap 1 with 4 and 2 with 3, while an
        // odd count leaves the middle element alone and a count of 0 or 1 swaps nothing.
        for (int i = index, j = index + count - 1; i < j; ++i, --j) {
            Object temp = wrappedList.get(i);
            wrappedList.set(i, wrappedList.get(j));
            wrappedList.set(j, temp);
        }
        version++;
    }

    @Override public void copyTo(Array arraySource) {
        // Copies all elements from the snapshot's start into the target's start.
        Array.copy(Array.boxing(wrappedList.toArray()), 0, arraySource, 0, wrappedList.size());
    }

    @Override public void copyTo(Array arraySource, int startposition) {
        // Copies the whole list into the target beginning at startposition.
        copyTo(0, arraySource, startposition, wrappedList.size());
    }

    @Override public void copyTo(int index, Array arraySource, int startposition, int count) {
        if (arraySource == null)
            throw new ArgumentNullException(com.aspose.email.MessageDecoder.decode(""));
        // Only one-dimensional target arrays are accepted.
        if (arraySource.getRank() != 1)
            throw new ArgumentException(com.aspose.email.MessageDecoder.decode(""), com.aspose.email.MessageDecoder.decode(""));
        Array.copy(Array.boxing(wrappedList.toArray()), index, arraySource, startposition, count);
    }

    @Override public IEnumerator iterator() {
        return new ArrayListEnumerator(this);
    }

    @Override public IEnumerator iterator(int index, int count) {
        // The range is validated before the enumerator is created.
        ArrayList.checkRange(index, count, wrappedList.size());
        return new RangeEnumerator(this, index, count);
    }

    @Override public void addRange(ICollection collection) {
        if (collection == null)
            throw new ArgumentNullException(com.aspose.email.StringDecoder.decodeString(""));
        // Appending is an insert at the current end.
        insertRange(size(), collection);
    }

    @Override public void addRange(Object[] collection) {
        if (collection == null)
            throw new ArgumentNullException(com.aspose.email.MessageDecoder.decode(""));
        insertRange(wrappedList.size(), collection);
    }

    @Override public int binarySearch(Object value) {
        // A null value returns -1 without searching.
        if (value == null)
            return -1;
        try
        {
            return TypeCasts.binarySearch(wrappedList.toArray(), 0, wrappedList.size(), value);
        }
        catch (InvalidOperationException e)
        {
            // A comparison failure is rethrown as ArgumentException with the same message.
            throw new ArgumentException(e.getMessage());
        }
    }

    @Override public int binarySearch(Object value, Comparator comparator) {
        try
        {
            return TypeCasts.binarySearch(wrappedList.toArray(), 0, wrappedList.size(), value, comparator);
        }
        catch (InvalidOperationException e)
        {
            throw new ArgumentException(e.getMessage());
        }
    }

    @Override public int binarySearch(int index, int count, Object value, Comparator comparator) {
        try
        {
            return TypeCasts.binarySearch(wrappedList.toArray(), index, count, value, comparator);
        }
        catch (InvalidOperationException e)
        {
            throw new ArgumentException(e.getMessage());
        }
    }

    @Override public ArrayList getRange(int index, int count) {
        ArrayList.checkRange(index, count, wrappedList.size());
        // The range view is given this adapter, not the wrapped list.
        if (isSynchronized())
            return ArrayList.sync(new ArrayListRange(this, index, count));
        else
            return new ArrayListRange(this, index, count);
    }

    @Override public void setRange(int index, ICollection collection) {
        if (collection == null)
            throw new ArgumentNullException(com.aspose.email.MessageDecoder.decode(""));
        // Overwrites in place and never grows the list; size 5, index 3 and 3 items fail because 6
        // > 5.
        if (index < 0 || index + collection.size() > wrappedList.size())
            throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""));
        for (Object item : collection)
            wrappedList.set(index++, item);
        version++;
    }

    @Override public void trimToSize() {
        //ignore
    }

    @Override public void sort() {
        // A null comparator sorts by natural ordering, so the elements must be mutually
        // Comparable.
        Collections.sort(wrappedList, null);
        version++;
    }

    @Override public void sort(Comparator comparator) {
        Collections.sort(wrappedList, comparator);
        version++;
    }

    @Override public void sort(int index, int count, Comparator comparator) {
        if (index < 0)
            throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""), Integer.valueOf(index), com.aspose.email.MessageDecoder.decode(""));
        if (count < 0)
            throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""), Integer.valueOf(count), com.aspose.email.MessageDecoder.decode(""));
        if (index > wrappedList.size() - count)
            throw new ArgumentException(com.aspose.email.MessageDecoder.decode(""), com.aspose.email.MessageDecoder.decode(""));
        // subList is a view over the wrapped list for positions index through index + count - 1.
        final List list = wrappedList.subList(index, index + count);
        if (comparator == null)
            Collections.sort(list);
        else
            Collections.sort(list, comparator);
        // Writes each sorted element back to its position in the wrapped list; offset i - index
        // maps view position 0 to wrapped index index.
        for (int i = index; i < index + count; i++)
            wrappedList.set(i, list.get(i-index));
        version++;
    }

    @Override public Object[] toArray() {
        return wrappedList.toArray();
    }

    @Override public Array toArray(ElementType pie) {
        // Creates a typed Array sized to the list and fills it from the start through copyTo.
        Array arr = Array.createInstance(pie, wrappedList.size());
        copyTo(arr);
        return arr;
    }

    @Override public Object deepClone() {
        // Copies the elements into a new java.util.ArrayList and wraps it, so structural changes
        // to the clone do not reach this list.
        Object[] other = new Object[wrappedList.size()];
        Array.copy(Array.boxing(wrappedList.toArray()), 0, Array.boxing(other), 0, wrappedList.size());
        final List list = new java.util.ArrayList();
        for (Object o : other) {
            list.add(o);
        }
        return new JavaListAdapter(list);
    }

    // java.util.List methods

    @Override public boolean isEmpty() {
        return wrappedList.size() == 0;
    }

    @Override public Object [] toArray(final Object [] a) {
       return wrappedList.toArray(a);
    }

    @Override public boolean add(Object object) {
        // These List methods bump the version before delegating, so calls that throw or change
        // nothing still count.
        version++;
        return wrappedList.add(object);
    }

    @Override public boolean remove(Object object) {
        version++;
        return wrappedList.remove(object);
    }

    @Override public boolean containsAll(Collection collection) {
        return wrappedList.containsAll(collection);
    }

    @Override public boolean addAll(Collection collection) {
        version++;
        return wrappedList.addAll(collection);
    }

    @Override public boolean addAll(int index, Collection collection) {
        version++;
        return wrappedList.addAll(index, collection);
    }

    @Override public boolean removeAll(Collection collection) {
        version++;
        return wrappedList.removeAll(collection);
    }

    @Override public boolean retainAll(Collection collection) {
        version++;
        return wrappedList.retainAll(collection);
    }

    @Override public Object get(int index) {
        return wrappedList.get(index);
    }

    @Override public Object set(int index, Object element) {
        version++;
        return wrappedList.set(index, element);
    }

    @Override public void add(int index, Object element) {
        // Here the version is bumped after the add, so an index that fails leaves it unchanged.
        wrappedList.add(index, element);
        version++;
    }

    @Override public Object remove(int index) {
        version++;
        return wrappedList.remove(index);
    }

    @Override public ListIterator listIterator() {
        // Iterators and sublists come straight from the wrapped list, so changes made through them
        // skip this adapter's version counter.
        return wrappedList.listIterator();
    }

    @Override public ListIterator listIterator(int index) {
        return wrappedList.listIterator(index);
    }

    @Override public List subList(int fromIndex, int toIndex) {
        return wrappedList.subList(fromIndex, toIndex);
    }
}
