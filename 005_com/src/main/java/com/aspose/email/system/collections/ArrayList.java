/*
 * A growable, index-addressed list backed by an Object array. It exposes IList-style members
 * (get_Item, addItem, insertItem, removeAt) and also implements java.util.List, whose methods
 * delegate to the IList ones. Live elements occupy items[0..count) and the slots beyond count are
 * spare capacity. Inserts and removals move elements with shiftElements or Array.copy and grow the
 * array through ensureCapacity, then adjust count and bump version. Static factories return this
 * list itself or wrap it in synchronized, read-only, fixed-size or adapter types.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.comparison.DefaultComparer;
import com.aspose.email.internal.util.ArrayUtil;
import com.aspose.email.internal.util.Token;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Represents IList type collection that can be indexed separately.
 * It can grow automatically on addition of new elements.
 */
public class ArrayList implements IList, List {
    
    /**
     * Backing store whose length is the capacity reported by getCapacity; only indices below count
     * hold list elements.
     */
    Object[] items;
    /**
     * Number of live elements, kept no larger than items.length by every growth path.
     */
    private int count;
    /**
     * Modification counter raised by most mutating methods and readable through getVersion.
     */
    private int version;

    protected int getVersion() {
        return version;
    }
    private static Object[] EMPTY = {};

    /**
     * Starts with four slots, so the first four addItem calls need no reallocation.
     */
    public ArrayList() {
        items = new Object[4];
    }

    /**
     * Allocates exactly c.size() slots and then appends through addRange. For an empty c the array
     * has length 0, and the first addItem then grows it to 4 through ensureCapacity's zero-length
     * branch.
     */
    public ArrayList(ICollection c) {
        if (c == null)
            throw new ArgumentNullException(DictionaryEntry$ArrayList$Decoder.decodeString(""),
                    DictionaryEntry$ArrayList$Decoder.decodeString(""));
        
        items = new Object[c.size()];
        addRange(c);
    }

    public ArrayList(int capacity) {
        if (capacity < 0)
            throwOutOfRange(DictionaryEntry$ArrayList$Decoder.decodeString(""), capacity,
                    DictionaryEntry$ArrayList$Decoder.decodeString(""));
        
        // A requested capacity of 0 is replaced by 4; negative values are rejected before this
        // point.
        if (capacity == 0)
            capacity = 4;
        items = new Object[capacity];
    }

    ArrayList(int foo, boolean lazy) {
        // When lazy is true nothing is allocated and items stays null, so array-based methods
        // would fail on such an instance until items is assigned; foo is not used.
        if (!lazy)
            throw new IllegalStateException(DictionaryEntry$DictionaryEntry.decode(""));
    }

    private ArrayList(Array values, int index, int count) {
        // Used by deepClone: copies count elements of values starting at index, with a minimum
        // capacity of 4 when count is 0.
        if (count == 0)
            items = new Object[4];
        else
            items = new Object[count];
        Array.copy(values, index, Array.boxing(items), 0, count);
        this.count = count;
    }

    @Override
    public Object get_Item(int index) {
        // Bounds are checked against count, not capacity, so spare slots cannot be read.
        if (index < 0 || index >= count)
            throwOutOfRange(DictionaryEntry$ArrayList$Decoder.decodeString(""), index,
                    DictionaryEntry$ArrayList$Decoder.decodeString(""));
        
        return items[index];
    }

    @Override
    public void set_Item(int index, Object value) {
        if (index < 0 || index >= count)
            throwOutOfRange(DictionaryEntry$IDictionaryEnumerator.decrypt(""), index,
                    DictionaryEntry$IDictionaryEnumerator.decrypt(""));
        
        items[index] = value;
        // Replacing an element leaves count unchanged but still bumps version.
        version++;
    }

    @Override
    public int size() {
        return count;
    }

    public int getCapacity() {
        return items.length;
    }

