/*
 * Wraps another Hashtable and forwards each call to it, locking on the wrapped table's sync root
 * around adding, removing, setting, clearing, cloning, value search, copying and the keys and
 * values getters. Key lookups, item reads, size, entries and iteration are forwarded without that
 * lock. The wrapper reports itself as synchronized and shares the inner table's sync root, so
 * outside code that locks that root is serialized with the wrapper's own locked calls.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.serialization.StreamingContext;
import com.aspose.email.internal.serialization.SerializationInfo;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentNullException;

class SynchronizedHashtable extends Hashtable {
    /**
     * Every operation of this wrapper is delegated to this table.
     */
    protected Hashtable table;

    SynchronizedHashtable(Hashtable table) {
        super(false);
        this.table = table;
    }

    @Override
    public void addItem(Object key, Object value) {
        synchronized (table.getSyncRoot()) {
            table.addItem(key, value);
        }
    }

    @Override
    public void clear() {
        synchronized (table.getSyncRoot()) {
            table.clear();
        }
    }

    @Override
    public Object deepClone() {
        synchronized (table.getSyncRoot()) {
            // The clone is made under the lock and then passed to sync, so the caller receives a
            // wrapped copy rather than the bare clone.
            Hashtable hashtable = (Hashtable)table.deepClone();
            return sync(hashtable);
        }
    }

    @Override
    public boolean contains(Object key) {
        return table.contains(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return table.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        synchronized (table.getSyncRoot()) {
            return table.containsValue(value);
        }
    }

    @Override
    public void copyTo(Array array, int index) {
        synchronized (table.getSyncRoot()) {
            table.copyTo(array, index);
        }
    }

    @Override
    public IDictionaryEnumerator iterator() {
        return table.iterator();
    }

    @Override
    public void getObjectData(SerializationInfo info, StreamingContext context) {
        if (info == null) {
            throw new ArgumentNullException(Hashtable$ArrayList.decrypt(""));
        }
        // Only the inner table is written, under a single name and typed as Hashtable; the wrapper
        // itself adds no further fields.
        info.addValue(Hashtable$ArrayList.decrypt(""), table, TypeCasts.toType(Hashtable.class));
    }

    @Override
    public void onDeserialization(Object obj) {
        // Nothing is restored here; the inner table is the only state that getObjectData records.
        return;
    }

    @Override
    public void removeItem(Object obj) {
        synchronized (table.getSyncRoot()) {
            table.removeItem(obj);
        }
    }

    @Override
    HashtableEntry[] toEntries() {
        return table.toEntries();
    }

    @Override
    public int size() {
        return table.size();
    }

    @Override
    public boolean isFixedSize() {
        return table.isFixedSize();
    }

    @Override
    public boolean isReadOnly() {
        return table.isReadOnly();
    }

    @Override
    public boolean isSynchronized() {
        // Returns true regardless of the inner table's own setting.
        return true;
    }

    @Override
    public Object get_Item(Object obj) {
        return table.get_Item(obj);
    }

    @Override
    public void set_Item(Object key, Object value) {
        synchronized (table.getSyncRoot()) {
            table.set_Item(key, value);
        }
    }

    @Override
    public ICollection getKeys() {
        // The lock covers only fetching the collection, not later use of it.
        synchronized (table.getSyncRoot()) {
            return table.getKeys();
        }
    }

    @Override
    public Object getSyncRoot() {
        return table.getSyncRoot();
    }

    @Override
    public ICollection getValues() {
        synchronized (table.getSyncRoot()) {
            return table.getValues();
        }
    }

}
