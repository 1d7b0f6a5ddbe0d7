/*
 * Presents a Dictionary's keys as a read-only collection view that holds only a reference to the
 * dictionary. Because of that, size, lookups, copies and enumeration always reflect the
 * dictionary's current contents. Every mutating method throws NotSupportedException. Copying first
 * runs the dictionary's argument check and then uses its slot-order copy routines.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;

public final class Dictionary$KeyCollection<TKey, TValue> implements IGenericCollection<TKey>,
        IGenericEnumerable<TKey> {
    private Dictionary<TKey, TValue> dictionary;

    public Dictionary$KeyCollection(Dictionary<TKey, TValue> dictionary) {
        // A view needs a backing dictionary, so null is rejected at construction rather than on
        // first use.
        if (dictionary == null) {
            throw new ArgumentNullException(StringResourceD.get(""));
        }
        this.dictionary = dictionary;
    }

    @Override
    public void copyToTArray(TKey[] target, int index) {
        // Checks for a null target, a negative index and enough room for size() keys before any
        // element is written.
        this.dictionary.checkArrayArgs(Array.boxing(target), index);
        this.dictionary.copyKeys(target, index);
    }

    @Override
    public void addItem(TKey key) {
        throw new NotSupportedException(StringResourceC.get(""));
    }

    @Override
    public void clear() {
        throw new NotSupportedException(StringResourceC.get(""));
    }

    @Override
    public boolean containsItem(TKey key) {
        // A hash lookup that uses the dictionary's key comparer; a null key throws
        // ArgumentNullException.
        return this.dictionary.containsKey(key);
    }

    @Override
    public boolean removeItem(TKey key) {
        throw new NotSupportedException(StringResourceC.get(""));
    }

    @Override
    public Dictionary$KeyCollection$Enumerator<TKey, TValue> iterator() {
        // Each call makes a new enumerator whose version snapshot is taken now.
        return new Dictionary$KeyCollection$Enumerator<TKey, TValue>(this.dictionary);
    }

    public void copyTo(Array target, int index) {
        this.dictionary.checkArrayArgs(target, index);
        // Handles untyped arrays. KeySelector picks the key from each live entry, and any failure
        // while storing surfaces as ArgumentException.
        this.dictionary.copyWith(target, index, new KeySelector<TKey, TValue>(this));
    }

    @Override
    public int size() {
        return this.dictionary.size();
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    public boolean isSynchronized() {
        return false;
    }

    public Object getSyncRoot() {
        // Resolves to the dictionary's own sync root, so the view and its dictionary share one
        // lock object.
        return ((ICollection) this.dictionary).getSyncRoot();
    }
}