    public void setCapacity(int value) {
        // Capacity may never drop below count. When value is 0, which passes this check only while
        // the list is empty, four fresh slots are allocated instead of a zero-length array.
        if (value < count)
            throwOutOfRange(Hashtable$ArrayList.decrypt(""), value, Hashtable$ArrayList.decrypt(""));
        
        if (value > 0) {
            // Arrays.copyOf pads with nulls when growing and truncates only spare slots when
            // shrinking, because value is at least count.
            items = Arrays.copyOf(items, value);
        } else {
            items = new Object[4];
        }
    }

    @Override
    public boolean isFixedSize() {
        return false;
    }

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

    /**
     * Grows by doubling, or jumps straight to min if doubling falls short. For example, length 4
     * needing 5 becomes 8, while length 4 needing 20 becomes 20.
     */
    private void ensureCapacity(int min) {
        if (min <= items.length)
            return;
        
        int newCapacity = (items.length == 0) ? 4 : (items.length * 2);
        if (newCapacity < min)
            newCapacity = min;
        setCapacity(newCapacity);
    }

    /**
     * Opens a gap of diff slots at index (diff > 0) or closes one (diff < 0), without touching
     * count; callers adjust count afterwards.
     */
    private void shiftElements(int index, int diff) {
        if (diff > 0) {
            if (count + diff > items.length) {
                int newLength = 0;
                if (items.length > 0) {
                    // The new length doubles repeatedly until it holds count + diff. For example,
                    // length 4, count 4 and diff 1 give 8.
                    newLength = (items.length << 1);
                } else {
                    newLength = 1;
                }
                
                while (newLength < count + diff) {
                    newLength = (newLength << 1);
                }
                
                // When reallocating, the prefix and the shifted tail are copied into the new array
                // separately, which leaves the gap at index..index+diff empty.
                Object[] b = new Object[newLength];
                Array.copy(Array.boxing(items), 0, Array.boxing(b), 0, index);
                Array.copy(Array.boxing(items), index, Array.boxing(b), index + diff, count - index);
                items = b;
            } else
                Array.copy(Array.boxing(items), index, Array.boxing(items), index + diff, count - index);
        } else if (diff < 0) {
            // For removal, elements from index - diff move down to index and the vacated tail is
            // nulled. For example, count 5, index 1, diff -2: items[3..5) move to [1..3) and
            // [3..5) are cleared.
            int offset = index - diff;
            Array.copy(Array.boxing(items), offset, Array.boxing(items), index, count - offset);
            ArrayUtil.clear(items, count + diff, -diff);
        }
    }

    @Override
    public int addItem(Object value) {
        if (items.length <= count)
            ensureCapacity(count + 1);
        items[count] = value;
        version++;
        // Post-increment returns the index the value was stored at, then counts it.
        return count++;
    }

    @Override
    public void clear() {
        // Only live slots are nulled; the capacity stays as it was.
        ArrayUtil.clear(items, 0, count);
        count = 0;
        version++;
    }

    @Override
    public boolean contains(Object value) {
        return indexOf(value, 0, count) > -1;
    }

    boolean containsInRange(Object value, int start, int count) {
        return indexOf(value, start, count) > -1;
    }

    @Override
    public int indexOf(Object value) {
        return indexOf(value, 0);
    }

    public int indexOf(Object value, int startIndex) {
        return indexOf(value, startIndex, count - startIndex);
    }

    public int indexOf(Object value, int startIndex, int count) {
        // Three checks: startIndex must lie in [0, this.count], count must be non-negative, and
        // the range must end within the list. For example, with 10 elements, startIndex 8 and
        // count 3 fail the third check because 8 > 7.
        if (startIndex < 0 || startIndex > this.count)
            throwOutOfRange(DictionaryEntry$IDictionaryEnumerator.decrypt(""), startIndex,
                    DictionaryEntry$IDictionaryEnumerator.decrypt(""));
        if (count < 0)
            throwOutOfRange(DictionaryEntry$IDictionaryEnumerator.decrypt(""), count,
                    DictionaryEntry$IDictionaryEnumerator.decrypt(""));
        if (startIndex > this.count - count)
            throw new ArgumentOutOfRangeException(DictionaryEntry$IDictionaryEnumerator.decrypt(""),
                    DictionaryEntry$IDictionaryEnumerator.decrypt(""));
        return ArrayUtil.indexOf(items, value, startIndex, count);
    }

