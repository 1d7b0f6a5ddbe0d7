/*
 * Adapts any java.util.Map to the Hashtable API by forwarding lookups, writes and views to the
 * wrapped map. A version counter lets MapEnumerator detect changes: when the wrapped map is itself
 * a Hashtable, that map's own version is reported; otherwise the local counter is reported, which
 * put, remove, addItem, set_Item, putAll and clear increment. Keys and values are exposed as
 * MapKeyCollection and MapValueCollection built over this instance, and iteration goes through
 * MapEnumerator. Size, emptiness and membership come straight from the wrapped map.
 */
package com.aspose.email.internal.ea;

import com.aspose.email.internal.serialization.SerializationInfo;
import com.aspose.email.internal.serialization.StreamingContext;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IDictionaryEnumerator;
import com.aspose.email.system.collections.generic.IGenericEqualityComparer;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Hashtable that delegates all storage to a wrapped map.
 */
public class MapHashtable extends Hashtable {
    /**
     * Backing store shared with every view and enumerator; the constructor keeps the given
     * reference rather than a copy.
     */
    Map map;
    /**
     * Local change count, seeded from a wrapped Hashtable's version; getVersion reads it only when
     * the map is not a Hashtable.
     */
    private int version;

    public MapHashtable(Map map) {
        this.map = map;
        if (map instanceof Hashtable) {
            this.version = ((Hashtable) map).getVersion();
        }
    }

    public int getVersion() {
        return map instanceof Hashtable ? ((Hashtable) map).getVersion() : version;
    }

    public void addItem(Object key, Object value) {
        map.put(key, value);
        ++version;
    }

    public void clear() {
        map.clear();
        ++version;
    }

    /**
     * Copies the pairs into a new java.util.Hashtable presized to the current count; the keys and
     * values themselves are shared, and java.util.Hashtable rejects a null key or value.
     */
    public Object deepClone() {
        Map map1 = new java.util.Hashtable(map.size());

        Object key;
        // The put sits in the loop's update clause, so each key is first read in the body and then
        // copied.
        for (Iterator keys = map.keySet().iterator(); keys.hasNext(); map1.put(key, map.get(key))) {
            key = keys.next();
        }

        return map1;
    }

    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    /**
     * The checks run in order: null array, rank other than 1, negative index, then room for every
     * entry; for example, a length-10 array with arrayIndex 7 has 3 free slots, so a map of 4
     * entries fails the last check.
     */
    public void copyTo(Array array, int arrayIndex) {
        if (array == null) {
            throw new ArgumentNullException(StringResources.get(""), StringResources.get(""));
        } else if (array.getRank() != 1) {
            throw new ArgumentException(StringResources.get(""));
        } else if (arrayIndex < 0) {
            throw new ArgumentOutOfRangeException(StringResources.get(""), StringResources.get(""));
        } else if (array.getLength() - arrayIndex < size()) {
            throw new ArgumentException(StringResources.get(""));
        } else {
            Object key;
            // Each key becomes a cloned DictionaryEntry written at arrayIndex, which advances by
            // one per entry.
            for (Iterator keys = map.keySet().iterator(); keys.hasNext(); array.setValue((new DictionaryEntry(key, map.get(key))).clone(), arrayIndex++)) {
                key = keys.next();
            }
        }
    }

    public IDictionaryEnumerator iterator() {
        return new MapEnumerator(this);
    }

    protected int getHash(Object key) {
        return this.map.hashCode();
    }

    public void getObjectData(SerializationInfo info, StreamingContext context) {
    }

    protected boolean keyEquals(Object key, Object other) {
        // A null key never matches anything, not even another null.
        return key != null && key.equals(other);
    }

    public void onDeserialization(Object sender) {
    }

    public void removeItem(Object key) {
        map.remove(key);
    }

    public int size() {
        return map.size();
    }

    protected IGenericEqualityComparer getEqualityComparer() {
        return null;
    }

    public boolean isFixedSize() {
        return false;
    }

    public boolean isReadOnly() {
        return false;
    }

    public boolean isSynchronized() {
        return false;
    }

    public Object get_Item(Object key) {
        return map.get(key);
    }

    public void set_Item(Object key, Object value) {
        map.put(key, value);
        ++version;
    }

    public ICollection getKeys() {
        return new MapKeyCollection(this);
    }

    /**
     * Locks are taken on this wrapper, not on the wrapped map.
     */
    public Object getSyncRoot() {
        return this;
    }

    public ICollection getValues() {
        return new MapValueCollection(this);
    }

    public boolean isEmpty() {
        return map.size() == 0;
    }

    public Object get(Object key) {
        return map.get(key);
    }

    /**
     * The version is bumped before the write, so a put that throws still marks the table as
     * changed.
     */
    public Object put(Object key, Object value) {
        ++version;
        return map.put(key, value);
    }

    public Object remove(Object key) {
        ++version;
        return map.remove(key);
    }

    public void putAll(Map other) {
        map.putAll(other);
        ++version;
    }

    /**
     * This is a live view of the wrapped map, so changes made through it do not touch the local
     * version counter.
     */
    public Set keySet() {
        return map.keySet();
    }

    public Collection values() {
        return map.values();
    }

    public Set entrySet() {
        return map.entrySet();
    }
}
