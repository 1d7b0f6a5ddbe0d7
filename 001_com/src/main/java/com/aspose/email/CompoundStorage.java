package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A storage of a compound file, held in memory: its class id and its named child storages and streams, in the order
 * they were added.
 */
public class CompoundStorage {

    /**
     * keys keeps insertion order for index access, items gives lookup by name; every add and
     * remove must change both.
     */
    private final List<String> keys = new java.util.ArrayList<String>();

    private final Map<String, Object> items = new HashMap<String, Object>();

    private final Guid classId;

    public CompoundStorage() {
        this(Guid.EMPTY);
    }

    public CompoundStorage(Guid classId) {
        // A null class id is replaced by a copy of Guid.EMPTY rather than throwing.
        this.classId = classId == null ? Guid.EMPTY.copy() : classId.copy();
    }

    /** The class id of the storage. */
    public Guid getClassId() {
        return classId;
    }

    /** The class id of the storage (the name the compound document writer uses). */
    public Guid getOptions() {
        return classId;
    }

    public int size() {
        return keys.size();
    }

    public Object getKey(int index) {
        return keys.get(index);
    }

    public Object getByIndex(int index) {
        // Indexes follow the order of adding; removing a name moves every later one down by one.
        return items.get(keys.get(index));
    }

    /** The child storage or stream of that name, null if there is none. */
    public Object get_Item(String name) {
        return items.get(name);
    }

    public boolean contains(Object name) {
        return items.containsKey(name);
    }

    /** Adds a child: a CompoundStorage or a MemoryStream; a name stands once. */
    public void addItem(String name, Object item) {
        // All checks come before any change, so a rejected call leaves keys and items as they
        // were.
        if (name == null) {
            throw new IllegalArgumentException();
        }
        if (!(item instanceof CompoundStorage) && !(item instanceof MemoryStream)) {
            throw new IllegalArgumentException(name);
        }
        // A duplicate name throws instead of replacing, so keys never holds a name twice.
        if (items.containsKey(name)) {
            throw new IllegalArgumentException(name);
        }
        keys.add(name);
        items.put(name, item);
    }

    public void addStream(String name, MemoryStream stream) {
        addItem(name, stream);
    }

    public void addStorage(String name, CompoundStorage storage) {
        addItem(name, storage);
    }

    public void removeItem(String name) {
        // keys changes only when the name was present; items never holds null, as addItem takes
        // only storages and streams.
        if (items.remove(name) != null) {
            keys.remove(name);
        }
    }

    /** The child stream of that name, null if there is none or it is a storage. */
    public Stream getStream(String name) {
        Object item = items.get(name);
        // A storage of that name also gives null, so null does not mean the name is free.
        return item instanceof MemoryStream ? (MemoryStream) item : null;
    }

    /** The names of the children, in order. */
    public Iterable<String> getKeyList() {
        // A read-only view: it follows later adds and removes, and iterating while the storage
        // changes throws.
        return Collections.unmodifiableList(keys);
    }

    /** The names of the children, in order, as a collection of the library's own. */
    @SuppressWarnings("unchecked")
    public ICollection<String> getKeys() {
        // A new list each call; changes to it do not reach the storage.
        ArrayList list = new ArrayList(keys.size());
        for (String key : keys) {
            list.addItem(key);
        }
        return list;
    }
}