    @Override
    public int lastIndexOf(Object value) {
        return lastIndexOf(value, count - 1);
    }

    public int lastIndexOf(Object value, int startIndex) {
        // The count startIndex + 1 spans every element from position 0 through startIndex.
        return lastIndexOf(value, startIndex, startIndex + 1);
    }

    public int lastIndexOf(Object value, int startIndex, int count) {
        // No bounds checks are made here; the range goes straight to ArrayUtil.lastIndexOf.
        return ArrayUtil.lastIndexOf(items, value, startIndex, count);
    }

    @Override
    public void insertItem(int index, Object value) {
        if (index < 0 || index > count)
            throwOutOfRange(DictionaryEntry$DictionaryEntry.decode(""), index,
                    DictionaryEntry$DictionaryEntry.decode(""));
        // shiftElements opens one slot, growing the array if needed, before the value is stored
        // and count is raised.
        shiftElements(index, 1);
        items[index] = value;
        count++;
        version++;
    }

    public void insertRange(int index, ICollection c) {
        if (c == null)
            throw new ArgumentNullException(DictionaryEntry$IDictionaryEnumerator.decrypt(""));
        if (index < 0 || index > this.count)
            throwOutOfRange(DictionaryEntry$IDictionaryEnumerator.decrypt(""), index,
                    DictionaryEntry$IDictionaryEnumerator.decrypt(""));
        
        // The array is grown once for the whole batch, and the tail after index moves right by
        // insertCount before the incoming elements are copied into the gap.
        int insertCount = c.size();
        if (insertCount > 0) {
            if (items.length < count + insertCount)
                ensureCapacity(count + insertCount);
            if (index < count)
                Array.copy(Array.boxing(items), index, Array.boxing(items), index + insertCount, count - index);
            
            if (this == c.getSyncRoot()) {
                Array.copy(Array.boxing(items), 0, Array.boxing(items), index, index);
                Array.copy(Array.boxing(items), index + insertCount, Array.boxing(items), index << 1, count - index);
            } else
                c.copyTo(Array.boxing(items), index);
            
            count += c.size();
            version++;
        }
    }

    /**
     * Same gap-then-copy scheme as the ICollection overload, with the array length as the insert
     * count.
     */
    public void insertRange(int index, Object[] a) {
        if (a == null)
            throw new ArgumentNullException(DictionaryEntry$DictionaryEntry.decode(""));
        if (index < 0 || index > this.count)
            throwOutOfRange(DictionaryEntry$DictionaryEntry.decode(""), index,
                    DictionaryEntry$DictionaryEntry.decode(""));
        int insertCount = a.length;
        if (insertCount > 0) {
            if (items.length < count + insertCount)
                ensureCapacity(count + insertCount);
            if (index < count)
                Array.copy(Array.boxing(items), index, Array.boxing(items), index + insertCount, count - index);
            Array.boxing(a).copyTo(Array.boxing(items), index);
            count += a.length;
            version++;
        }
    }

    @Override
    public void removeItem(Object value) {
        // Only the first matching element is removed.
        int index = indexOf(value);
        if (index > -1)
            removeAt(index);
        version++;
    }

    @Override
    public void removeAt(int index) {
        if (index < 0 || index >= count)
            throwOutOfRange(Hashtable$ArrayList.decrypt(""), index, Hashtable$ArrayList.decrypt(""));
        
        shiftElements(index, -1);
        count--;
        version++;
    }

    public void removeRange(int index, int count) {
        // checkRange validates the span, and shiftElements closes it and nulls the freed trailing
        // slots before count shrinks.
        checkRange(index, count, this.count);
        shiftElements(index, -count);
        this.count -= count;
        version++;
    }

    public void reverse() {
        // Reverses only the live portion, leaving spare slots untouched.
        ArrayUtil.reverse(items, 0, count);
        version++;
    }

