/*
 * Enumerates a SortedList's keys in ascending stored order using a countdown: index holds how many
 * keys remain after the current one, and next() maps it back to position size - 1 - index. The
 * value -2 means not started, and the first hasNext() loads the list's count at that moment. Only
 * hasNext() and reset() compare the captured version with the list's, throwing
 * InvalidOperationException after any change. copy(), clone() and Clone() each return an
 * independent enumerator at the same position.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.helpers.ObjectHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

class KeyEnumerator<TKey, TValue> extends Struct implements IDisposable, IGenericEnumerator<TKey> {
    private SortedList<TKey, TValue> list;
    private int index;
    private int version;
    /**
     * Read from SortedList's class, not this one. When those assertions are enabled, equals(null)
     * raises AssertionError instead of returning false.
     */
    private static final boolean $assertionsOff = !SortedList.class.desiredAssertionStatus();

    public KeyEnumerator() {
    }

    KeyEnumerator(SortedList<TKey, TValue> list) {
        this.list = list;
        // -2 marks an enumerator that has not started, distinct from -1, which marks one that has
        // finished.
        this.index = -2;
        this.version = list.version;
    }

    /**
     * (interface)releases resources
     */
    @Override
    public void dispose() {
        // Rewinds to the not-started state with no version check, so a later hasNext() begins
        // again at the first key.
        this.index = -2;
    }

    @Override
    public boolean hasNext() {
        if (this.version != this.list.version) {
            throw new InvalidOperationException(g$SortedList$d.e(""));
        } else {
            if (this.index == -2) {
                this.index = this.list.size();
            }

            // From index 0 the decrement reaches -1 and returns false; once at -1 the left test
            // short-circuits, so index never drops below -1. Example with 3 keys: 3→2, 2→1 and 1→0
            // each return true, then 0→-1 returns false.
            return this.index != -1 && --this.index != -1;
        }
    }

    /**
     * (interface) current value
     * @return the current key
     */
    @Override
    public TKey next() {
        // Throws before the first hasNext() (index -2) and after the end (index -1).
        if (this.index < 0) {
            throw new InvalidOperationException();
        } else {
            // With 3 keys, index 2 maps to position 0 and index 0 maps to position 2, so keys come
            // out in ascending order.
            return this.list.getKeyAt(this.list.size() - 1 - this.index);
        }
    }

    /**
     * (interface)Reset
     */
    @Override
    public void reset() {
        if (this.version != this.list.version) {
            throw new InvalidOperationException(q$Dictionary$KeyCollection$Enumerator.z(""));
        } else {
            this.index = -2;
        }
    }

    @Override
    public void remove() {
        throw new NotSupportedException();
    }

    /**
     * Copies the list reference, countdown and version snapshot, so the target continues from the
     * same key independently.
     */
    public void copyStateTo(KeyEnumerator that) {
        that.list = this.list;
        that.index = this.index;
        that.version = this.version;
    }

    public KeyEnumerator copy() {
        KeyEnumerator that = new KeyEnumerator();
        this.copyStateTo(that);
        return that;
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    private boolean isEqualTo(KeyEnumerator that) {
        return ObjectHelper.areEqual(that.list, this.list) && that.index == this.index && that.version == this.version;
    }

    @Override
    public boolean equals(Object o) {
        if (!$assertionsOff && o == null) {
            throw new AssertionError();
        } else if (com.aspose.email.internal.lang.ObjectHelper.referenceEquals((Object) null, o)) {
            return false;
        } else if (com.aspose.email.internal.lang.ObjectHelper.referenceEquals(this, o)) {
            return true;
        } else {
            return !(o instanceof KeyEnumerator) ? false : this.isEqualTo((KeyEnumerator) o);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that isEqualTo compares, so equal enumerators hash alike.
        return 31 * (31 * (this.list != null ? this.list.hashCode() : 0) + this.index) + this.version;
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object ref) {
        this.copyStateTo((KeyEnumerator) ref);
    }
}
