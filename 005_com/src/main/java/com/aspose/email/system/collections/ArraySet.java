/*
 * Presents an Array as a read-only java.util.Set tied to an owning Hashtable. Size, membership and
 * iteration are answered directly by the wrapped array, and the two toArray forms copy its
 * elements out through Array.boxing and copyTo. Every mutating method, single or bulk, throws
 * NotSupportedException, so the view can only be read.
 */
package com.aspose.email.system.collections;

import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Set;

class ArraySet implements Set {
    private Array array;
    final Hashtable owner;

    ArraySet(Hashtable owner, Array array) {
        this.owner = owner;
        this.array = array;
    }

    @Override
    public int size() {
        return array.size();
    }

    @Override
    public boolean isEmpty() {
        return array.size() == 0;
    }

    @Override
    public boolean contains(Object o) {
        return array.contains(o);
    }

    @Override
    public java.util.Iterator iterator() {
        return array.iterator();
    }

    @Override
    public Object[] toArray() {
        // Boxing wraps the fresh Object[] so the wrapped Array can copy into it from index 0; the
        // returned array has exactly size() slots.
        Object[] os = new Object[size()];
        Array dstArray = Array.boxing(os);
        array.copyTo(dstArray, 0);
        return os;
    }

    @Override
    public boolean add(Object obj) {
        throw new NotSupportedException(DictionaryEntryDecoder.decodeString(""));
    }

    @Override
    public boolean remove(Object obj) {
        throw new NotSupportedException(Hashtable$ArrayList.decrypt(""));
    }

    @Override
    public boolean containsAll(java.util.Collection collection) {
        // Checks each element through contains and stops at the first one missing; an empty
        // collection yields true.
        for (Object obj : collection) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean addAll(java.util.Collection collection) {
        throw new NotSupportedException(DictionaryEntryDecoder.decodeString(""));
    }

    @Override
    public boolean retainAll(java.util.Collection collection) {
        throw new NotSupportedException(DictionaryEntryDecoder.decodeString(""));
    }

    @Override
    public boolean removeAll(java.util.Collection collection) {
        throw new NotSupportedException(DictionaryEntryDecoder.decodeString(""));
    }

    @Override
    public void clear() {
        throw new NotSupportedException(DictionaryEntryEnumeratorDecoder.decodeString(""));
    }

    @Override
    public Object[] toArray(Object[] objArray) {
        // When the given array has no more slots than size(), for instance 3 slots for 3 elements,
        // a new Object[] of size() is made and returned in its place.
        if (objArray.length <= size()) {
            objArray = new Object[size()];
        }
        array.copyTo(Array.boxing(objArray), 0);
        return objArray;
    }

}