    public void reverse(int index, int count) {
        checkRange(index, count, this.count);
        ArrayUtil.reverse(items, index, count);
        version++;
    }

    public void copyTo(Array array) {
        // Copies all count elements to the start of array, so array needs room for at least count
        // entries.
        Array.copy(Array.boxing(items), 0, array, 0, count);
    }

    @Override
    public void copyTo(Array array, int arrayIndex) {
        copyTo(0, array, arrayIndex, count);
    }

    public void copyTo(int index, Array array, int arrayIndex, int count) {
        if (array == null)
            throw new ArgumentNullException(DictionaryEntry$ArrayList$Decoder.decodeString(""));
        
        // Only single-dimension targets are accepted; index, arrayIndex and count are not checked
        // here and are passed to Array.copy as given.
        if (array.getRank() != 1)
            throw new ArgumentException(DictionaryEntry$ArrayList$Decoder.decodeString(""),
                    DictionaryEntry$ArrayList$Decoder.decodeString(""));
        
        Array.copy(Array.boxing(items), index, array, arrayIndex, count);
    }

    @Override
    public IEnumerator iterator() {
        return new ArrayListIterator(this);
    }

    public IEnumerator iterator(int index, int count) {
        // Validates the span before building an enumerator limited to index..index+count.
        checkRange(index, count, this.count);
        return new RangeEnumerator(this, index, count);
    }

    public void addRange(ICollection c) {
        if (c == null)
            throw new ArgumentNullException(Hashtable$ArrayList.decrypt(""));
        // Appending is an insert at position count, so no tail has to move.
        insertRange(count, c);
    }

    public void addRange(Object[] a) {
        if (a == null)
            throw new ArgumentNullException(DictionaryEntry$IDictionaryEnumerator.decrypt(""));
        insertRange(count, a);
    }

    public int binarySearch(Object value) {
        // A null value returns -1 without searching. The search assumes the live elements are
        // sorted, and an InvalidOperationException from the comparison is rethrown as
        // ArgumentException with the same message.
        if (value == null)
            return -1;
        
        try {
            return ArrayUtil.binarySearch(items, 0, count, value);
        } catch (InvalidOperationException x) {
            throw new ArgumentException(x.getMessage());
        }
    }

    public int binarySearch(Object value, Comparator c) {
        try {
            return ArrayUtil.binarySearch(items, 0, count, value, c);
        } catch (InvalidOperationException x) {
            throw new ArgumentException(x.getMessage());
        }
    }

    public int binarySearch(int index, int count, Object value, Comparator c) {
        try {
            return ArrayUtil.binarySearch(items, index, count, value, c);
        } catch (InvalidOperationException x) {
            throw new ArgumentException(x.getMessage());
        }
    }

    public ArrayList getRange(int index, int count) {
        checkRange(index, count, this.count);
        
        // isSynchronized returns false in this class, so this branch runs only when a subclass
        // overrides it to return true.
        if (isSynchronized())
            return sync(new ArrayListRange(this, index, count));
        
        return new ArrayListRange(this, index, count);
    }

    public void setRange(int index, ICollection c) {
        if (c == null)
            throw new ArgumentNullException(Hashtable$ArrayList.decrypt(""));
        // Overwrites existing elements in place and never grows the list; c must fit inside the
        // live range. For example, count 5, index 3 and c.size() 3 throw because 6 > 5.
        if (index < 0 || index + c.size() > count)
            throw new ArgumentOutOfRangeException(Hashtable$ArrayList.decrypt(""));
        
        c.copyTo(Array.boxing(items), index);
        version++;
    }

    public void trimToSize() {
        // Capacity becomes count; an empty list ends with four slots because setCapacity maps 0 to
        // 4.
        setCapacity(count);
    }

    public void sort() {
        // Sorts only the live range using DefaultComparer.INSTANCE.
        Arrays.sort(items, 0, count, DefaultComparer.INSTANCE);
        version++;
    }

    @Override
    public void sort(Comparator c) {
        Arrays.sort(items, 0, count, c);
    }

