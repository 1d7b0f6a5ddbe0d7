/*
 * Adapts any java.util.List to this library's ArrayList API by forwarding each operation to the
 * wrapped list and adding argument checks. Mutating methods bump a private version counter.
 * getVersion reports the wrapped list's own version when that list is a library ArrayList, and
 * this counter otherwise. Searches, binary searches and copies work on a fresh toArray snapshot
 * rather than on the list itself. Enumerators and ranges are built over this wrapper, not over the
 * inner list.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.internal.arrays.ReadRequest;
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
 * ArrayList that wraps an arbitrary List.
 */
class ArrayListWrapper extends ArrayList
{
    /**
     * When the wrapped list is a library ArrayList its own version wins and the local counter is
     * ignored, so changes made directly to that list are still seen here.
     */
    protected int getVersion() {
        return (list instanceof ArrayList) ? ((ArrayList)list).getVersion() : version;
    }
    private List list;
    private int version;

    public ArrayListWrapper(List list)
    {
        this.list = list;
        // Seeds the local counter from a wrapped library ArrayList; for any other List it starts
        // at zero.
        if (list instanceof ArrayList)
            version = ((ArrayList)list).getVersion();
    }

    public Object get_Item(int index)
    {
        return this.list.get(index);
    }

    public void set_Item(int index, Object value)
    {
        this.list.set(index, value);
        version++;
    }

    public int size()
    {
        return this.list.size();
    }

    public /*virtual*/int getCapacity()
    {
        // Reported capacity is never below the wrapped list's element count, whatever the base
        // class holds.
        return Math.max(super.getCapacity(), this.list.size());
    }

    public /*virtual*/void setCapacity(int value)
    {
        // A requested capacity below the current count is rejected before any element is added.
        if (value < this.list.size())
            throw new ArgumentOutOfRangeException(ListMessages.decode(""), value, ListMessages.decode(""));

        for (int i = 0; i < value - this.list.size(); i++)
            this.list.add(null);
    }

    public /*virtual*/boolean isFixedSize()
    {
        return false;
    }

    public /*virtual*/boolean isReadOnly()
    {
        return false;
    }

    public /*virtual*/boolean isSynchronized()
    {
        return false;
    }

    public /*virtual*/Object getSyncRoot()
    {
        // The wrapper itself serves as the lock object.
        return this;
    }

    public /*virtual*/int addItem(Object value)
    {
        // The count taken before the add is the new element's index, e.g. 3 for a list that held
        // three items.
        int count = this.list.size();
        this.list.add(value);
        version++;

        return count;
    }

    public /*virtual*/void clear()
    {
        this.list.clear();
        version++;
    }

    public /*virtual*/boolean contains(Object value)
    {
        return this.list.contains(value);
    }

    public /*virtual*/int indexOf(Object value)
    {
        return this.list.indexOf(value);
    }

    public /*virtual*/int indexOf(Object value, int startIndex)
    {
        // The count runs to the end of the list: with size 10 and startIndex 3 it is 7, covering
        // indices 3 through 9.
        return indexOf(value, startIndex, this.list.size() - startIndex);
    }

    public /*virtual*/int indexOf(Object value, int startIndex, int count)
    {
        if (startIndex < 0 || startIndex > this.list.size())
        {
            throw new ArgumentOutOfRangeException(ListMessages.decode(""), startIndex, ListMessages.decode(""));
        }

        if (count < 0)
            throw new ArgumentOutOfRangeException(ListMessages.decode(""), count, ListMessages.decode(""));

        // Written as a subtraction so startIndex + count cannot overflow; with size 5, startIndex
        // 3 and count 3, 3 > 2 throws.
        if (startIndex > this.list.size() - count)
            throw new ArgumentOutOfRangeException(ListMessages.decode(""), ListMessages.decode(""));

        return ArrayHelper.indexOf(this.list.toArray(), value, startIndex, count);
    }

    public /*virtual*/int lastIndexOf(Object value)
    {
        return this.list.lastIndexOf(value);
    }

