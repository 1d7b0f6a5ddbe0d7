/*
 * Implements a hash map with separate chaining kept in parallel arrays. The buckets point to the
 * head slot of each chain, and every slot has a Dictionary$Link, a key and a value. A lookup
 * hashes the key with the comparer, forces the sign bit on, picks a bucket from the remaining bits
 * and walks the Next links. An insertion reuses freed slots before taking fresh ones and grows the
 * arrays once count passes about 90 percent of the bucket count, while a removal unlinks the slot
 * and pushes it on the free list. Every mutation bumps version for the enumerators, and
 * enumeration and copying scan slots 0 to usedSlots in order.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.comparers.DefaultEqualityComparer;
import com.aspose.email.internal.hashing.HashHelpers;
import com.aspose.email.internal.headers.HeaderKeyTable;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.KeyNotFoundException;

import java.util.Arrays;

/**
 * Represents a collection of keys and values.
 */
public class Dictionary<TKey, TValue> implements IGenericDictionary<TKey, TValue> {
    /**
     * Head slot of each chain plus one, so 0 means an empty bucket.
     */
    private int[] buckets;
    /**
     * links, keys and values are parallel arrays indexed by slot and always have the same length
     * as buckets.
     */
    Dictionary$Link[] links;
    Object[] keys;
    Object[] values;
    private IGenericEqualityComparer<TKey> comparer;
    /**
     * High-water mark of slots ever handed out; slots at or above it have never held data.
     */
    int usedSlots;
    /**
     * First free slot, with further free slots chained through Link.Next, or -1 when none are
     * free.
     */
    private int freeList;
    private int count;
    /**
     * Count above which the next insertion grows the tables.
     */
    private int threshold;
    /**
     * Package-visible so the enumerators can compare it with their snapshot.
     */
    int version;
    private static final HeaderKeyTable messages = new HeaderKeyTable(StringResourceA
            .get(""), StringResourceA.get(""), StringResourceA.get(""),
            StringResourceA.get(""));

    @Override
    public int size() {
        return this.count;
    }