    public void sort(int index, int count, Comparator c) {
        checkRange(index, count, this.count);
        // The end bound given to Arrays.sort is exclusive, so it is index + count.
        Arrays.sort(items, index, index + count, c);
    }

    @Override
    public Object[] toArray() {
        // The result has exactly count entries, with no spare capacity.
        Object[] array = new Object[count];
        copyTo(Array.boxing(array));
        return array;
    }

    public Array toArray(Token elementType) {
        // Builds a typed array of length count for the given element token and fills it through
        // copyTo.
        Array array = Array.createInstance(elementType, count);
        copyTo(array);
        return array;
    }

    public Object deepClone() {
        // The new list's capacity equals count, or 4 when this list is empty.
        return new ArrayList(Array.boxing(items), 0, count);
    }

    static void checkRange(int index, int count, int listCount) {
        // Accepts a span whose end equals listCount. For example, listCount 10, index 6 and count
        // 4 pass, while index 7 and count 4 throw because 7 > 6.
        if (index < 0)
            throwOutOfRange(Hashtable$ArrayList.decrypt(""), index, Hashtable$ArrayList.decrypt(""));
        if (count < 0)
            throwOutOfRange(Hashtable$ArrayList.decrypt(""), count, Hashtable$ArrayList.decrypt(""));
        if (index > listCount - count)
            throw new ArgumentException(Hashtable$ArrayList.decrypt(""), Hashtable$ArrayList.decrypt(""));
    }

    static void throwOutOfRange(String name, Object actual, String message) {
        // Always throws; callers rely on this to stop execution after a failed check.
        throw new ArgumentOutOfRangeException(name, actual, message);
    }

    public static ArrayList adapter(IList list) {
        if (list == null)
            throw new ArgumentNullException(DictionaryEntry$ArrayList$Decoder.decodeString(""));
        
        // An ArrayList is returned as is. Any other IList is wrapped in ListWrapper, and that
        // wrapper is itself wrapped by sync when the source reports being synchronized.
        ArrayList a = list instanceof ArrayList ? (ArrayList) list : null;
        if (a != null)
            return a;
        
        ListWrapper lw = new ListWrapper(list);
        return list.isSynchronized() ? sync(lw) : lw;
    }

    public static ArrayList sync(ArrayList list) {
        if (list == null)
            throw new ArgumentNullException(DictionaryEntry$IDictionaryEnumerator.decrypt(""));
        
        // Already-synchronized lists come back unchanged, so repeated calls do not nest wrappers.
        return list.isSynchronized() ? list : new SynchronizedArrayList(list);
    }

    public static IList sync(IList list) {
        if (list == null)
            throw new ArgumentNullException(DictionaryEntry$DictionaryEntry.decode(""));
        
        return list.isSynchronized() ? list : new SynchronizedList(list);
    }

    public static ArrayList readOnly(ArrayList list) {
        if (list == null)
            throw new ArgumentNullException(DictionaryEntry$ArrayList$Decoder.decodeString(""));
        
        // A list that already reports read-only is returned itself instead of being wrapped again.
        return list.isReadOnly() ? list : new ReadOnlyList(list);
    }

    public static IList readOnly(IList list) {
        if (list == null)
            throw new ArgumentNullException(DictionaryEntry$ArrayList$Decoder.decodeString(""));
        
        return list.isReadOnly() ? list : new ReadOnlyFixedSizeList(list);
    }

    public static ArrayList fixedSize(ArrayList list) {
        if (list == null)
            throw new ArgumentNullException(Hashtable$ArrayList.decrypt(""));
        
        // A list that already reports fixed size is returned itself, so fixed-size wrappers are
        // not nested.
        return list.isFixedSize() ? list : new FixedSizeArrayList(list);
    }

    public static IList fixedSize(IList list) {
        if (list == null)
            throw new ArgumentNullException(Hashtable$ArrayList.decrypt(""));
        
        return list.isFixedSize() ? list : new FixedSizeList(list);
    }

