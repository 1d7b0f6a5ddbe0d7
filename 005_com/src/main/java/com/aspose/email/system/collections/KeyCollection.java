package com.aspose.email.system.collections;

import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * The wrapper for keys hashtable
 * 
 * @see Hashtable
 * 
 */
class KeyCollection implements ICollection, IEnumerable {
    private Hashtable table;

    KeyCollection(Hashtable table) {
        this.table = table;
    }

    /**
     * Copies the collection to an array
     * 
     * @param array
     *            The destination array
     * @param i
     *            Position in the destination array
     */
    @Override
    public void copyTo(Array array, int i) {
        if (array == null) {
            throw new ArgumentNullException(DictionaryEntryArrayListDecoder.decodeString(""), DictionaryEntryArrayListDecoder.decodeString(""));
        }
        if (array.getRank() != 1) {
            throw new ArgumentException(DictionaryEntryArrayListDecoder.decodeString(""));
        }
        if (i < 0) {
            throw new ArgumentOutOfRangeException(DictionaryEntryArrayListDecoder.decodeString(""), DictionaryEntryArrayListDecoder.decodeString(""));
        }
        if (array.getLength() - i < this.table.size()) {
            throw new ArgumentException(DictionaryEntryArrayListDecoder.decodeString(""));
        }
        this.table.copyKeys(array, i);
    }

    /**
     * Returns iterators of the keys hashtable
     * 
     * @return keys of the hashtable as iterator
     */
    @Override
    public IEnumerator iterator() {
        return new HashtableEnumerator(this.table, 1);
    }

    /**
     * Returns number of key elements
     * 
     * @return key elements size
     */
    @Override
    public int size() {
        return this.table.size();
    }

    /**
     * Returns whether hashtble is synchronized or not as boolean
     * 
     * @return Whether hashtble is synchronized or not
     */
    @Override
    public boolean isSynchronized() {
        return this.table.isSynchronized();
    }

    /**
     * Returns syncronized object
     * 
     * @return SyncRoot Object
     */
    @Override
    public Object getSyncRoot() {
        return this.table.getSyncRoot();
    }
}