    public /*virtual*/int lastIndexOf(Object value, int startIndex)
    {
        // Passes startIndex + 1 as the count, the number of elements from index 0 through
        // startIndex.
        return lastIndexOf(value, startIndex, startIndex + 1);
    }

    public /*virtual*/int lastIndexOf(Object value, int startIndex, int count)
    {
        return ArrayHelper.lastIndexOf(list.toArray(), value, startIndex, count);
    }

    public /*virtual*/void insertItem(int index, Object value)
    {
        // index may equal size, which appends at the end.
        if (index < 0 || index > this.list.size())
        {
            throw new ArgumentOutOfRangeException(ListMessages.decode(""), index, ListMessages.decode(""));
        }

        this.list.add(index, value);
        version++;
    }

    public /*virtual*/void insertRange(int index, ICollection c)
    {
        if (c == null)
        {
            throw new ArgumentNullException(ListMessages.decode(""));
        }

        if (index < 0 || index > this.list.size())
        {
            throw new ArgumentOutOfRangeException(ListMessages.decode(""), index, ListMessages.decode(""));
        }

        // Incrementing index after each add keeps the inserted items in their source order; the
        // version is bumped once for the whole batch.
        for (Object o : c)
            this.list.add(index++, o);

        version++;
    }

    public /*virtual*/void insertRange(int index, Object[] c)
    {
        if (c == null)
            throw new ArgumentNullException(ListMessages.decode(""));

        if (index < 0 || index > this.list.size())
        {
            throw new ArgumentOutOfRangeException(ListMessages.decode(""), index, ListMessages.decode(""));
        }

        for (Object o : c)
            this.list.add(index++, o);

        version++;
    }

    public /*virtual*/void removeItem(Object value)
    {
        // The version is bumped even when no element matched and nothing was removed.
        this.list.remove(value);
        version++;
    }

    public /*virtual*/void removeAt(int index)
    {
        if (index < 0 || index > this.list.size())
            throw new ArgumentOutOfRangeException(ListMessages.decode(""), index, ListMessages.decode(""));

        this.list.remove(index);
        version++;
    }

    public /*virtual*/void removeRange(int index, int count)
    {
        if (index < 0 || index > this.list.size())
            throw new ArgumentOutOfRangeException(ListMessages.decode(""), index, ListMessages.decode(""));

        if (count < 0)
            throw new ArgumentOutOfRangeException(ListMessages.decode(""), count, ListMessages.decode(""));

        if (index > this.list.size() - count)
            throw new ArgumentException(ListMessages.decode(""), ListMessages.decode(""));

        // Removing at the same index each time works because later elements shift down: from
        // a,b,c,d,e with index 1 and count 2, b then c go, leaving a,d,e.
        for (int i = 0; i < count; i++)
            this.list.remove(index);

        version++;
    }

    public /*virtual*/void reverse()
    {
        reverse(0, this.list.size());
    }

    public /*virtual*/void reverse(int index, int count)
    {
        if (index < 0)
            throw new ArgumentOutOfRangeException(ListMessages.decode(""), index, ListMessages.decode(""));

        if (count < 0)
            throw new ArgumentOutOfRangeException(ListMessages.decode(""), count, ListMessages.decode(""));

        if (index > this.list.size() - count)
            throw new ArgumentException(ListMessages.decode(""), ListMessages.decode(""));

        // num3 starts at the last index of the span and moves inward while i moves outward; with
        // index 1 and count 4 the loop swaps 1 with 4 and 2 with 3, then stops when i reaches 3
        // and num3 is 2.
        int num3 =  (index + count) - 1;

        for (int i = index; i < num3; i++)
        {
            Object obj2 = this.list.get(i);
            this.list.set(i, this.list.get(num3));
            this.list.set(num3, obj2);
            num3--;
        }

        version++;
    }

