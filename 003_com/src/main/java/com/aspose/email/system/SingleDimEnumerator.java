/*
 * Walks positions firstIndex through firstIndex + length - 1 of an Array. hasNext advances the
 * position and reports whether it is still in range, and next or setCurrent then read or write
 * that position, so hasNext must come first. For firstIndex 2 and length 3, hasNext returns true
 * at 2, 3 and 4, and false once the position reaches 5. A length of 0 leaves the enumerator
 * finished straight after reset.
 */
package com.aspose.email.system;

import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

class SingleDimEnumerator implements ArraySettableEnumerator {
    private final Array array;
    private int firstIndex;
    private int currentIndex;
    private int lastIndex;
    private boolean finished;

    private SingleDimEnumerator(SingleDimEnumerator other) {
        this.array = other.array;
        this.firstIndex = other.firstIndex;
        this.currentIndex = other.currentIndex;
        this.lastIndex = other.lastIndex;
        this.finished = other.finished;
    }

    public SingleDimEnumerator(Array array, int firstIndex, int length) {
        this.array = array;
        this.firstIndex = firstIndex;
        this.lastIndex = firstIndex + length - 1;
        reset();
    }

    private void checkState() {
        // Rejects access before the first hasNext call and after the range is exhausted.
        if (this.currentIndex < this.firstIndex) {
            throw new InvalidOperationException(DateTime$Decoder.decode(""));
        }
        if (this.finished) {
            throw new InvalidOperationException(DateTime$Decoder.decode(""));
        }
    }

    @Override
    public Object next() {
        checkState();
        return this.array.getValueImpl(this.currentIndex);
    }

    @Override
    public void setCurrent(Object value) {
        checkState();
        this.array.setValueImpl(value, this.currentIndex);
    }

    private void advance() {
        ++this.currentIndex;
        this.finished = this.currentIndex > this.lastIndex;
    }

    @Override
    public boolean hasNext() {
        // Once finished the position stays put, so repeated hasNext calls keep returning false.
        if (this.finished) {
            return false;
        }
        advance();
        return !this.finished;
    }

    @Override
    public void reset() {
        this.currentIndex = this.firstIndex - 1;
        this.finished = this.firstIndex > this.lastIndex;
    }

    @Override
    public Object deepClone() {
        return cloneOrThrow();
    }

    protected Object cloneOrThrow() {
        try {
            return this.clone();
        } catch (CloneNotSupportedException ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // The copy shares the array and resumes from the same position.
        return new SingleDimEnumerator(this);
    }

    @Override
    public void remove() {
        throw new NotSupportedException(BitConverter$BitConverter.decode(""));
    }
}
