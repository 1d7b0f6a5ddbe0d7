package com.aspose.email.system.collections;

import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * The wrapper for values hashtable
 * 
 * @see Hashtable
 * 
 */
class ValueCollection implements ICollection, IEnumerable {
    private Hashtable table;

    ValueCollection(Hashtable table) {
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
            throw new ArgumentNullException(Hashtable$ArrayList.decrypt(""), Hashtable$ArrayList.decrypt(""));
        }
        if (array.getRank() != 1) {
            throw new ArgumentException(Hashtable$ArrayList.decrypt(""));
        }
        if (i < 0) {
            throw new ArgumentOutOfRangeException(Hashtable$ArrayList.decrypt(""), Hashtable$ArrayList.decrypt(""));
        }
        if (array.getLength() - i < this.table.size()) {
            throw new ArgumentException(Hashtable$ArrayList.decrypt(""));
        }
        this.table.copyValues(array, i);
    }

    /**
     * Returns iterators of the values hashtable
     * 
     * @return values of the hashtable as iterator
     */
    @Override
    public IEnumerator iterator() {
        return new HashtableEnumerator(this.table, 2);
    }

    /**
     * Returns number of value elements
     * 
     * @return value elements size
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