    @Override
    @SuppressWarnings("unchecked")
    public TValue get_Item(TKey key) {
        if (key == null) {
            throw new ArgumentNullException(StringResourceB.get(""));
        }
        // Forcing the sign bit makes every stored hash nonzero, which tells live slots from free
        // ones. Masking the bit off again gives a nonnegative bucket index. For a comparer hash of
        // 5 and 12 buckets this gives 0x80000005, which masks back to 5 and lands in bucket 5.
        int hashCode = this.comparer.hashCode(key) | Integer.MIN_VALUE;
        for (int i = this.buckets[(hashCode & 0x7fffffff) % this.buckets.length] - 1; i != -1; i = this.links[i].Next) {
            if ((this.links[i].HashCode == hashCode)
                    && comparer.equals((TKey) this.keys[i], key)) {
                return (TValue) this.values[i];
            }
        }
        // Reached only when the chain holds no equal key.
        throw new KeyNotFoundException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void set_Item(TKey key, TValue value) {
        if (key == null) {
            throw new ArgumentNullException(StringResourceA.get(""));
        }
        int hashCode = this.comparer.hashCode(key) | Integer.MIN_VALUE;
        int index = (hashCode & 0x7fffffff) % buckets.length;
        int current = this.buckets[index] - 1;
        int previous = -1;
        if (current != -1) {
            do {
                if ((this.links[current].HashCode == hashCode)
                        && comparer.equals((TKey) this.keys[current], key)) {
                    break;
                }
                previous = current;
                current = this.links[current].Next;
            } while (current != -1);
        }
        // For a new key, count is raised before the threshold test, so the test sees the size
        // after insertion. Resizing changes the bucket count, so the bucket index is recomputed.
        if (current == -1) {
            this.count++;
            if (this.count > this.threshold) {
                this.resize();
                index = (hashCode & 0x7fffffff) % this.buckets.length;
            }
            // Reuses the most recently freed slot before extending usedSlots.
            current = this.freeList;
            if (current == -1) {
                current = this.usedSlots++;
            } else {
                this.freeList = this.links[current].Next;
            }
            this.links[current].Next = this.buckets[index] - 1;
            this.buckets[index] = current + 1;
            this.links[current].HashCode = hashCode;
            this.keys[current] = key;
        } else if (previous != -1) {
            // move the found entry to the head of its bucket chain
            this.links[previous].Next = this.links[current].Next;
            this.links[current].Next = this.buckets[index] - 1;
            this.buckets[index] = current + 1;
        }
        // Runs for both new and existing keys. Version rises even on a plain overwrite, so open
        // enumerators are invalidated.
        this.values[current] = value;
        version++;
    }

    public Dictionary() {
        this.initialize(10, null);
    }

    public Dictionary(final IGenericEqualityComparer<TKey> comparer) {
        this.initialize(10, comparer);
    }

    public Dictionary(final IGenericDictionary<TKey, TValue> dictionary) {
        this(dictionary, null);
    }

    public Dictionary(int capacity) {
        this.initialize(capacity, null);
    }

    @SuppressWarnings("unchecked")
    public Dictionary(final IGenericDictionary<TKey, TValue> dictionary, final IGenericEqualityComparer<TKey> comparer) {
        if (dictionary == null) {
            throw new ArgumentNullException(StringResourceB.get(""));
        }
        this.initialize(dictionary.size(), comparer);
        for (final KeyValuePair<TKey, TValue> pair : dictionary) {
            this.addItem(pair.getKey(), pair.getValue());
        }
    }

    public Dictionary(int capacity, IGenericEqualityComparer<TKey> comparer) {
        this.initialize(capacity, comparer);
    }

    private void initialize(int capacity, IGenericEqualityComparer<TKey> comparer) {
        if (capacity < 0) {
            throw new ArgumentOutOfRangeException(StringResourceC.get(""));
        }
        // With no comparer given, keys are hashed and compared by DefaultEqualityComparer.
        this.comparer = (comparer != null) ? comparer : new DefaultEqualityComparer<TKey>();
        if (capacity == 0)
            capacity = 10;

        // A capacity of 0 becomes 10. A capacity of 10 gives (int)(10/0.9)+1 = 12 buckets, and
        // allocate then sets a threshold of (int)(12*0.9) = 10.
        this.allocate((int) ((float) capacity / 0.9f) + 1);
        this.version = 0;
    }

    private void allocate(int size) {
        this.buckets = new int[size];
        this.links = createLinks(size);
        this.freeList = -1;
        this.keys = new Object[size];
        this.values = new Object[size];
        this.usedSlots = 0;
        this.threshold = (int) (this.buckets.length * 0.9f);
        // Keeps the threshold at least 1 whenever buckets exist, so a tiny table can take an entry
        // before it must grow.
        if (this.threshold == 0 && this.buckets.length > 0) {
            this.threshold = 1;
        }
    }

    void checkArrayArgs(Array array, int index) {
        if (array == null) {
            throw new ArgumentNullException(StringResourceC.get(""));
        }
        if (index < 0) {
            throw new ArgumentOutOfRangeException(StringResourceC.get(""));
        }
        if (index > array.getLength()) {
            throw new ArgumentException(StringResourceC.get(""));
        }
        // For example, a length of 5, an index of 3 and 3 entries leave room for only 2, so this
        // throws.
        if (array.getLength() - index < size()) {
            throw new ArgumentException(StringResourceC.get(""));
        }
    }

    @SuppressWarnings("unchecked")
    void copyKeys(TKey[] keys, int index) {
        // Callers must have validated the target first. Live slots are written one after another
        // from index, in slot order.
        for (int i = 0; i < this.usedSlots; i++) {
            if ((this.links[i].HashCode & Integer.MIN_VALUE) != 0) {
                keys[index++] = (TKey) this.keys[i];
            }
        }
    }

    @SuppressWarnings("unchecked")
    void copyValues(TValue[] values, int index) {
        for (int i = 0; i < this.usedSlots; i++) {
            if ((this.links[i].HashCode & Integer.MIN_VALUE) != 0) {
                values[index++] = (TValue) this.values[i];
            }
        }
    }

    /**
     * Small helpers that build a pair or pick the key or value side of an entry.
     */
    static <TKey, TValue> KeyValuePair<TKey, TValue> createPair(TKey key, TValue value) {
        return new KeyValuePair<TKey, TValue>(key, value);
    }

    static <TKey, TValue> TKey selectKey(final TKey key, final TValue value) {
        return key;
    }

    static <TKey, TValue> TValue selectValue(final TKey key, final TValue value) {
        return value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void copyToTArray(KeyValuePair<TKey, TValue>[] keyValuePairs, int index) {
        this.checkArrayArgs(Array.boxing(keyValuePairs), index);
        for (int i = 0; i < this.usedSlots; i++) {
            if ((this.links[i].HashCode & Integer.MIN_VALUE) != 0) {
                keyValuePairs[index++] = new KeyValuePair<TKey, TValue>((TKey) this.keys[i], (TValue) this.values[i]);
            }
        }
    }

    public IEnumerable<DictionaryEntry> getDictionaryEntryEnumerator() {
        return new Dictionary$DictionaryEntryEnumerator<TKey, TValue>(this, this);
    }

    @SuppressWarnings("unchecked")
    final <TRet> void copyWith(Array array, int index, Dictionary$Selector<TKey, TValue, TRet> selector) {
        try {
            TRet[] target = (TRet[]) Array.unboxing(array);
            for (int i = 0; i < this.usedSlots; i++) {
                if ((this.links[i].HashCode & Integer.MIN_VALUE) != 0) {
                    target[index++] = selector.select((TKey) this.keys[i], (TValue) this.values[i]);
                }
            }
        } catch (RuntimeException e) {
            throw new ArgumentException(StringResourceD.get(""),
                    StringResourceD.get(""), e);
        }
    }

    @SuppressWarnings("unchecked")
    private void resize() {
        // Asks HashHelpers.getPrime for a size based on twice the bucket count plus one; for 12
        // buckets it passes 25. Slots keep their indexes, so keys and values are only extended,
        // not moved.
        final int newSize = HashHelpers.getPrime((this.buckets.length << 1) | 1);
        final int[] newBuckets = new int[newSize];
        final Dictionary$Link[] newLinks = this.createLinks(newSize);
        for (int i = 0; i < this.buckets.length; i++) {
            // Only slots reachable from a bucket, which are the live ones, are visited. Every
            // other slot gets a fresh link with HashCode 0.
            for (int index = this.buckets[i] - 1; index != -1; index = this.links[index].Next) {
                // The hash is recomputed from the comparer instead of being copied from the old
                // link.
                newLinks[index].HashCode = this.comparer.hashCode((TKey) this.keys[index]) | Integer.MIN_VALUE;
                final int bucketIndex = (newLinks[index].HashCode & Integer.MAX_VALUE) % newSize;
                newLinks[index].Next = newBuckets[bucketIndex] - 1;
                newBuckets[bucketIndex] = index + 1;
            }
        }
        this.buckets = newBuckets;
        this.links = newLinks;
        this.keys = Arrays.copyOf(this.keys, newSize);
        this.values = Arrays.copyOf(this.values, newSize);
        this.threshold = (int) (newSize * 0.9f);
    }

    private Dictionary$Link[] createLinks(int size) {
        Dictionary$Link[] result = new Dictionary$Link[size];
        for (int i = 0; i < result.length; i++) {
            result[i] = new Dictionary$Link();
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void addItem(TKey key, TValue value) {
        if (key == null) {
            throw new ArgumentNullException(StringResourceB.get(""));
        }
        int hashCode = this.comparer.hashCode(key) | Integer.MIN_VALUE;
        int index = (hashCode & 0x7fffffff) % buckets.length;
        boolean found = false;
        for (int i = buckets[index] - 1; i != -1; i = links[i].Next) {
            if ((links[i].HashCode == hashCode)
                    && comparer.equals((TKey) keys[i], key)) {
                found = true;
                break;
            }
        }
        // The duplicate check runs first, so a rejected key leaves count, version and slots
        // unchanged.
        if (found) {
            throw new ArgumentException(StringResourceB.get(""));
        }

        this.count++;
        if (this.count > this.threshold) {
            this.resize();
            index = (hashCode & 0x7fffffff) % this.buckets.length;
        }
        int current = this.freeList;
        if (current == -1) {
            current = this.usedSlots++;
        } else {
            this.freeList = this.links[current].Next;
        }
        this.links[current].HashCode = hashCode;
        this.links[current].Next = this.buckets[index] - 1;
        this.buckets[index] = current + 1;
        this.keys[current] = key;
        this.values[current] = value;
        this.version++;
    }

    public IGenericEqualityComparer<TKey> getComparer() {
        return this.comparer;
    }

    @Override
    public void clear() {
        this.count = 0;
        // Keeps the current capacity. The fresh links reset every HashCode to 0, so no slot counts
        // as live.
        Arrays.fill(this.buckets, 0);
        Arrays.fill(this.keys, null);
        Arrays.fill(this.values, null);
        for (int i = 0; i < this.links.length; i++) {
            this.links[i] = new Dictionary$Link();
        }
        this.freeList = -1;
        this.usedSlots = 0;
        this.version++;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean containsKey(TKey key) {
        if (key == null) {
            throw new ArgumentNullException(StringResourceB.get(""));
        }
        int hashCode = this.comparer.hashCode(key) | Integer.MIN_VALUE;
        for (int i = this.buckets[(hashCode & 0x7fffffff) % this.buckets.length] - 1; i != -1; i = this.links[i].Next) {
            if ((this.links[i].HashCode == hashCode)
                    && comparer.equals((TKey) this.keys[i], key)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public boolean containsValue(TValue value) {
        // Values are compared with a DefaultEqualityComparer, not the key comparer, by walking
        // every bucket chain. The cost grows with capacity plus count.
        final IGenericEqualityComparer<TValue> c = new DefaultEqualityComparer<TValue>();
        for (int i = 0; i < this.buckets.length; i++) {
            for (int index = this.buckets[i] - 1; index != -1; index = this.links[index].Next) {
                if (c.equals((TValue) this.values[index], value)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean removeItemByKey(TKey key) {
        if (key == null) {
            throw new ArgumentNullException(StringResourceA.get(""));
        }
        int hashCode = this.comparer.hashCode(key) | Integer.MIN_VALUE;
        int index = (hashCode & 0x7fffffff) % this.buckets.length;
        int current = this.buckets[index] - 1;
        if (current != -1) {
            int prev = -1;
            boolean found = false;
            do {
                if ((this.links[current].HashCode == hashCode)
                        && this.comparer.equals((TKey) this.keys[current], key)) {
                    found = true;
                    break;
                }
                prev = current;
                current = this.links[current].Next;
            } while (current != -1);
            if (found) {
                this.count--;
                // When the match is the chain head, the bucket takes its successor; Next + 1 turns
                // an end marker of -1 into an empty 0.
                if (prev == -1) {
                    this.buckets[index] = this.links[current].Next + 1;
                } else {
                    this.links[prev].Next = this.links[current].Next;
                }
                this.links[current].Next = this.freeList;
                this.freeList = current;
                // Clearing the hash drops the live mark so scans skip the slot. Nulling the key
                // and value lets go of the references.
                this.links[current].HashCode = 0;
                this.keys[current] = null;
                this.values[current] = null;
                this.version++;
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean tryGetValue(TKey key, Object[] result) {
        if (key == null) {
            throw new ArgumentNullException(StringResourceC.get(""));
        }
        int hashCode = this.comparer.hashCode(key) | Integer.MIN_VALUE;
        for (int i = this.buckets[(hashCode & 0x7fffffff) % this.buckets.length] - 1; i != -1; i = this.links[i].Next) {
            if ((this.links[i].HashCode == hashCode)
                    && this.comparer.equals((TKey) this.keys[i], key)) {
                result[0] = this.values[i];
                return true;
            }
        }
        return false;
    }

    @Override
    public Dictionary$KeyCollection<TKey, TValue> getKeys() {
        return new Dictionary$KeyCollection<TKey, TValue>(this);
    }

    @Override
    public Dictionary$ValueCollection<TKey, TValue> getValues() {
        return new Dictionary$ValueCollection<TKey, TValue>(this);
    }

    public boolean isFixedSize() {
        return false;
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

    @Override
    public void addItem(KeyValuePair<TKey, TValue> keyValuePair) {
        this.addItem(keyValuePair.getKey(), keyValuePair.getValue());
    }

    @Override
    public boolean containsItem(KeyValuePair<TKey, TValue> keyValuePair) {
        if (keyValuePair == null) {
            throw new ArgumentNullException(StringResourceC.get(""));
        }
        return containsPair(keyValuePair.Clone());
    }

    @Override
    public boolean removeItem(KeyValuePair<TKey, TValue> keyValuePair) {
        if (keyValuePair == null) {
            throw new ArgumentNullException(StringResourceB.get(""));
        }
        // The pair must match in both key and value before the key is removed.
        if (!containsPair(keyValuePair.Clone())) {
            return false;
        }

        return this.removeItemByKey(keyValuePair.getKey());
    }

    @SuppressWarnings("unchecked")
    private boolean containsPair(KeyValuePair<TKey, TValue> keyValuePair) {
        Object[] valueHolder = new Object[] { null };
        boolean flag = !this.tryGetValue(keyValuePair.getKey(), valueHolder);
        TValue value = (TValue) valueHolder[0];
        if (flag) {
            return false;
        }
        // Value equality uses DefaultEqualityComparer whatever key comparer the dictionary has.
        return new DefaultEqualityComparer<TValue>().equals(keyValuePair.getValue(), value);
    }

    @SuppressWarnings("unchecked")
    public void copyTo(Array array, int index) {
        Object boxedKeyValuePairs = Array.unboxing(array);
        KeyValuePair<TKey, TValue>[] keyValuePairs = (boxedKeyValuePairs instanceof KeyValuePair[]) ? (KeyValuePair<TKey, TValue>[]) boxedKeyValuePairs : null;
        // KeyValuePair arrays go through copyToTArray, which validates its own arguments; the
        // other cases are validated just below.
        if (keyValuePairs != null) {
            this.copyToTArray(keyValuePairs, index);
            return;
        }
        this.checkArrayArgs(array, index);
        DictionaryEntry[] dictionaryEntries = (boxedKeyValuePairs instanceof DictionaryEntry[]) ? (DictionaryEntry[]) boxedKeyValuePairs : null;
        if (dictionaryEntries != null) {
            for (int i = 0; i < this.usedSlots; i++) {
                if ((this.links[i].HashCode & Integer.MIN_VALUE) != 0) {
                    dictionaryEntries[index++] = new DictionaryEntry(this.keys[i], this.values[i]);
                }
            }
            return;
        }
        // Any other array type falls back to copyWith with EntrySelector.
        this.copyWith(array, index, new EntrySelector<TKey, TValue>(this));
    }

    @Override
    public Dictionary$Enumerator<TKey, TValue> iterator() {
        return new Dictionary$Enumerator<TKey, TValue>(this);
    }

    /**
     * Raw-typed twin of iterator, used by the key and value enumerators to seed their inner
     * enumerator.
     */
    Dictionary$Enumerator getEnumerator() {
        return new Dictionary$Enumerator<TKey, TValue>(this);
    }
}
