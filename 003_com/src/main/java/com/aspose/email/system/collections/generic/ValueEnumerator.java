/*
 * Enumerates a SortedList's values in ascending key order, keeping a countdown of how many values
 * remain after the current one; next() turns it into position size - 1 - index and reads that slot
 * with getValueAt. The first hasNext() after construction, reset() or dispose() loads the list's
 * current count. hasNext() and reset() throw InvalidOperationException once the list's version
 * differs from the one captured at construction; next() does not check the version. Copies made
 * with copy(), clone() or Clone() share the list but move independently from the same position.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.helpers.ObjectHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

class ValueEnumerator<TKey, TValue> extends Struct implements IDisposable, IGenericEnumerator<TValue> {
    private SortedList<TKey, TValue> list;
    private int index;
    private int version;
    /**
     * Read from SortedList's class. With assertions enabled, equals(null) raises AssertionError
     * rather than returning false.
     */
    private static final boolean $assertionsOff = !SortedList.class.desiredAssertionStatus();

    public ValueEnumerator() {
    }

    ValueEnumerator(SortedList<TKey, TValue> list) {
        this.list = list;
        // -2 means not started; -1 means the walk is finished.
        this.index = -2;
        this.version = list.version;
    }

    /**
     * @see com.aspose.email.system.IDisposable#dispose()
     */
    @Override
    public void dispose() {
        // Rewinds to the not-started state without a version check.
        this.index = -2;
    }

    /**
     * @see java.util.Iterator#hasNext()
     */
    @Override
    public boolean hasNext() {
        if (this.version != this.list.version) {
            throw new InvalidOperationException(q$Dictionary$KeyCollection$Enumerator.z(""));
        } else {
            if (this.index == -2) {
                this.index = this.list.size();
            }

            // Example with 2 values: index goes 2→1 and 1→0, returning true each time, then 0→-1
            // returns false. Later calls stop at -1 without decrementing further.
            return this.index != -1 && --this.index != -1;
        }
    }

    /**
     * @see java.util.Iterator#next()
     */
    @Override
    public TValue next() {
        // Throws before the first hasNext() and after the end, when index is -2 or -1.
        if (this.index < 0) {
            throw new InvalidOperationException();
        } else {
            // With 2 values, countdown 1 maps to position 0 and countdown 0 to position 1, giving
            // key order.
            return this.list.getValueAt(this.list.size() - 1 - this.index);
        }
    }

    @Override
    public void reset() {
        if (this.version != this.list.version) {
            throw new InvalidOperationException(q$SortedDictionary$a.m(""));
        } else {
            this.index = -2;
        }
    }

    /**
     * @see java.util.Iterator#remove()
     */
    @Override
    public void remove() {
        throw new NotSupportedException();
    }

    /**
     * Copies the list reference, countdown and version snapshot, so the target resumes at the same
     * value.
     */
    public void copyStateTo(ValueEnumerator that) {
        that.list = this.list;
        that.index = this.index;
        that.version = this.version;
    }

    public ValueEnumerator copy() {
        ValueEnumerator that = new ValueEnumerator();
        this.copyStateTo(that);
        return that;
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    private boolean isEqualTo(ValueEnumerator that) {
        return ObjectHelper.areEqual(that.list, this.list) && that.index == this.index && that.version == this.version;
    }

    @Override
    public boolean equals(Object o) {
        if (!$assertionsOff && o == null) {
            throw new AssertionError();
        } else if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals((Object) null, o)) {
            return false;
        } else if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, o)) {
            return true;
        } else {
            return !(o instanceof ValueEnumerator) ? false : this.isEqualTo((ValueEnumerator) o);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same list, index and version that isEqualTo compares, so equal enumerators
        // hash alike.
        return 31 * (31 * (this.list != null ? this.list.hashCode() : 0) + this.index) + this.version;
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object ref) {
        this.copyStateTo((ValueEnumerator) ref);
    }
}
