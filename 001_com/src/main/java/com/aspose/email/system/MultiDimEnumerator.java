/*
 * Steps through a range of flat positions of a multi-dimensional array while keeping a
 * per-dimension index vector. The flat counter index bounds the walk, while indices moves like an
 * odometer. hasNext makes the move, and next or setCurrent act on the current position, so each
 * needs a successful hasNext before it.
 */
package com.aspose.email.system;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.arrays.DeepCloneable;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

class MultiDimEnumerator implements DeepCloneable, ArrayValueEnumerator, IEnumerator, Cloneable {
    private final Array array;
    private int last;
    private int index;
    private int start;
    private boolean done;
    private int[] indices;

    /**
     * The index vector is cloned so the copy and the source advance independently.
     */
    private MultiDimEnumerator(MultiDimEnumerator t) {
        this.array = t.array;
        this.last = t.last;
        this.index = t.index;
        this.start = t.start;
        this.done = t.done;
        this.indices = t.indices.clone();
    }

    MultiDimEnumerator(Array array, int start, int size) {
        this.array = array;
        this.start = start;
        // last is the final flat position included; a size of 0 makes it start - 1.
        this.last = (start + size) - 1;
        this.indices = new int[array.getRank()];
        reset();
    }

    /**
     * Fails before the first successful hasNext and after the range is used up.
     */
    private void checkState() {
        if (this.index < this.start) {
            throw new InvalidOperationException(NetworkCredential$Strings.decrypt(""));
        }
        if (this.done) {
            throw new InvalidOperationException(NetworkCredential$Strings.decrypt(""));
        }
    }

    public Object next() {
        checkState();

        return this.array.getValueImpl(this.indices);
    }

    public void setCurrent(Object value) {
        checkState();

        this.array.setValueImpl(value, this.indices);
    }

    private void advance() {
        this.index++;
        if (this.index > this.last) {
            this.done = true;
            return;
        }

        int rank = this.array.getRank();
        int i = rank - 1;

        // This is an odometer step: the last dimension moves first, and an overflow resets it and
        // carries into the dimension before it. For lengths 2 and 3, (0,2) becomes (0,3), which
        // overflows, so dimension 1 resets and dimension 0 becomes 1, giving (1,0).
        this.indices[i]++;
        for (i = rank - 1; i >= 0; i--) {
            if (this.indices[i] > this.array.getUpperBound(i)) {
                // An overflow in the first dimension means every element has been passed.
                if (i == 0) {
                    this.done = true;
                    this.indices[0] = this.array.getLowerBound(0);
                    break;
                }
                for (int j = i; j < rank; j++) {
                    this.indices[j] = this.array.getLowerBound(j);
                }
                this.indices[(i - 1)]++;
            }
        }
    }

    public boolean hasNext() {
        if (this.done) {
            return false;
        }

        // moveNext
        advance();

        return !this.done;
    }

    public void reset() {
        // The flat counter sits one before start, and the last index is set one below its computed
        // value, so the first advance lands on start itself.
        this.index = (this.start - 1);
        int[] start = { this.start };
        int size = 1;
        for (int j = 0; j < this.array.getRank(); j++) {
            int lastSize = this.array.getLength(j);
            // start[0] is given to divRem as its third argument, and the value left there is what
            // the next dimension divides.
            this.indices[j] = DecimalMath.divRem(start[0], lastSize, start);
            size *= lastSize;
        }
        int lastSize = this.array.getLength(this.indices.length - 1);
        this.indices[(this.indices.length - 1)] = (start[0] - 1);

        // An empty array or an empty range marks the enumerator finished at once.
        this.done = (size * lastSize == 0) || (this.start > this.last);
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
        return new MultiDimEnumerator(this);
    }

    public void remove() {
        throw new NotSupportedException(Enum$Delegate.decrypt(""));
    }
}
