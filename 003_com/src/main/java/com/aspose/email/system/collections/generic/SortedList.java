/*
 * Dictionary that keeps key/value pairs in an array sorted by key with a comparator. Keys are
 * found by binary search, and inserts and removals shift array elements. putItem is the single
 * path for adding and overwriting: it searches, then either replaces the pair or calls openSlot to
 * grow or shift the array before writing into the gap. Each addition, overwrite, removal and clear
 * increments version, which the key, value and dictionary enumerators compare against to detect
 * changes. Keys and values are also exposed as live read-only views, while iterator() works from a
 * snapshot.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.comparison.DefaultComparer;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.helpers.ObjectHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.IDictionaryEnumerator;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.KeyNotFoundException;

import java.util.Comparator;
import java.util.Iterator;

public class SortedList<TKey, TValue>
        implements IGenericCollection<KeyValuePair<TKey, TValue>>, IGenericDictionary<TKey, TValue>,
        IGenericEnumerable<KeyValuePair<TKey, TValue>> {
    /**
     * Number of live entries; lookups and enumeration only read slots below this count.
     */
    private int count;
    /**
     * Change counter read by the package's enumerators. It rises on every content change but not
     * on capacity changes.
     */
    int version;
    /**
     * Backing array whose first count slots are sorted ascending by comparer; its length is the
     * capacity.
     */
    KeyValuePair[] entries;
    private Comparator<TKey> comparer;
    /**
     * Set to 0 or 4 by the capacity constructor and to 4 when openSlot grows an empty array.
     */
    private int defaultCapacity;

    public SortedList() {
        this(4, null);
    }

    public SortedList(int capacity) {
        this(capacity, null);
    }

    public SortedList(int capacity, Comparator<TKey> comparer) {
        if (capacity < 0) {
            throw new ArgumentOutOfRangeException(c$SortedList$d.B(""));
        } else {
            // Capacity 0 still allocates an empty array, because forceSize is true; the first
            // insertion then grows it to 4 in openSlot.
            if (capacity == 0) {
                this.defaultCapacity = 0;
            } else {
                this.defaultCapacity = 4;
            }

            this.initialize(comparer, capacity, true);
        }
    }

    public SortedList(Comparator<TKey> comparer) {
        this(4, comparer);
    }

    public SortedList(IGenericDictionary<TKey, TValue> dictionary) {
        this(dictionary, (Comparator<TKey>) null);
    }

    public SortedList(IGenericDictionary<TKey, TValue> dictionary, Comparator<TKey> comparer) {
        if (dictionary == null) {
            throw new ArgumentNullException(q$SortedDictionary$a.m(""));
        } else {
            // Pre-sizes to the source's count and adds each pair without overwrite, so two source
            // keys that the comparator finds equal raise ArgumentException.
            this.initialize(comparer, dictionary.size(), true);
            for (KeyValuePair pair : dictionary){
                this.addItem((TKey) pair.getKey(), (TValue) pair.getValue());
            }
        }
    }

    @Override
    public int size() {
        return this.count;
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
     * Gets a value indicating whether a list is read-only.
     *
     * @return true if this object is read-only, otherwise false.
     */
    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public TValue get_Item(TKey key) {
        if (key == null)
            throw new ArgumentNullException(g$SortedList$d.e(""));
        // binarySearch returns the slot on a hit and a negative value on a miss.
        int index = binarySearch(key);
        if (index >= 0)
            return (TValue) this.entries[index].getValue();
        else
            throw new KeyNotFoundException();
    }

    @Override
    public void set_Item(TKey key, TValue value) {
        if (key == null)
            throw new ArgumentNullException(c$SortedList$d.B(""));
        // Overwrite mode: an existing key has its pair replaced, and a new key is inserted in
        // order.
        this.putItem(key, value, true);
    }

    public int getCapacity() {
        return this.entries.length;
    }

    public void setCapacity(int capacity) {
        int length = this.entries.length;
        // Shrinking below the current count is refused. Otherwise the array is reallocated at
        // exactly the requested length, which may be smaller than the current one, and the first
        // count entries are copied across.
        if (this.count > capacity)
            throw new ArgumentOutOfRangeException(c$SortedList$d.B(""));

        if (capacity == 0) {
            this.entries = new KeyValuePair[0];
        } else if (capacity >= this.count) {
            KeyValuePair[] newEntries = ArrayHelper.createArray(KeyValuePair.class, capacity);
            Array.copy(Array.boxing(this.entries), 0, Array.boxing(newEntries), 0, this.count);
            this.entries = newEntries;
        } else if (capacity > length) {
            KeyValuePair[] newEntries = ArrayHelper.createArray(KeyValuePair.class, capacity);
            Array.copy(Array.boxing(this.entries), 0, Array.boxing(newEntries), 0, length);
            this.entries = newEntries;
        }
    }

    @Override
    public IGenericList<TKey> getKeys() {
        // Each call wraps this list in a new view; the view keeps a reference, so it sees later
        // changes.
        return (IGenericList<TKey>) new KeyList(this);
    }

    @Override
    public IGenericList<TValue> getValues() {
        return (IGenericList<TValue>) new ValueList(this);
    }

    public Comparator<TKey> getComparer() {
        return this.comparer;
    }

    @Override
    public void addItem(TKey key, TValue value) {
        if (key == null)
            throw new ArgumentNullException(c$SortedList$d.B(""));
        this.putItem(key, value, false);
    }

    @Override
    public boolean containsKey(TKey key) {
        if (key == null)
            throw new ArgumentNullException(c$SortedList$d.B(""));
        return this.binarySearch(key) >= 0;
    }

    @Override
    public IGenericEnumerator<KeyValuePair<TKey, TValue>> iterator() {
        // Copies every pair into a fresh KeyValuePair held in a separate List, so the returned
        // enumerator is not affected by later changes and is not tied to this list's version.
        List<KeyValuePair<TKey, TValue>> list = new List<KeyValuePair<TKey, TValue>>();
        for (int i = 0; i < this.count; i++) {
            KeyValuePair pair = this.entries[i].Clone();
            list.addItem(new KeyValuePair<TKey, TValue>((TKey) pair.getKey(), (TValue) pair.getValue()));
        }

        return list.iterator();
    }

    @Override
    public boolean removeItemByKey(TKey key) {
        if (key == null) {
            throw new ArgumentNullException(q$Dictionary$KeyCollection$Enumerator.z(""));
        } else {
            int index = this.indexOfKey(key);
            if (index >= 0) {
                this.removeAt(index);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Removes all items from the List object.
     */
    @Override
    public void clear() {
        this.count = 0;
        // Only count is reset; the version bump is what makes open enumerators fail afterwards.
        this.version++;
    }

    /**
     * Copies the entire List to a one-dimensional array, starting at the specified target array index.
     *
     * @param array      The one-dimensional array that is the destination of the elements copied from List. The array must have
     *                   zero-based indexing.
     * @param arrayIndex The zero-based index in array at which copying begins.
     */
    @Override
    public void copyToTArray(KeyValuePair<TKey, TValue>[] array, int arrayIndex) {
        if (size() == 0)
            return;

        if (null == array) {
            throw new ArgumentNullException();
        }

        if (arrayIndex < 0) {
            throw new ArgumentOutOfRangeException();
        }

        if (arrayIndex >= array.length) {
            throw new ArgumentNullException(q$SortedDictionary$a.m(""));
        }

        if (size() > array.length - arrayIndex) {
            throw new ArgumentNullException(q$SortedDictionary$a.m(""));
        }
        int index = arrayIndex;
        Iterator<KeyValuePair<TKey, TValue>> iterator = this.iterator();
        while (iterator.hasNext()) {
            KeyValuePair<TKey, TValue> x = iterator.next();
            // Writes each pair's state into the object already in the target slot through CloneTo,
            // rather than storing a new reference there.
            x.CloneTo(array[index++]);
        }
    }

    /**
     * Adds a key/value pair to the List.
     *
     * @param item The pair to be added to the List.
     */
    @Override
    public void addItem(KeyValuePair<TKey, TValue> item) {
        this.addItem(item.getKey(), item.getValue());
    }

    /**
     * determines whether an element is in the List.
     *
     * @param item The object to locate in the List.
     * @return boolean true if item is found in the List; otherwise, false.
     */
    @Override
    public boolean containsItem(KeyValuePair<TKey, TValue> item) {
        // A matching key is not enough: the stored pair and the given pair must also compare equal
        // under DefaultComparer, so the same key with a different value gives false.
        int index = binarySearch(item.getKey());
        if (index >= 0) {
            return DefaultComparer.getInstance().compare(entries[index].Clone(), item.Clone()) == 0;
        } else {
            return false;
        }
    }

    /**
     * Removes the first occurrence of a specific object from the List.
     *
     * @param item The object to remove from the List.
     * @return boolean true if item is successfully removed; otherwise, false. This method also returns false if item was not found in the List.
     */
    @Override
    public boolean removeItem(KeyValuePair<TKey, TValue> item) {
        int index = binarySearch(item.getKey());
        // Uses the same key-then-pair test as containsItem, so only a full match is removed.
        if (index >= 0 && DefaultComparer.getInstance().compare(entries[index].Clone(), item.Clone()) == 0) {
            this.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    public IDictionaryEnumerator iterator_IDictionary() {
        // mode 2 yields DictionaryEntry items
        return new DictionaryEnumerator<TKey, TValue>(this, 2);
    }

    /**
     * Copies the elements of the ArrayList to an Array, starting at a particular Array index.
     *
     * @param array The one-dimensional Array that is the destination of the elements copied from ArrayList. The Array must have
     *              zero-based indexing.
     * @param index The zero-based index in array at which copying begins.
     */
    public void copyTo(Array array, int index) {
        if (size() == 0)
            return;

        if (null == array) {
            throw new ArgumentNullException();
        }

        if (index < 0) {
            throw new ArgumentOutOfRangeException();
        }

        // Only one-dimensional arrays are accepted.
        if (array.getRank() > 1) {
            throw new ArgumentException(q$SortedDictionary$a.m(""));
        }

        if (index >= array.getLength()) {
            throw new ArgumentNullException(q$SortedDictionary$a.m(""));
        }

        if (size() > array.getLength() - index) {
            throw new ArgumentNullException(q$SortedDictionary$a.m(""));
        }

        IGenericEnumerator enumerator = this.iterator();
        int limit = index;
        while (enumerator.hasNext()) {
            KeyValuePair x = (KeyValuePair) enumerator.next();
            // Each element written is a clone of the snapshot pair, placed at consecutive
            // positions starting from index.
            ArrayHelper.setValue(array, x.Clone(), limit++);
        }
    }

    public void removeAt(int index) {
        KeyValuePair[] tempArr = entries;
        final int size = this.size();
        if (index >= 0 && index < size){
            // Example with 4 entries: removing index 1 moves entries 2..3 down to 1..2, while
            // removing index 3 just clears that slot.
            if (index != size - 1) {
                Array.copy(Array.boxing(tempArr), index + 1, Array.boxing(tempArr), index, size - 1 - index);
            }  else {
                tempArr[index] = null;
            }
            this.count--;
            this.version++;
        } else {
            throw new ArgumentOutOfRangeException(q$Dictionary$KeyCollection$Enumerator.z(""));
        }
    }

    public int indexOfKey(TKey key) {
        if (key == null) {
            throw new ArgumentNullException(g$SortedList$d.e(""));
        } else {
            int x;
            try {
                // Exceptions of the library's Exception type raised by the comparator come back as
                // InvalidOperationException.
                x = this.binarySearch(key);
            } catch (com.aspose.email.system.exceptions.Exception ex) {
                throw new InvalidOperationException();
            }

            // Collapses every miss to -1. For a negative x, x >> 31 is all ones, so the OR gives
            // -1; for a hit it is 0 and x is unchanged. Example: insertion point 2 gives ~2 = -3,
            // and -3 | -1 = -1.
            return x | x >> 31;
        }
    }

    public int indexOfValue(TValue value) {
        if (this.count == 0)
            return -1;

        else {
            // Linear scan in key order, comparing values with ObjectHelper.areEqual and returning
            // the first matching position.
            for (int i = 0; i < this.count; ++i) {
                if (ObjectHelper.areEqual(value, entries[i].Clone().getValue()))
                    return i;
            }

            return -1;
        }
    }

    public boolean containsValue(TValue value) {
        return this.indexOfValue(value) >= 0;
    }

    public void trimExcess() {
        // Shrinks only when less than 90% of capacity is used. Example: length 10 and count 8
        // gives 8 < 9, so the array trims to 8; count 9 keeps length 10.
        if (this.count < (int) (this.entries.length * 0.9))
            this.setCapacity(this.count);
    }

    /**
     * Out-parameter style: the caller passes an array of at least one element, and value[0]
     * receives the value on a hit or null on a miss.
     */
    @Override
    public boolean tryGetValue(TKey key, Object[] value) {
        if (key == null) {
            throw new ArgumentNullException(q$Dictionary$KeyCollection$Enumerator.z(""));
        } else {
            int index = this.binarySearch(key);
            if (index >= 0) {
                value[0] = (TValue) this.entries[index].getValue();
                return true;
            } else {
                value[0] = null;
                return false;
            }
        }
    }

    /**
     * Makes room for required entries and, when index falls inside the current entries, opens a
     * gap there by moving the tail up one slot. When it grows the array, it copies around the gap
     * in the same pass; otherwise it shifts within the existing array. The gap slot is left for
     * the caller to fill.
     */
    private void openSlot(int required, int index) {
        KeyValuePair[] tempArr = entries;
        int capacity = this.getCapacity();
        // True only for an insert before an existing entry; appending at index == size needs no
        // shift.
        boolean flag = index >= 0 && index < this.size();
        KeyValuePair[] resizedArr = null;
        if (required > capacity) {
            // Growing from an empty array starts at 4 slots.
            if (required == 1) {
                defaultCapacity = 4;
                resizedArr = ArrayHelper.createArray(KeyValuePair.class, defaultCapacity);
            } else {
                // Shift binds looser than minus, so this is (required - 1) * 2, twice the current
                // count. Example: count 4 at capacity 4 gives required 5 and a new length of 8.
                resizedArr = ArrayHelper.createArray(KeyValuePair.class, required - 1 << 1);
            }
        }

        if (resizedArr != null) {
            if (flag) {
                int pre = index;
                if (pre > 0) {
                    Array.copy(Array.boxing(tempArr), 0, Array.boxing(resizedArr), 0, pre);
                }

                int post = this.size() - index;
                if (post > 0) {
                    Array.copy(Array.boxing(tempArr), index, Array.boxing(resizedArr), index + 1, post);
                }
            } else {
                Array.copy(Array.boxing(tempArr), 0, Array.boxing(resizedArr), 0, this.size());
            }

            entries = resizedArr;
        } else if (flag) {
            // No growth is needed, so the tail from index moves one slot up inside the same array.
            Array.copy(Array.boxing(tempArr), index, Array.boxing(tempArr), index + 1, this.size() - index);
        }

    }

    private void putItem(TKey key, TValue value, boolean isOverWrite) {
        if (key == null) {
            throw new ArgumentNullException(g$SortedList$d.e(""));
        }
        // tempArr is only valid on the overwrite path; openSlot may replace the array, so the
        // insert path writes through this.entries.
        KeyValuePair[] tempArr = entries;
        int flag = -1;
        try {
            flag = this.binarySearch(key);
        } catch (com.aspose.email.system.exceptions.Exception ex) {
            throw new InvalidOperationException();
        }

        if (flag >= 0) {
            // Without overwrite, an existing key is a duplicate and raises ArgumentException.
            if (!isOverWrite)
                throw new ArgumentException(g$SortedList$d.e(""));
            else {
                tempArr[flag] = new KeyValuePair(key, value);
                this.version++;
            }
        } else {
            // A miss encodes the insertion point as ~position; for example, ~(-3) gives 2.
            int index = ~flag;
            if (index > this.getCapacity() + 1)
                throw new com.aspose.email.system.exceptions.Exception(StringUtil.concatObjects(new Object[]
                        {g$SortedList$d.e(""), key, g$SortedList$d.e(""), value, g$SortedList$d.e(""), index, g$SortedList$d.e("")}));
            // Must run before the write, because it may replace entries and it frees slot index.
            // count rises only afterwards, since openSlot uses the old size to decide how much to
            // move.
            this.openSlot(this.size() + 1, index);
            this.entries[index] = new com.aspose.email.system.collections.generic.KeyValuePair(key, value);
            this.count++;
            this.version++;
        }
    }

    private void initialize(Comparator<TKey> comparer, int capacity, boolean forceSize) {
        // A null comparator falls back to DefaultComparer.
        if (comparer == null)
            comparer = (Comparator<TKey>) DefaultComparer.getInstance();

        this.comparer = comparer;
        // Every caller in this class passes forceSize true, so this minimum is not applied on
        // those paths.
        if (!forceSize && capacity < this.defaultCapacity)
            capacity = this.defaultCapacity;

        this.entries = ArrayHelper.createArray(KeyValuePair.class, capacity);
        this.count = 0;
        this.version = 0;
    }

    /**
     * Binary search over the first count entries, comparing each stored key against the searched
     * key. It returns the slot on a hit or ~insertionPoint on a miss; an empty list gives -1,
     * which is ~0. Example: keys 10, 20, 30, searching 25. Mid 1 (20 < 25) sets low to 2, mid 2
     * (30 > 25) sets high to 1, the loop ends, and ~2 = -3 is returned.
     */
    private int binarySearch(TKey Key) {
        KeyValuePair[] key = this.entries;
        int keyLength = this.size();
        if (keyLength == 0)
            return -1;

        int low = 0;
        int high = keyLength - 1;
        while (low <= high) {
            // Computes (low + high) >> 1, since addition binds tighter than shift.
            int mid = low + high >> 1;
            int compare = this.comparer.compare((TKey) key[mid].getKey(), Key);
            if (compare == 0) {
                return mid;
            } else if (compare < 0) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }

        return ~low;
    }

    TKey getKeyAt(int index) {
        // Checked against count rather than array length, so slots past the last entry cannot be
        // reached.
        if (index >= 0 && index < this.size()) {
            return (TKey) entries[index].getKey();
        } else {
            throw new ArgumentOutOfRangeException(c$SortedList$d.B(""));
        }
    }

    TValue getValueAt(int index) {
        if (index >= 0 && index < this.size()) {
            return (TValue) entries[index].getValue();
        } else {
            throw new ArgumentOutOfRangeException(q$SortedDictionary$a.m(""));
        }
    }
}