    public /*virtual*/void copyTo(Array array)
    {
        // Boxes a snapshot and copies every element to the start of the target array.
        Array.copy(Array.boxing(this.list.toArray()), 0, array, 0, this.list.size());
    }

    public /*virtual*/void copyTo(Array array, int arrayIndex)
    {
        copyTo(0, array, arrayIndex, this.list.size());
    }

    public /*virtual*/void copyTo(int index, Array array, int arrayIndex, int count)
    {
        if (array == null)
        {
            throw new ArgumentNullException(ListMessages.decode(""));
        }

        // Only one-dimensional target arrays are accepted.
        if (array.getRank() != 1)
            throw new ArgumentException(ListMessages.decode(""), ListMessages.decode(""));

        Array.copy(Array.boxing(this.list.toArray()), index, array, arrayIndex, count);
    }

    public /*virtual*/IEnumerator iterator()
    {
        return new ArrayList.ListEnumerator(this);
    }

    public /*virtual*/IEnumerator iterator(int index, int count)
    {
        // The range is validated up front so the enumerator is never built over an invalid span.
        ArrayList.checkRange(index, count, this.list.size());
        return new ArrayList.RangeEnumerator(this, index, count);
    }

    public /*virtual*/void addRange(ICollection c)
    {
        if (c == null)
        {
            throw new ArgumentNullException(ListMessages.decode(""));
        }

        // Appending is an insert at the current size, so it shares insertRange's checks and single
        // version bump.
        insertRange(size(), c);
    }

    public /*virtual*/void addRange(Object[] c)
    {
        if (c == null)
            throw new ArgumentNullException(ListMessages.decode(""));

        insertRange(this.list.size(), c);
    }

    public /*virtual*/int binarySearch(Object value)
    {
        // A null value returns -1 without searching.
        if (value == null)
            return -1;

        try
        {
            return ArrayHelper.binarySearch(this.list.toArray(), 0, this.list.size(), value);
        } catch (com.aspose.email.system.exceptions.InvalidOperationException ex) {
            // A failure from the helper's search, such as elements that cannot be compared, is
            // rethrown as an ArgumentException carrying the same message.
            throw new ArgumentException(ex.getMessage());
        }
    }

    public /*virtual*/int binarySearch(Object value, Comparator c)
    {
        try
        {
            return ArrayHelper.binarySearch(this.list.toArray(), 0, this.list.size(), value, c);
        } catch (com.aspose.email.system.exceptions.InvalidOperationException ex) {
            throw new ArgumentException(ex.getMessage());
        }
    }

    public /*virtual*/int binarySearch(int index, int count, Object value, Comparator c)
    {
        try
        {
            return ArrayHelper.binarySearch(this.list.toArray(), index, count, value, c);
        }
        catch (com.aspose.email.system.exceptions.InvalidOperationException ex)
        {
            throw new ArgumentException(ex.getMessage());
        }
    }

    public /*virtual*/ArrayList getRange(int index, int count)
    {
        // Bounds are checked before the range view is created.
        ArrayList.checkRange(index, count, this.list.size());

        if (this.isSynchronized())
            return ArrayList.sync(new ArrayListRange(this, index, count));

        return new ArrayListRange(this, index, count);
    }

    public /*virtual*/void setRange(int index, ICollection c)
    {
        if (c == null)
            throw new ArgumentNullException(ListMessages.decode(""));

        // Overwrites in place only: index + c.size() must not pass the current size, so the list
        // never grows here.
        if (index < 0 || ((index + c.size()) > this.list.size()))
            throw new ArgumentOutOfRangeException(ListMessages.decode(""));

        for (Object o : c)
            this.list.set(index++, o);

        ++version;
    }

    /**
     * Nothing to trim; storage belongs to the wrapped list.
     */
    public /*virtual*/void trimToSize()
    {
    }

    public /*virtual*/void sort()
    {
        // A null comparator makes Collections.sort use the elements' natural ordering.
        Collections.sort(list, null);
        version++;
    }