    public static ArrayList repeat(Object value, int count) {
        // new ArrayList(count) rejects a negative count and gives capacity 4 for zero. Every slot
        // then receives the same value reference.
        ArrayList list = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            list.addItem(value);
        }
        return list;
    }

    // ############# Java specific methods
    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Object[] toArray(Object[] t) {
        if (t.length <= size())
            t = new Object[size()];
        
        copyTo(Array.boxing(t));
        return t;
    }

    @Override
    public boolean add(Object e) {
        int oldSize = size();
        addItem(e);
        // addItem always adds one element, so this comparison is true on every call.
        return size() != oldSize;
    }

    @Override
    public boolean remove(Object e) {
        int oldSize = size();
        removeItem(e);
        // Returns true only when a first matching element was actually removed.
        return size() != oldSize;
    }

    @Override
    public boolean containsAll(Collection c) {
        // Stops at the first element of c that is not found; an empty c yields true.
        Iterator iter = c.iterator();
        while (iter.hasNext()) {
            if (!contains(iter.next()))
                return false;
        }
        return true;
    }

    @Override
    public boolean addAll(Collection c) {
        return addAll(count, c);
    }

    @Override
    public boolean addAll(int index, Collection c) {
        if (c == null)
            throw new ArgumentNullException(DictionaryEntry$IDictionaryEnumerator.decrypt(""));
        
        // Elements are inserted one at a time at increasing positions, so c's order is kept. Each
        // insert shifts the tail again, so cost grows with the number of elements after index.
        int i = index;
        int oldSize = size();
        Iterator iter = c.iterator();
        while (iter.hasNext()) {
            insertItem(i++, iter.next());
        }
        return oldSize != size();
    }

    @Override
    public boolean removeAll(Collection c) {
        if (c == null)
            throw new ArgumentNullException(DictionaryEntry$DictionaryEntry.decode(""));
        
        int oldSize = size();
        // Each element of c removes at most one occurrence. For example, [a, a, b] with c = [a]
        // becomes [a, b].
        Iterator iter = c.iterator();
        while (iter.hasNext()) {
            removeItem(iter.next());
        }
        return oldSize != size();
    }

    @Override
    public boolean retainAll(Collection c) {
        if (c == null)
            throw new ArgumentNullException(DictionaryEntry$DictionaryEntry.decode(""));
        
        int oldSize = size();
        // The loop walks a toArray snapshot, so removals do not disturb it; remove(obj) drops the
        // first element equal to obj.
        for (Object obj : toArray()) {
            if (!c.contains(obj))
                remove(obj);
        }
        return oldSize != size();
    }

    @Override
    public Object get(int index) {
        return get_Item(index);
    }

    @Override
    public Object set(int index, Object element) {
        // The old value is read before the overwrite so it can be returned; get_Item also performs
        // the bounds check.
        Object oldValue = get_Item(index);
        set_Item(index, element);
        return oldValue;
    }

    @Override
    public void add(int index, Object element) {
        insertItem(index, element);
    }

    @Override
    public Object remove(int index) {
        // Reading first validates the index and captures the element before removeAt shifts it
        // away.
        Object oldValue = get_Item(index);
        removeAt(index);
        return oldValue;
    }

    @Override
    public ListIterator listIterator() {
        return new ArrayListListIterator(this, 0);
    }

    @Override
    public ListIterator listIterator(int index) {
        // index equal to size() is allowed, which positions the iterator after the last element.
        if (index < 0 || index > size())
            throw new IndexOutOfBoundsException(DictionaryEntry$ArrayList$Decoder.decodeString("") + index);
        
        return new ArrayListListIterator(this, index);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        // Converts the exclusive toIndex into a length for getRange, so fromIndex == toIndex
        // yields an empty range.
        return getRange(fromIndex, toIndex - fromIndex);
    }

    public static ArrayList fromJava(List list) {
        // A null list maps to null; otherwise the list is wrapped in an ArrayListWrapper.
        if (list == null)
            return null;
        
        return new ArrayListWrapper(list);
    }

    public static List toJava(ArrayList list) {
        // This class already implements List, so the same object is returned.
        return list;
    }
}
