/*
 * Walks a contiguous range of array positions by flat index and hands reads and writes of the
 * current element to the array. hasNext makes the move and next or setCurrent act on the current
 * position, so each needs a successful hasNext before it.
 */
package com.aspose.email.system;

import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

class SingleDimEnumerator implements ArrayValueEnumerator {
    private final Array array;
    private int start;
    private int index;
    private int end;
    private boolean done;

    private SingleDimEnumerator(SingleDimEnumerator t) {
        this.array = t.array;
        this.start = t.start;
        this.index = t.index;
        this.end = t.end;
        this.done = t.done;
    }

    public SingleDimEnumerator(Array array, int start, int size) {
        this.array = array;
        this.start = start;
        // end is inclusive: start 2 and size 3 give end 4, so hasNext succeeds at 2, 3 and 4, then
        // returns false once index reaches 5.
        this.end = (start + size) - 1;
        reset();
    }

    /**
     * Fails before the first successful hasNext and once the range is used up.
     */
    private void checkState() {
        if (this.index < this.start) {
            throw new InvalidOperationException(Strings$EventHandler.decrypt(""));
        }
        if (this.done) {
            throw new InvalidOperationException(Strings$EventHandler.decrypt(""));
        }
    }

    public Object next() {
        checkState();

        return this.array.getValueImpl(this.index);
    }

    public void setCurrent(Object value) {
        checkState();

        this.array.setValueImpl(value, this.index);
    }

    private void advance() {
        this.index += 1;
        this.done = (this.index > this.end);
    }

    public boolean hasNext() {
        if (this.done) {
            return false;
        }

        advance();

        return !this.done;
    }

    public void reset() {
        this.index = (this.start - 1);
        // A size of 0 makes end equal start - 1, so the enumerator is finished right after reset.
        this.done = (this.start > this.end);
    }

    public Object deepClone() {
        return copyEnumerator();
    }

    protected Object copyEnumerator() {
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        return new SingleDimEnumerator(this);
    }

    public void remove() {
        throw new NotSupportedException(Strings$EventHandler.decrypt(""));
    }
}
