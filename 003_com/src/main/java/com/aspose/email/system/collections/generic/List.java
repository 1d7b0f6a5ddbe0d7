/*
 * Array-backed growable list that offers both an indexed, predicate-based API and java.util.List.
 * Elements live in the first count slots of items, and removals null out the slots they vacate.
 * The array is replaced by a larger copy when an add finds it full. Mutations increment version,
 * which List$Enumerator captures and checks to detect changes during enumeration, while
 * ItemIterator and ItemListIterator read the array directly. Range checks use long arithmetic and
 * compare against count, not the array length.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.collections.ReadOnlyCollection;
import com.aspose.email.internal.text.ArrayHelper;
import com.aspose.email.internal.text.ArrayHelper$ComparisonComparator;
import com.aspose.email.system.Action;
import com.aspose.email.system.Array;
import com.aspose.email.system.Comparison;
import com.aspose.email.system.Converter;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.ListIterator;

public class List<T> implements IGenericList<T>, java.util.List
{

    /**
     * Backing array; only the first count slots hold elements, and package code such as the
     * iterators and convertAll reads or fills it directly.
     */
    Object[] items;
    int count = 0;
    /**
     * Change counter returned by getVersion; mutations increment it so an enumerator can tell that
     * the list changed under it.
     */
    private int version = 0;

    public List() {
        // Starts on the shared zero-length array, which the first add replaces.
        items = EMPTY_ITEMS;
    }

    public List(IGenericEnumerable<T> enumerable) {
        if (enumerable == null)
           throw new ArgumentNullException(StringTable$SortedDictionary$Decoder.decode(""));

        items = EMPTY_ITEMS;
        appendEnumerable(enumerable);
    }

    public List(int capacity)
    {
        if (capacity < 0)
            throw new ArgumentOutOfRangeException(TextTable$SortedList$Decoder.decode(""));

        items = new Object[capacity];
    }

    /**
     * Adopts the given array as the backing store without copying, so later writes to that array
     * by its creator show up in this list; getRange passes a freshly filled one.
     */
    List(T[] data, int _count)
    {
        items = data;
        count = _count;
    }

    protected int getVersion() {
        return this.version;
    }

    @Override
    public void addItem(T item) {
        if (count == items.length)
            ensureCapacity(1);
        items[count++] = item;
        this.version++;
    }

    /**
     * Grows to the largest of double the current capacity, 4, and the needed size. From 0, single
     * adds give 4, then 8 and 16, while insertSelf on a full list of 10 needs 20 and gets 20.
     */
    private void ensureCapacity(int increment) {
        int capacity = count + increment;
        if (capacity > items.length) {
            setCapacity(
                    Math.max(
                            Math.max(getCapacity() * 2, 4),
                            capacity));
        }
    }

    private void checkRange(int index, int count) {
        if (index < 0)
            throw new ArgumentOutOfRangeException(StringTable$SortedDictionary$Decoder.decode(""));

        if(count < 0)
            throw new ArgumentOutOfRangeException(StringTable$SortedDictionary$Decoder.decode(""));

        // Summed in long so that a huge index plus count cannot wrap below count and pass.
        if (Long.valueOf(index) + Long.valueOf(count) > Long.valueOf(this.count))
            throw new ArgumentException(StringTable$SortedDictionary$Decoder.decode(""));
    }

    private void appendEnumerable(IGenericEnumerable<T> enumerable) {
        for(T item : enumerable) {
            addItem(item);
        }
    }

    public void addRange(IGenericEnumerable<T> enumerable) {
        if (enumerable == null)
            throw new ArgumentNullException(TextTable$SortedList$Decoder.decode(""));

        appendEnumerable(enumerable);
        // This bump follows the per-item bumps from addItem, so n items raise version by n + 1.
        this.version++;
    }

    public void addRange(T[] items) {
        if(items == null)
            throw new ArgumentNullException(StringTable$SortedDictionary$Decoder.decode(""));

        for (T item : items) {
            addItem(item);
        }
        this.version++;
    }

    public ReadOnlyCollection<T> asReadOnly()
    {
        return new ReadOnlyCollection<T>(this);
    }

    public int binarySearch(T item)
    {
        return ArrayHelper.binarySearch(items, 0, count, item);
    }

    public int binarySearch(T item, Comparator<T> comparer)
    {
        return ArrayHelper.binarySearch(items, 0, count, item, comparer);
    }

    public int binarySearch(int index, int count, T item,
                            Comparator<T> comparer)
    {
        checkRange(index, count);
        return ArrayHelper.binarySearch(items, index, count, item, comparer);
    }

    @Override
    public void clear()
    {
        // Nulls the whole array, not just the live slots, and keeps its capacity.
        ArrayHelper.clear(items, 0, items.length);
        count = 0;
        version++;
    }

   public <TOutput> List<TOutput> convertAll(Converter<T, TOutput> converter)
    {
        if (converter == null)
            throw new ArgumentNullException(TextTable$SortedList$Decoder.decode(""));

        // Preallocates exactly count slots and writes results straight into the new list's array,
        // then sets its count, so no growth or version bumps happen.
        List<TOutput> list = new List<TOutput>(count);
        for (int i = 0; i < count; i++)
            list.items[i] = converter.invoke((T) items[i]);
        list.count = count;
        return list;
    }

    public void copyTo(T[] array)
    {
        Array.copy(Array.boxing(items), 0, Array.boxing(array), 0, count);
    }

    @Override
    public void copyToTArray(T[] array, int arrayIndex)
    {
        Array.copy(Array.boxing(items), 0, Array.boxing(array), arrayIndex, count);
    }

    public void copyTo(int index, T[] array, int arrayIndex, int count)
    {
        checkRange(index, count);
        Array.copy(Array.boxing(items), index, Array.boxing(array), arrayIndex, count);
    }

    public boolean exists(Predicate<T> match)
    {
        checkPredicate(match);
        return findIndexImpl(0, count, match) != -1;
    }

    public T find(Predicate<T> match)
    {
        checkPredicate(match);
        int index = findIndexImpl(0, count, match);
        return index != -1 ? (T) items[index] : null;
    }

    static <T> void checkPredicate(Predicate<T> pred)
    {
        if (pred == null)
            throw new ArgumentNullException(StringTable$SortedDictionary$Decoder.decode(""));
    }

    public List<T> findAll(Predicate<T> match)
    {
        checkPredicate(match);
        return findAllImpl(match);
    }

    private List<T> findAllImpl(Predicate<T> match)
    {
        List<T> result = new List<T>();
        for (int i = 0; i < count; i++)
            if (match.invoke((T) items[i]))
                result.addItem((T) items[i]);
        return result;
    }

    public int findIndex(Predicate<T> match)
    {
        checkPredicate(match);
        return findIndexImpl(0, count, match);
    }

    public int findIndex(int startIndex, Predicate<T> match)
    {
        checkPredicate(match);
        checkIndexInclusive(startIndex);
        // Searches from startIndex to the end; startIndex equal to count gives an empty window and
        // -1.
        return findIndexImpl(startIndex, count - startIndex, match);
    }

    public int findIndex(int startIndex, int count, Predicate<T> match)
    {
        checkPredicate(match);
        checkRange(startIndex, count);
        return findIndexImpl(startIndex, count, match);
    }

    private int findIndexImpl(int startIndex, int count, Predicate<T> match)
    {
        int end = startIndex + count;
        for (int i = startIndex; i < end; i++)
            if (match.invoke((T) items[i]))
                return i;
        return -1;
    }

    public T findLast(Predicate<T> match)
    {
        checkPredicate(match);
        int index = findLastIndexImpl(0, count, match);
        return index == -1 ? null : get_Item(index);
    }

    public int findLastIndex(Predicate<T> match)
    {
        checkPredicate(match);
        return findLastIndexImpl(0, count, match);
    }

    public int findLastIndex(int startIndex, Predicate<T> match)
    {
        checkPredicate(match);
        checkIndexInclusive(startIndex);
        // Searches from startIndex down to 0, a window of startIndex + 1 slots.
        return findLastIndexImpl(0, startIndex + 1, match);
    }

    public int findLastIndex(int startIndex, int count, Predicate<T> match)
    {
        checkPredicate(match);
        // The window ends at startIndex and reaches back count slots: startIndex 5 and count 3
        // give start 3, and checkRange rejects a start below 0.
        int start = startIndex - count + 1;
        checkRange(start, count);
        return findLastIndexImpl(start, count, match);
    }

    private int findLastIndexImpl(int startIndex, int count, Predicate<T> match)
    {
        int end = startIndex + count;
        // Walks backward from the window's last slot and returns the first match it meets, or -1
        // when none does.
        while (end != startIndex)
            if (match.invoke((T) items[--end]))
                return end;
        return -1;
    }

    public void forEach(Action<T> action)
    {
        if (action == null)
            throw new ArgumentNullException(MessageTable$SortedList$Decoder.decode(""));

        for (int i = 0; i < count; i++)
            action.invoke((T) items[i]);
    }

    /**
     * Enumerator object for the collection.
     */
    @Override
    public List$Enumerator<T> iterator()
    {
        return new List$Enumerator<T>(this);
    }

    public List<T> getRange(int index, int count)
    {
        checkRange(index, count);
        Object[] result = new Object[count];
        Array.copy(Array.boxing(items), index, Array.boxing(result), 0, count);
        // The new list takes result as its own array, since nothing else refers to it.
        return new List<T>((T[]) result, count);
    }

    @Override
    public int indexOfItem(T item)
    {
        // Searches only the live slots, so nulls in spare capacity never match.
        return Array.indexOf(items, item, 0, count);
    }

    public int indexOf(T item, int index)
    {
        checkIndexInclusive(index);
        return Array.indexOf(items, item, index, count - index);
    }

    public int indexOf(T item, int index, int length)
    {
        if (index < 0)
            throw new ArgumentOutOfRangeException(TextTable$SortedList$Decoder.decode(""));

        if(length < 0)
            throw new ArgumentOutOfRangeException(TextTable$SortedList$Decoder.decode(""));

        if (Long.valueOf(index) + Long.valueOf(length) > Long.valueOf(count))
            throw new ArgumentOutOfRangeException(TextTable$SortedList$Decoder.decode(""));

        return ArrayHelper.indexOf(items, item, index, length);
    }

    /**
     * Moves the tail to open or close a gap and adjusts count. A positive shift copies the
     * elements from index to count right by shift, so the caller must have grown the array first.
     * A negative shift drops the -shift slots starting at index, copies what follows down and
     * nulls the vacated tail. For example [a, b, c, d] with index 1 and shift -2 copies d to slot
     * 1, sets count to 2 and clears slots 2 and 3, giving [a, d].
     */
    private void shiftItems(int index, int shift)
    {
        if (shift < 0)
            index -= shift;

        if (index < count)
            Array.copy(Array.boxing(items), index, Array.boxing(items), index + shift, count - index);

        this.count += shift;

        if (shift < 0)
            ArrayHelper.clear(items, count, -shift);
    }

    private void checkIndexInclusive(int index)
    {
        // Allows an index equal to count, the position just past the last element, so inserts can
        // append.
        if(index < 0 || Long.valueOf(index) > Long.valueOf(count))
            throw new ArgumentOutOfRangeException(StringTable$Dictionary$KeyCollection$Enumerator.decode(""));
    }

    @Override
    public void insertItem(int index, T item)
    {
      checkIndexInclusive(index);
      // Growth has to happen before shiftItems, which writes one slot past the current count.
      if (count == items.length)
        ensureCapacity(1);
      shiftItems(index, 1);
      items[index] = item;
      version++;
    }

    /**
     * Inserts a copy of the list into itself at index. The copy is taken first because shifting
     * overwrites the source, and ensureCapacity(count) makes room for twice the elements. For
     * example [a, b, c] at index 1 becomes [a, a, b, c, b, c]. The version bump is left to
     * insertRange.
     */
    void insertSelf(int index)
    {
        Object[] copy = new Object[count];
        copyToTArray((T[])copy, 0);
        ensureCapacity(count);
        shiftItems(index, copy.length);
        Array.copy(Array.boxing(copy), 0, Array.boxing(items), index, copy.length);
    }

    public void insertRange(int index, IGenericEnumerable<T> enumerable)
    {
        if (enumerable == null)
            throw new ArgumentNullException(TextTable$SortedList$Decoder.decode(""));

        checkIndexInclusive(index);
        if (enumerable == this)
            insertSelf(index);
        else
            insertEnumerable(index, enumerable);
        // One bump for the whole call, on top of the per-item bumps from insertItem when another
        // enumerable is inserted.
        version++;
    }

    private void insertEnumerable(int index, IGenericEnumerable<T> enumerable)
    {
        // Each element goes one slot after the previous, so the range keeps its order.
        for(T item : enumerable)
            insertItem(index++, item);
    }

    @Override
    public int lastIndexOf(Object item)
    {
        // An empty list returns -1; otherwise the search starts at the last live slot and runs
        // backward over all count elements.
        return count == 0 ? -1 : ArrayHelper.lastIndexOf(items, item, count - 1, count);
    }

    public int lastIndexOf(T item, int index)
    {
        checkIndexInclusive(index);
        return ArrayHelper.lastIndexOf(items, item, index, index + 1);
    }

    public int lastIndexOf(T item, int index, int length)
    {
        if (index < 0)
            throw new ArgumentOutOfRangeException(MessageTable$SortedList$Decoder.decode(""), index, MessageTable$SortedList$Decoder.decode(""));
        if (length < 0)
            throw new ArgumentOutOfRangeException(MessageTable$SortedList$Decoder.decode(""), length, MessageTable$SortedList$Decoder.decode(""));
        // The backward window must not reach below 0: index 4 with length 5 passes, length 6 is
        // rejected.
        if (index - length + 1 < 0)
            throw new ArgumentOutOfRangeException(MessageTable$SortedList$Decoder.decode(""), length,
                                                  MessageTable$SortedList$Decoder.decode(""));
        return ArrayHelper.lastIndexOf(items, item, index, length);
    }

    @Override
    public boolean removeItem(T item)
    {
        int index = indexOfItem(item);
        if(index != -1)
            removeAt(index);
        return index != -1;
    }

    public int removeAll(Predicate<T> match)
    {
        checkPredicate(match);
        int pos = 0;
        // Finds the first element to drop; when nothing matches, the list and version are
        // untouched and 0 is returned.
        for(; pos < count && !match.invoke((T) items[pos]); pos++);
        if(pos == count)
            return 0;

        version++;
        int index = pos + 1;
        // Compacts survivors down to pos: [a, X, b, X, c] with X matching leaves a, b, c in the
        // first three slots, with pos 3 and index 5.
        while(index < count) {
            if(!match.invoke((T) items[index]))
                items[pos++] = items[index];
            index++;
        }
        // The index - pos leftover slots are nulled in one pass and count is cut to pos, so the
        // example returns 2 with count 3.
        if (index - pos > 0)
            ArrayHelper.clear(items, pos, index - pos);
        count = pos;
        return index - pos;
    }

    @Override
    public void removeAt(int index)
    {
        if ((index < 0) || Long.valueOf(index) >= Long.valueOf(count)) {
            throw new ArgumentOutOfRangeException(StringTable$SortedDictionary$Decoder.decode(""));
        }

        // Closing the gap with a shift of -1 also nulls the freed last slot and lowers count.
        shiftItems(index, -1);
        ArrayHelper.clear(items, count, 1);
        version++;
    }

    public void removeRange(int index, int count)
    {
        checkRange(index, count);
        if (count > 0) {
            // A shift of -count closes the gap of count slots and lowers this.count by the same
            // amount.
            shiftItems(index, -count);
            ArrayHelper.clear(items, this.count, count);
            version++;
        }
    }

    public void reverse()
    {
        ArrayHelper.reverse(items, 0, count);
        version++;
    }

    public void reverse(int index, int count)
    {
        checkRange(index, count);
        ArrayHelper.reverse(items, index, count);
        version++;
    }

    public void sort()
    {
        // Natural ordering over the live slots only; the elements must be mutually Comparable or
        // Arrays.sort throws ClassCastException.
        Arrays.sort(items, 0, count);
        version++;
    }

    @Override
    public void sort(Comparator comparer)
    {
        // A null comparer falls back to natural ordering, as Arrays.sort does.
        Arrays.sort(items, 0, count, comparer);
        version++;
    }

    public void sort(Comparison<T> comparison)
    {
        if (comparison == null)
            throw new ArgumentNullException(StringTable$Dictionary$KeyCollection$Enumerator.decode(""));

        // The Comparison is adapted into a Comparator so Arrays.sort can use it.
        Arrays.sort(items, 0, count, new ArrayHelper$ComparisonComparator(comparison));
        version++;
    }

    public void sort(int index, int count, Comparator<T> comparer)
    {
        checkRange(index, count);
        // Arrays.sort takes an exclusive end, hence index + count.
        Arrays.sort((T[]) items, index, index + count, comparer);
        version++;
    }

    @Override
    public Object[] toArray(Object[] a) {
        if (a.length < count)
            // Make a new array of a's runtime type, but my contents:
            return Arrays.copyOf(items, count, a.getClass());
        System.arraycopy(items, 0, a, 0, count);
        // Following the Collection.toArray contract, a larger array gets a null right after the
        // copied elements to mark the end; later slots are left as they were.
        if (a.length > count)
            a[count] = null;
        return a;
    }

    public void trimExcess()
    {
        // Shrinks the backing array to exactly count slots.
        setCapacity(count);
    }

    public boolean trueForAll(Predicate<T> match)
    {
        checkPredicate(match);
        for (int i = 0; i < count; i++)
            if (!match.invoke((T) items[i]))
                return false;
        return true;
    }

    public int getCapacity()
    {
        return items.length;
    }

    public void setCapacity(int value)
    {
        // unsigned comparison: a negative value is not rejected here
        if ((value & 0xffffffffL) < (count & 0xffffffffL))
            throw new ArgumentOutOfRangeException();
        // Arrays.copyOf truncates or pads with nulls; a value of at least count drops only spare
        // slots.
        items = Arrays.copyOf(items, value);
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public T get_Item(int i)
    {
        // Checked against count, not the array length, so spare slots count as out of range.
        if (i < 0 || Long.valueOf(i) >= Long.valueOf(count))
            throw new ArgumentOutOfRangeException(StringTable$SortedDictionary$Decoder.decode(""));
        return (T)items[i];
    }

    @Override
    public void set_Item(int i, T value) {
        checkIndexInclusive(i);
        // checkIndexInclusive admits count itself, so this second test narrows valid positions to
        // 0 through count - 1.
        if (Long.valueOf(i) == Long.valueOf(count))
            throw new ArgumentOutOfRangeException(TextTable$SortedList$Decoder.decode(""));
        items[i] = value;
        version++;
    }

    public void copyTo(Array array, int arrayIndex) {
        if (array == null)
            throw new ArgumentNullException(StringTable$SortedDictionary$Decoder.decode(""));
        if(array.getRank() > 1 || array.getLowerBound(0) != 0)
            throw new ArgumentException(StringTable$SortedDictionary$Decoder.decode(""));

        Array.copy(Array.boxing(items), 0, array, arrayIndex, count);
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    public boolean isSynchronized() {
        return false;
    }

    public Object getSyncRoot() {
        return this;
    }

    public boolean isFixedSize() {
        return false;
    }

    /**
     * Shared zero-length array used by new empty lists; nothing is written into it, because an add
     * on a full array first swaps in a new one.
     */
    static Object[] EMPTY_ITEMS = new Object[0];

    @Override
    public boolean isEmpty() {
        return count == 0;
    }

    @Override
    public boolean contains(Object o) {
        // Null is matched by identity; otherwise each element's equals is called with the
        // argument.
        if (o == null) {
            for (int i = 0; i < count; i++)
                if (items[i] == null)
                    return true;
        } else {
            for (int i = 0; i < count; i++)
                if (items[i].equals(o))
                    return true;
        }
        return false;
    }

    @Override
    public boolean containsItem(T o)
    {
        if (o == null)
        {
            for (int i = 0; i < count; i++)
                if (items[i] == null)
                    return true;
        }
        else
        {
            for (int i = 0; i < count; i++)
                if (items[i].equals(o))
                    return true;
        }
        return false;
    }

    @Override
    public Object[] toArray() {
        Object[] result = new Object[count];
        System.arraycopy(items, 0, result, 0, count);
        return result;
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Collection<T> methods
    ////////////////////////////////////////////////////////////////////////////////

    @Override
    public boolean add(Object t) {
        // Compares the count before and after; addItem always appends, so this reports true unless
        // it throws.
        int count = this.count;
        addItem((T)t);
        return count != this.count;
    }

    @Override
    public boolean remove(Object o) {
        int count = this.count;
        // Removes only the first occurrence found by removeItem and reports true when one was
        // found.
        removeItem((T)o);
        return count != this.count;
    }

    @Override
    public boolean containsAll(Collection c) {
        for (Object item : c) {
            if(!contains(item))
                return false;
        }
        return true;
    }

    @Override
    public boolean addAll(Collection c) {
        // Appends by inserting each element at the end in turn; each insertItem bumps version.
        int index = size();
        int count = size();
        for(Object item : c) {
            insertItem(index++, (T)item);
        }
        return count != size();
    }

    @Override
    public boolean addAll(int index, Collection c) {
        int insertAt = index;
        int count = size();
        for(Object item : c) {
            insertItem(insertAt++, (T)item);
        }
        return count != size();
    }

    @Override
    public boolean removeAll(Collection c) {
        int count = size();
        for (Object o : c) {
            remove(o);
        }
        return count != size();
    }

    @Override
    public boolean retainAll(Collection c) {
        int count = size();
        // Iterates a copy from toArray, so removals from the list do not disturb the loop.
        for (Object item : toArray()) {
            if (!c.contains(item))
               remove(item);
        }
        return count != size();
    }

    ////////////////////////////////////////////////////////////////////////////////
    // List interface
    ////////////////////////////////////////////////////////////////////////////////

    @Override
    public T get(int index) {
        return get_Item(index);
    }

    @Override
    public Object set(int index, Object element) {
        // Fetches the old value first so it can be returned, as java.util.List.set requires;
        // get_Item also validates the index.
        T item = (T)get_Item(index);
        set_Item(index, (T)element);
        return item;

    }

    @Override
    public void add(int index, Object element) {
        insertItem(index, (T)element);
    }

    @Override
    public T remove(int index) {
        T item = get_Item(index);
        removeAt(index);
        return (T)item;
    }

    @Override
    public int indexOf(Object o) {
        if (o == null) {
            for (int i = 0; i < count; i++)
                if (items[i] == null)
                    return i;
        } else {
            // Unlike contains, this calls the argument's equals rather than each element's.
            for (int i = 0; i < count; i++)
                if (o.equals(items[i]))
                    return i;
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        // The returned iterator reads the backing array directly and changes the list through set,
        // add and remove.
        return new ItemListIterator(this, 0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ItemListIterator(this, index);
    }

    @Override
    public java.util.List<T> subList(int fromIndex, int toIndex) {
       // Returns a separate List copied by getRange, so changes to it do not reach this list;
       // toIndex is exclusive, so fromIndex 1 and toIndex 3 copy two elements.
       return getRange(fromIndex, toIndex - fromIndex);
    }

    public static <T> List<T> fromJava(java.util.List<T> list) {
        // A null input gives null; otherwise the java list is wrapped in a JavaListAdapter that
        // forwards to it.
        if(list == null)
           return null;
        else
           return new JavaListAdapter<T>(list);
    }

    public static <T> java.util.List<T> toJava(List<T> list)
    {
       // No conversion is needed because this class already implements java.util.List, so the same
       // object is returned.
       return list;
    }
}
