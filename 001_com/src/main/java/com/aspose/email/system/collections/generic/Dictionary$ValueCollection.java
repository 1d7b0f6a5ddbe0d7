/*
 * Presents a Dictionary's values as a read-only collection view backed directly by that
 * dictionary, so it always reflects its current contents. Every mutating method throws
 * NotSupportedException. Reads, copies and enumeration delegate to the dictionary, which does its
 * argument checking and slot-order copying.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;

public final class Dictionary$ValueCollection<TKey, TValue> implements IGenericCollection<TValue>,
        IGenericEnumerable<TValue> {
    private Dictionary<TKey, TValue> dictionary;

    public Dictionary$ValueCollection(Dictionary<TKey, TValue> dictionary) {
        // Without a backing dictionary the view cannot work, so null is rejected immediately.
        if (dictionary == null) {
            throw new ArgumentNullException(StringResourceB.get(""));
        }
        this.dictionary = dictionary;
    }

    @Override
    public void copyToTArray(TValue[] target, int index) {
        // Validates the target, the index and the free room against size() before copyValues
        // writes anything.
        this.dictionary.checkArrayArgs(Array.boxing(target), index);
        this.dictionary.copyValues(target, index);
    }

    @Override
    public void addItem(TValue value) {
        throw new NotSupportedException(StringResourceB.get(""));
    }

    @Override
    public void clear() {
        throw new NotSupportedException(StringResourceD.get(""));
    }

    @Override
    public boolean containsItem(TValue value) {
        // A linear scan over every bucket chain using a default equality comparer, not the key
        // comparer.
        return this.dictionary.containsValue(value);
    }

    @Override
    public boolean removeItem(TValue value) {
        throw new NotSupportedException(StringResourceD.get(""));
    }

    @Override
    public Dictionary$ValueCollection$Enumerator<TKey, TValue> iterator() {
        // Each call makes a new enumerator with a fresh version snapshot.
        return new Dictionary$ValueCollection$Enumerator<TKey, TValue>(this.dictionary);
    }

    public void copyTo(Array target, int index) {
        this.dictionary.checkArrayArgs(target, index);
        // Handles untyped arrays. ValueSelector picks each live value, and failures while storing
        // are reported as ArgumentException.
        this.dictionary.copyWith(target, index, new ValueSelector<TKey, TValue>(this));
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
        // Resolves to the dictionary's sync root, which Dictionary defines as itself.
        return ((ICollection) this.dictionary).getSyncRoot();
    }
}
