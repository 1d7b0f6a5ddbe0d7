/*
 * Presents an ordinary java.util.List through the List API by forwarding reads and writes to the
 * wrapped list instead of the inherited array. Its own modCount replaces the inherited version
 * through getVersion, so enumerators returned by iterator detect changes made through this class.
 * Most mutating overrides bump it, and bulk appends that go through addItem bump it once per
 * element and once more at the end. listIterator and subList hand back the wrapped list's own
 * iterator and view, so changes made through them leave modCount untouched.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.collections.ReadOnlyCollection;
import com.aspose.email.system.Action;
import com.aspose.email.system.Array;
import com.aspose.email.system.Comparison;
import com.aspose.email.system.Converter;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.ListIterator;

class JavaListAdapter<T> extends List {

    /**
     * The wrapped list; this field hides the inherited array of the same name, so a bare items in
     * this class means the java.util.List.
     */
    private java.util.List<T> items;

    /**
     * Change counter returned by getVersion, which List$Enumerator compares against the value it
     * captured when created.
     */
    private int modCount;

    /**
     * Starts with an empty ArrayList, while the inherited storage stays at the base class's
     * default empty array.
     */
    public JavaListAdapter() {
      items = new ArrayList<T>();
    }

    public JavaListAdapter(java.util.List<T> list) {
      // Sizes the inherited array to the list and copies each element into it through the base
      // addItem. It then adopts the passed list itself as the wrapped list without copying it, so
      // changes the caller makes to that list are visible through this adapter and the other way
      // round.
      super(list.size());
      for(T item : list)
          super.addItem(item);

      items = list;

    }

    @Override
    protected int getVersion() {
        return modCount;
    }

    @Override
    public void addRange(IGenericEnumerable enumerable)
    {
        if (enumerable == null)
            throw new ArgumentNullException(com.aspose.email.StringDecoder.decodeString(""));

        appendEnumerable(enumerable);
        // This bump follows the per-item bumps from addItem, so a range of n items raises modCount
        // by n + 1.
        modCount++;
    }

    @Override
    public void addRange(Object[] items)
    {
        if(items == null)
            throw new ArgumentNullException(com.aspose.email.StringDecoder.decodeString(""));

        for (Object item : items) {
            addItem(item);
        }
        modCount++;
    }

    @Override
    public ReadOnlyCollection<T> asReadOnly()
    {
        return new ReadOnlyCollection<T>(this);
    }

    @Override
    public int binarySearch(Object item)
    {
        // Each search first copies the wrapped list into a fresh array with toArray, so it costs
        // linear time before any searching starts.
        return TypeCasts.binarySearch(items.toArray(), 0, items.size(), item);
    }

    @Override
    public int binarySearch(Object item, Comparator comparer)
    {
        return TypeCasts.binarySearch(items.toArray(), 0, items.size(), item, comparer);
    }

    @Override
    public int binarySearch(int index, int count, Object item,
                            Comparator comparer)
    {
        checkRange(index, count);
        return TypeCasts.binarySearch(items.toArray(), index, count, item, comparer);
    }


    /**
     * Rejects a negative index or count and any window running past the end. The sum is taken in
     * long so that index 2,000,000,000 plus count 2,000,000,000 is seen as 4,000,000,000 rather
     * than wrapping to a negative int and passing.
     */
    private void checkRange(int index, int count) {
        if (index < 0)
            throw new ArgumentOutOfRangeException(com.aspose.email.StringDecoder.decodeString(""));

        if(count < 0)
            throw new ArgumentOutOfRangeException(com.aspose.email.StringDecoder.decodeString(""));

        if (Long.valueOf(index) + Long.valueOf(count) > Long.valueOf(this.items.size()))
            throw new ArgumentException(com.aspose.email.StringDecoder.decodeString(""));
    }

    @Override
    public List convertAll(Converter converter)
    {
        if (converter == null)
            throw new ArgumentNullException(com.aspose.email.StringDecoder.decodeString(""));

        // Builds a plain array-backed List by writing straight into its preallocated array and
        // then setting its count, so no growth happens; a list of 5 gives a result with capacity 5
        // and count 5.
        List list = new List(items.size());
        for (int i = 0; i < items.size(); i++)
            list.items[i] = converter.invoke(get_Item(i));
        list.count = items.size();
        return list;
    }

    @Override
    public void copyTo(Object[] array)
    {
        Array.copy(Array.boxing(items.toArray()), 0, Array.boxing(array), 0, items.size());
    }

    @Override
    public void copyToTArray(Object[] array, int arrayIndex)
    {
        Array.copy(Array.boxing(items.toArray()), 0, Array.boxing(array), arrayIndex, items.size());
    }

    @Override
    public void copyTo(int index, Object[] array, int arrayIndex, int count)
    {
        checkRange(index, count);
        Array.copy(Array.boxing(items.toArray()), index, Array.boxing(array), arrayIndex, count);
    }

    @Override
    public boolean exists(Predicate match)
    {
        checkPredicate(match);
        return findIndexImpl(0, items.size(), match) != -1;
    }

    /**
     * Scans forward over startIndex up to startIndex + count and returns the first index the
     * predicate accepts, or -1 when none does.
     */
    private int findIndexImpl(int startIndex, int count, Predicate pred) {
       int end = startIndex + count;
       for (int i = startIndex; i < end; i++)
           if (pred.invoke(items.get(i)))
               return i;
       return -1;
    }

    static <T> void checkPredicate(Predicate<T> match) {
        if (match == null)
            throw new ArgumentNullException(com.aspose.email.StringDecoder.decodeString(""));
    }

    @Override
    public Object find(Predicate match)
    {
        checkPredicate(match);
        int index = findIndexImpl(0, items.size(), match);
        return index != -1 ? items.get(index) : null;
    }

    @Override
    public List findAll(Predicate match)
    {
        checkPredicate(match);
        return findAllImpl(match);
    }

    private List findAllImpl(Predicate match)
    {
        List result = new List();
        for (int i = 0; i < size(); i++)
            if (match.invoke(items.get(i)))
                result.addItem(items.get(i));
        return result;
    }

    @Override
    public int findIndex(Predicate match)
    {
        checkPredicate(match);
        return findIndexImpl(0, items.size(), match);
    }

    @Override
    public int findIndex(int startIndex, Predicate match)
    {
        checkPredicate(match);
        checkIndexInclusive(startIndex);
        // Searches from startIndex to the end; startIndex may equal the size, which gives an empty
        // window and -1.
        return findIndexImpl(startIndex, items.size() - startIndex, match);
    }

    private void checkIndexInclusive(int startIndex) {
        if(startIndex < 0 || Long.valueOf(startIndex) > Long.valueOf(items.size()))
            throw new ArgumentOutOfRangeException(com.aspose.email.StringDecoder.decodeString(""));
    }

    @Override
    public int findIndex(int startIndex, int count, Predicate match)
    {
        checkPredicate(match);
        checkRange(startIndex, count);
        return findIndexImpl(startIndex, count, match);
    }

    @Override
    public Object findLast(Predicate match)
    {
        checkPredicate(match);
        int index = findLastIndexImpl(0, items.size(), match);
        return index == -1 ? null : get_Item(index);
    }

    /**
     * Scans the window backward from its last slot; with start 2 and count 3 it tests 4, 3 and 2
     * in that order and returns the first match, or -1.
     */
    private int findLastIndexImpl(int startIndex, int count, Predicate match) {
      int end = startIndex + count;
      while (end != startIndex)
          if (match.invoke(items.get(--end)))
              return end;
      return -1;
    }

    @Override
    public int findLastIndex(Predicate match)
    {
        checkPredicate(match);
        return findLastIndexImpl(0, items.size(), match);
    }

    @Override
    public int findLastIndex(int startIndex, Predicate match)
    {
        checkPredicate(match);
        checkIndexInclusive(startIndex);
        // Searches from startIndex down to index 0, so the window holds startIndex + 1 slots.
        return findLastIndexImpl(0, startIndex + 1, match);
    }

    @Override
    public int findLastIndex(int startIndex, int count, Predicate match)
    {
        checkPredicate(match);
        // The window ends at startIndex and reaches count slots back: startIndex 5 and count 3
        // give start 3, so 5, 4 and 3 are tested. checkRange then rejects a start below 0.
        int start = startIndex - count + 1;
        checkRange(start, count);
        return findLastIndexImpl(start, count, match);
    }

    @Override
    public void forEach(Action action)
    {
        if (action == null)
            throw new ArgumentNullException(com.aspose.email.StringDecoder.decodeString(""));

        for (int i = 0; i < items.size(); i++)
            action.invoke(items.get(i));
    }

    @Override
    public List$Enumerator<T> iterator() {
        return new List$Enumerator<T>(this);
    }

    @Override
    public List getRange(int index, int count)
    {
        checkRange(index, count);
        // The result is a separate array-backed List holding a copy of the window, not a view over
        // the wrapped list.
        Object[] result = new Object[count];
        Array.copy(Array.boxing(items.toArray()), index, Array.boxing(result), 0, count);
        return new List(result, count);
    }

    @Override
    public int indexOfItem(Object item) {
        return items.indexOf(item);
    }

    @Override
    public int indexOf(Object item, int index)
    {
        checkIndexInclusive(index);
        // Searches from index to the end; an index equal to the size gives an empty search.
        return Array.indexOf(items.toArray(), item, index, items.size() - index);
    }

    @Override
    public int indexOf(Object item, int index, int length)
    {
        if (index < 0)
            throw new ArgumentOutOfRangeException(com.aspose.email.StringDecoder.decodeString(""));

        if(length < 0)
            throw new ArgumentOutOfRangeException(com.aspose.email.StringDecoder.decodeString(""));

        // Unlike checkRange, an oversized window here raises ArgumentOutOfRangeException rather
        // than ArgumentException.
        if (Long.valueOf(index) + Long.valueOf(length) > Long.valueOf(this.items.size()))
            throw new ArgumentOutOfRangeException(com.aspose.email.StringDecoder.decodeString(""));

        return TypeCasts.indexOf(items.toArray(), item, index, length);
    }

    @Override
    public int lastIndexOf(Object item) {
      // An empty list returns -1 without searching; otherwise the search starts at the last index
      // and covers all elements going backward.
      return items.size() == 0 ? -1 : TypeCasts.lastIndexOf(items.toArray(), item, items.size() - 1, items.size());
    }

    @Override
    public int lastIndexOf(Object item, int index) {
      checkIndexInclusive(index);
      // Searches backward from index over index + 1 elements, ending at slot 0.
      return TypeCasts.lastIndexOf(items.toArray(), item, index, index + 1);
    }

    @Override
    public int lastIndexOf(Object item, int index, int length) {
      if (index < 0)
          throw new ArgumentOutOfRangeException(com.aspose.email.StringDecoder.decodeString(""), index, com.aspose.email.StringDecoder.decodeString(""));
      if (length < 0)
          throw new ArgumentOutOfRangeException(com.aspose.email.StringDecoder.decodeString(""), length, com.aspose.email.StringDecoder.decodeString(""));
      // The backward window must not reach below 0: index 4 with length 5 covers 4 down to 0 and
      // passes, while length 6 is rejected.
      if (index - length + 1 < 0)
          throw new ArgumentOutOfRangeException(com.aspose.email.StringDecoder.decodeString(""), length,
                                                com.aspose.email.StringDecoder.decodeString(""));
      return TypeCasts.lastIndexOf(items.toArray(), item, index, length);
    }

    @Override
    public boolean removeItem(Object item) {
        // Finds the first position with indexOfItem and removes it through removeAt, so only the
        // first occurrence goes and the result tells whether one was found.
        int index = indexOfItem((T)item);
        if(index != -1)
            removeAt(index);
        return index != -1;
    }

    @Override
    public Object[] toArray(Object[] a) {
       return items.toArray(a);
    }

    @Override
    public void trimExcess()
    {
        setCapacity(items.size());
    }

    @Override
    public boolean trueForAll(Predicate match)
    {
        checkPredicate(match);
        for (int i = 0; i < items.size(); i++)
            if (!match.invoke(items.get(i)))
                return false;
        return true;
    }

    /**
     * Reports the size, since a java.util.List has no separate capacity.
     */
    @Override
    public int getCapacity()
    {
        return items.size();
    }

    @Override
    public void setCapacity(int value)
    {
        // unsigned comparison: a negative value is not rejected here
        if ((value & 0xffffffffL) < (items.size() & 0xffffffffL))
            throw new ArgumentOutOfRangeException();
        for(int i = 0; i < value - items.size(); i++)
            items.add(null);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public T get_Item(int i)
    {
        return items.get(i);
    }

    @Override
    public void copyTo(Array array, int arrayIndex) {
          if (array == null)
              throw new ArgumentNullException(com.aspose.email.StringDecoder.decodeString(""));
          // Only one-dimensional destinations with a lower bound of 0 are accepted.
          if(array.getRank() > 1 || array.getLowerBound(0) != 0)
              throw new ArgumentException(com.aspose.email.StringDecoder.decodeString(""));

          Array.copy(Array.boxing(items.toArray()), 0, array, arrayIndex, items.size());
      }

    ////////////////////////////////////////////////////////////////////////////////
    // Collection<T> methods
    ////////////////////////////////////////////////////////////////////////////////


    @Override
    public boolean isReadOnly() {
            return false;
        }

    @Override
    public boolean isSynchronized() {
        return false;
    }

    @Override
    public Object getSyncRoot() {
        return this;
    }

    @Override
    public boolean isFixedSize() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return !(size() != 0);
    }

    @Override
    public boolean contains(Object o) {
        // A null argument matches a null element by identity; otherwise each element's own equals
        // is called with the argument, scanning from the front.
        if (o == null) {
            for (int i = 0; i < items.size(); i++)
                if (get(i) == null)
                    return true;
        } else {
            for (int i = 0; i < items.size(); i++)
                if (get(i).equals(o))
                    return true;
        }
        return false;
    }

    @Override
    public boolean containsItem(Object o)
    {
        if (o == null)
        {
            for (int i = 0; i < items.size(); i++)
                if (items.get(i) == null)
                    return true;
        }
        else
        {
            for (int i = 0; i < items.size(); i++)
                if (items.get(i).equals(o))
                    return true;
        }
        return false;
    }

    @Override
    public Object[] toArray() {
        return items.toArray();
    }

    @Override
    public boolean add(Object t) {
        // Bumped before delegating, so the counter changes even if the wrapped list then throws.
        modCount++;
        return items.add((T)t);
    }

    @Override
    public boolean remove(Object o) {
        modCount++;
        return items.remove(o);
    }

    @Override
    public boolean containsAll(Collection c) {
        return items.containsAll(c);
    }

    @Override
    public boolean addAll(Collection c) {
        modCount++;
        return items.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection c) {
        modCount++;
        return items.addAll(index, c);
    }

    @Override
    public boolean removeAll(Collection c) {
        modCount++;
        return items.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection c) {
        modCount++;
        return items.retainAll(c);
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public Object set(int index, Object element) {
        modCount++;
        return items.set(index, (T)element);
    }

    @Override
    public void add(int index, Object element) {
        modCount++;
        items.add(index, (T)element);
    }

    @Override
    public T remove(int index) {
        modCount++;
        return items.remove(index);
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }

    @Override
    public ListIterator listIterator() {
        // Returns the wrapped list's own iterator; changes made through it do not bump modCount,
        // so List$Enumerator does not see them.
        return items.listIterator();
    }

    @Override
    public ListIterator listIterator(int index) {
        return items.listIterator(index);
    }

    @Override
    public java.util.List<T> subList(int fromIndex, int toIndex) {
        // A live view from the wrapped list, so writes through it reach this adapter without
        // bumping modCount; the base List returns a copy instead.
        return items.subList(fromIndex, toIndex);
    }

    @Override
    public void addItem(Object item) {
        items.add((T)item);
        modCount++;
    }

    @Override
    public void clear() {
        items.clear();
        modCount++;
    }

    @Override
    public void insertItem(int index, Object item) {
        items.add(index, (T)item);
        modCount++;
    }

    @Override
    public void insertRange(int index, IGenericEnumerable enumerable) {

        if (enumerable == null)
           throw new ArgumentNullException(com.aspose.email.StringDecoder.decodeString(""));
        if(index < 0 || Long.valueOf(index) > Long.valueOf(items.size()))
           throw new ArgumentOutOfRangeException(com.aspose.email.StringDecoder.decodeString(""));

        // count here is the next insertion position, starting at index and rising by one per
        // element so the inserted range keeps its order.
        int count = index;
        if (enumerable == this)
        {
           // Inserting a list into itself would change it while it is being enumerated, so its
           // elements are copied out first: [a, b] with index 1 becomes [a, a, b, b].
           Object[] copy = new Object[size()];
           copyTo((T[])copy);
           for(Object item : copy)
              items.add(count++, (T) item);
        }
        else
        {
            for(Object item : enumerable)
                items.add(count++, (T)item);
        }
        // One bump covers the whole insertion, because items.add is called directly rather than
        // through insertItem.
        modCount++;
    }

    @Override
    public int removeAll(Predicate match)
    {
        checkPredicate(match);
        int pos = 0;
        // Finds the first element to drop; if none matches, the list and modCount are left as they
        // are and 0 is returned.
        for(; pos < items.size() && !match.invoke(items.get(pos)); pos++);
        if(pos == items.size())
            return 0;

        modCount++;
        int index = pos + 1;
        // Compacts in place: each survivor after the first match is copied down to pos. For
        // example [a, X, b, X, c] with X matching becomes [a, b, c, X, c], ending with pos 3 and
        // index 5.
        while(index < items.size()) {
            if(!match.invoke(items.get(index)))
                items.set(pos++, items.get(index));
            index++;
        }
        // The index - pos leftover slots are then removed from the end, leaving [a, b, c] and
        // returning 2.
        if (index - pos > 0)
            for(int i = 0; i < index - pos; i++)
              items.remove(items.size() - 1);
        return index - pos;
    }

    @Override
    public void removeAt(int index)
    {
        if ((index < 0) || Long.valueOf(index) >= Long.valueOf(items.size())) {
            throw new ArgumentOutOfRangeException(com.aspose.email.StringDecoder.decodeString(""));
        }
        items.remove(index);
        modCount++;
    }

    @Override
    public void removeRange(int index, int count)
    {
        checkRange(index, count);
        if (count > 0) {
            // Removing at the same index count times works because each removal shifts the rest
            // left: index 1 and count 2 on [a, b, c, d] removes b, then c.
            for(int i = 0; i < count;i++)
                items.remove(index);
            modCount++;
        }
    }

    @Override
    public void reverse()
    {
        reverse(0, size());
    }

    @Override
    public void reverse(int index, int count) {
      checkRange(index, count);
      // Swaps the window's two ends and moves both inward until they meet; a count of 0 or 1 swaps
      // nothing but still bumps modCount.
      int last = index + count - 1;
      for(int i = index; i < last; i++, last--) {
          T temp = items.get(i);
          items.set(i, items.get(last));
          items.set(last, temp);
      }
      modCount++;
    }

    @Override
    public void sort() {
        // A null comparator makes Collections.sort use the elements' natural ordering.
        Collections.sort(items, null);
        modCount++;
    }

    @Override
    public void sort(Comparator comparer)
    {
        Collections.sort(items, comparer);
        modCount++;
    }

    @Override
    public void sort(Comparison comparison)
    {
        if (comparison == null)
            throw new ArgumentNullException(com.aspose.email.StringDecoder.decodeString(""));

        Collections.sort(items, new ListComparisonAdapter(this, comparison));
        modCount++;
    }

    @Override
    public void sort(int index, int count, Comparator comparer)
    {
        checkRange(index, count);
        // subList is a view of the wrapped list, so sorting it reorders that window of the wrapped
        // list directly.
        java.util.List list = items.subList(index, index + count);
        Collections.sort(list, comparer);
        for (int i = 0; i < count; i++)
          items.set(index + i, (T)list.get(i));
        modCount++;
    }

    @Override
    public void set_Item(int i, Object value) {
        // checkIndexInclusive admits the size itself, so this second test narrows valid positions
        // to 0 through size - 1.
        checkIndexInclusive(i);
        if (Long.valueOf(i) == Long.valueOf(items.size()))
            throw new ArgumentOutOfRangeException(com.aspose.email.StringDecoder.decodeString(""));
        items.set(i,(T)value);
        modCount++;
    }

    /**
     * Appends through addItem, which bumps modCount for each element.
     */
    private void appendEnumerable(IGenericEnumerable<T> enumerable) {
        for(T item : enumerable) {
            addItem(item);
        }
    }
}