    public /*virtual*/void sort(Comparator c)
    {
        Collections.sort(list, c);
        version++;
    }

    public /*virtual*/void sort(int index, int count, Comparator c)
    {
        if (index < 0)
            throw new ArgumentOutOfRangeException(ListMessages.decode(""), index, ListMessages.decode(""));

        if (count < 0)
            throw new ArgumentOutOfRangeException(ListMessages.decode(""), count, ListMessages.decode(""));

        // Same overflow-free bound as indexOf: index + count must not exceed size.
        if (index > (this.list.size() - count))
            throw new ArgumentException(ListMessages.decode(""), ListMessages.decode(""));

        // subList is half-open, so it covers indices index through index + count - 1.
        List range = this.list.subList(index, index + count);

        if (c == null)
            Collections.sort(range);
        else
            Collections.sort(range, c);

        //copy sorted range back into list
        for (int i = index; i < index + count; i++)
            list.set(i, range.get(i - index));

        ++version;
    }

    public /*virtual*/Object[] toArray()
    {
        return this.list.toArray();
    }

    public /*virtual*/Array toArray(ReadRequest type)
    {
        // Creates an Array of the requested element type sized to the list, then fills it through
        // copyTo.
        Array t = Array.createInstance(type, this.list.size());
        this.copyTo(t);
        return t;
    }

    public /*virtual*/Object deepClone()
    {
        // Takes a snapshot into a new Object array, then loads it into a new java.util.ArrayList;
        // the clone wraps that list, so adding to or removing from it leaves this list untouched.
        Object[] newList = new Object[list.size()];
        Array.copy(Array.boxing(list.toArray()), 0, Array.boxing(newList), 0, list.size());

        List l = new java.util.ArrayList();
        for (Object o : newList)
            l.add(o);

        // The new wrapper's version starts at zero because a java.util.ArrayList is not a library
        // ArrayList.
        return new ArrayListWrapper(l);
    }
    
    public boolean isEmpty()
    {
        return this.list.size() == 0;
    }

    public Object[] toArray(Object[] objects)
    {
        return this.list.toArray(objects);
    }

    public boolean add(Object object)
    {
        // The version is bumped before delegating, so it changes even if the add then fails.
        ++version;
        return this.list.add(object);
    }

    public boolean remove(Object o)
    {
        // Bumped even when the element is absent and remove returns false.
        ++version;
        return this.list.remove(o);
    }

    public boolean containsAll(Collection objects)
    {
        return this.list.containsAll(objects);
    }

    public boolean addAll(Collection objects)
    {
        ++version;
        // Counted as a change even when the collection is empty and nothing is added.
        return this.list.addAll(objects);
    }

    public boolean addAll(int i, Collection objects)
    {
        ++version;
        return this.list.addAll(i, objects);
    }

    public boolean removeAll(Collection objects)
    {
        ++version;
        return this.list.removeAll(objects);
    }

    public boolean retainAll(Collection objects)
    {
        ++version;
        // Bumped even when every element is kept.
        return this.list.retainAll(objects);
    }

    public Object get(int i)
    {
        return this.list.get(i);
    }

    public Object set(int i, Object o)
    {
        // As with the other mutators, the counter moves before the delegate runs, even if the
        // index is out of range.
        ++version;
        return this.list.set(i, o);
    }

    public void add(int i, Object o)
    {
        this.list.add(i, o);
        ++version;
    }

    public Object remove(int i)
    {
        ++version;
        return this.list.remove(i);
    }

    public ListIterator listIterator()
    {
        // The iterator comes straight from the wrapped list, so changes made through it skip this
        // wrapper's version counter.
        return this.list.listIterator();
    }

    public ListIterator listIterator(int i)
    {
        return this.list.listIterator(i);
    }

    public List subList(int i, int i1)
    {
        // Returns the wrapped list's own view; changes made through it also skip the version
        // counter.
        return this.list.subList(i, i1);
    }
}


//end com.aspose.email.system.collections.ArrayListWrapper
