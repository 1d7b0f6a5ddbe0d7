/*
 * Walks a SortedList's entries in stored key order and exposes the current key, value or
 * DictionaryEntry; next() picks which one to return from the mode fixed at construction. hasNext()
 * moves the cursor and caches the current pair's key and value, and the getters only read that
 * cache, so hasNext() must be called before any getter. The list's version is captured at
 * construction and checked by hasNext() and reset(). Adding, overwriting, removing and clearing
 * each bump the list's version, so any such change makes those two calls throw
 * InvalidOperationException.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.util.IDeepCloneable;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.IDictionaryEnumerator;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

final class DictionaryEnumerator<TKey, TValue> implements IDeepCloneable, IDictionaryEnumerator, IEnumerator {
    private SortedList<TKey, TValue> SortedList;
    private int version;
    /**
     * Cursor position: -1 before the first hasNext() call, then the 0-based index of the cached
     * pair; it reaches size once the walk has ended.
     */
    private int index;
    /**
     * Entry count captured at construction. The cursor stops here rather than at the live count;
     * any change to the count also bumps the version, which hasNext() catches.
     */
    private int size;
    /**
     * 0 makes next() return the key, 1 the value and 2 a DictionaryEntry; any other value makes
     * next() throw NotSupportedException.
     */
    private int mode;
    private Object key;
    private Object value;
    private boolean closed = false;

    public DictionaryEnumerator(SortedList<TKey, TValue> SortedList, int mode) {
        this.SortedList = SortedList;
        this.version = SortedList.version;
        this.size = SortedList.size();
        this.mode = mode;
        // reset() cannot throw here, because version was just copied from the list and closed is
        // still false.
        this.reset();
    }

    /**
     * (interface) Reset the enumerator
     */
    @Override
    public void reset() {
        if (this.SortedList.version == this.version && !this.closed) {
            this.index = -1;
            this.key = null;
            this.value = null;
        } else {
            throw new InvalidOperationException(q$Dictionary$KeyCollection$Enumerator.z(""));
        }
    }

    /**
     * (interface) Advance the enumerator to the next element of the collection
     */
    @Override
    public boolean hasNext() {
        if (this.SortedList.version == this.version && !this.closed) {
            KeyValuePair<TKey, TValue>[] entries = (KeyValuePair<TKey, TValue>[]) this.SortedList.entries;
            // Pre-increment, so the first call moves from -1 to 0. Index keeps rising on every
            // call, even past the end: with size 2 the calls return true, true, false, false.
            if (++this.index < size) {
                // The entry is cloned, and the cached key and value are read from that copy.
                KeyValuePair<TKey, TValue> pair1 = (KeyValuePair) entries[this.index].Clone();
                this.key = pair1.getKey();
                this.value = pair1.getValue();
                return true;
            } else {
                // The cache is cleared at the end, and the getters refuse anyway because index is
                // no longer below size.
                this.key = null;
                this.value = null;
                return false;
            }
        } else {
            throw new InvalidOperationException(q$SortedDictionary$a.m(""));
        }
    }

    /**
     * (interface) Gets key-value pair
     */
    @Override
    public com.aspose.email.system.collections.DictionaryEntry getEntry() {
        // Valid only after a true hasNext(): index -1 (not started) and index >= size (finished)
        // both throw.
        if (!this.closed && this.index < this.size && this.index != -1) {
            return new DictionaryEntry(this.key, this.value);
        } else {
            throw new InvalidOperationException(q$Dictionary$KeyCollection$Enumerator.z(""));
        }
    }

    /**
     * (interface) Gets the key of the current element
     */
    @Override
    public Object getKey() {
        if (!this.closed && this.index < this.size && this.index != -1) {
            return this.key;
        } else {
            throw new InvalidOperationException(c$SortedList$d.B(""));
        }
    }

    /**
     * (interface) Gets the value of the current element
     */
    @Override
    public Object getValue() {
        if (!this.closed && this.index < this.size && this.index != -1) {
            return this.value;
        } else {
            throw new InvalidOperationException(g$SortedList$d.e(""));
        }
    }

    /**
     * (interface) Gets the key, the value or the entry, depending on the mode
     */
    @Override
    public Object next() {
        if (!this.closed && this.index < this.size && this.index != -1) {
            switch (this.mode) {
                case 0:
                    return this.key;
                case 1:
                    return this.value;
                case 2:
                    // Mode 2 wraps the cached key and value in a new DictionaryEntry through
                    // getEntry(), which repeats the position check.
                    return (Object) this.getEntry();
                default:
                    throw new NotSupportedException(StringUtil.concatStrings(new String[]
                            {com.aspose.email.system.Enum.getName(EnumerationMode.class, this.mode), g$SortedList$d.e("")}));
            }
        } else {
            throw new InvalidOperationException(g$SortedList$d.e(""));
        }
    }

    @Override
    public Object deepClone() {
        // Built against the same list, then every cursor field is overwritten, including the
        // original version snapshot. The copy therefore resumes at the same position, and it still
        // fails if the list changed after the original was created.
        DictionaryEnumerator<TKey, TValue> enumerator = new DictionaryEnumerator(this.SortedList, this.mode);
        enumerator.version = this.version;
        enumerator.index = this.index;
        enumerator.size = this.size;
        enumerator.key = this.key;
        enumerator.value = this.value;
        enumerator.closed = this.closed;
        return (Object) enumerator;
    }

    @Override
    public void remove() {
        // Removal through the enumerator is refused; changing the list directly bumps its version
        // and invalidates this enumerator.
        throw new NotSupportedException();
    }
}
