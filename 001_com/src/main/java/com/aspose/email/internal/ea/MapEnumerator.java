/*
 * Walks the entries of a MapHashtable through the owner's entry-set iterator, exposing the latest
 * entry as a DictionaryEntry, key or value. The owner's version is read once at construction and
 * compared on each hasNext call, so a put, remove or clear made through the owner's
 * version-bumping methods makes the next hasNext throw; next does no such check. Callers must call
 * next before reading the current entry.
 */
package com.aspose.email.internal.ea;

import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.IDictionaryEnumerator;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Iterator;
import java.util.Map;

class MapEnumerator implements IDictionaryEnumerator {
    /**
     * Entry returned by the last next call; it is null before the first next and after reset, and
     * then getEntry, getKey and getValue throw.
     */
    private Map.Entry currentEntry;
    private int expectedVersion;
    private Iterator iterator;
    final MapHashtable owner;

    MapEnumerator(MapHashtable owner) {
        this.owner = owner;
        this.currentEntry = null;
        // Snapshot compared in hasNext; reset does not refresh it.
        this.expectedVersion = owner.getVersion();
        this.iterator = owner.entrySet().iterator();
    }

    public DictionaryEntry getEntry() {
        if (this.currentEntry == null) {
            throw new InvalidOperationException(StringResources.get(""));
        } else {
            return new DictionaryEntry(this.currentEntry.getKey(), this.currentEntry.getValue());
        }
    }

    public Object getKey() {
        if (this.currentEntry == null) {
            throw new InvalidOperationException(StringResources.get(""));
        } else {
            return this.currentEntry.getKey();
        }
    }

    public Object getValue() {
        if (this.currentEntry == null) {
            throw new InvalidOperationException(StringResources.get(""));
        } else {
            return this.currentEntry.getValue();
        }
    }

    /**
     * Advances the underlying iterator and caches the entry so the accessors report it.
     */
    public Object next() {
        Object entry = this.iterator.next();
        this.currentEntry = (Map.Entry) entry;
        return entry;
    }

    public boolean hasNext() {
        // Fail if the owner was modified since this enumerator was created.
        if (this.expectedVersion != this.owner.getVersion()) {
            throw new InvalidOperationException(StringResources.get(""));
        } else {
            return this.iterator.hasNext();
        }
    }

    /**
     * Restarts from a fresh entry-set iterator of the owner, leaving the version snapshot
     * unchanged.
     */
    public void reset() {
        this.iterator = this.owner.entrySet().iterator();
        this.currentEntry = null;
    }

    /**
     * Removes the current entry through the iterator, so the owner's version is not changed and
     * this enumerator keeps working.
     */
    public void remove() {
        this.iterator.remove();
    }
}
