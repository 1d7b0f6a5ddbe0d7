/*
 * Walks a contiguous range of flat positions of a multi-dimensional Array, keeping both the flat
 * counter and the matching per-dimension indices. hasNext moves one step forward, and next or
 * setCurrent then read or write the element at the current indices, so hasNext must be called
 * before each of them. reset places the indices just before the first position. Clones share the
 * array but get their own copy of the indices.
 */
package com.aspose.email.system;

import com.aspose.email.internal.common.IDeepCloneable;
import com.aspose.email.internal.common.MathUtils;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

class MultiDimEnumerator implements IDeepCloneable, ArraySettableEnumerator, IEnumerator, Cloneable {

    private final Array array;
    /**
     * lastIndex is firstIndex + count - 1, so a count of zero makes the range empty.
     */
    private int lastIndex;
    private int currentIndex;
    private int firstIndex;
    private boolean finished;
    private int[] indices;

    private MultiDimEnumerator(MultiDimEnumerator other) {
        this.array = other.array;
        this.lastIndex = other.lastIndex;
        this.currentIndex = other.currentIndex;
        this.firstIndex = other.firstIndex;
        this.finished = other.finished;
        // The index array is copied so the clone and the original can advance independently.
        this.indices = other.indices.clone();
    }

    MultiDimEnumerator(Array array, int firstIndex, int count) {
        this.array = array;
        this.firstIndex = firstIndex;
        this.lastIndex = firstIndex + count - 1;

        this.indices = new int[this.array.getRank()];
        reset();
    }

    private void checkState() {
        // Before the first hasNext call, currentIndex is firstIndex - 1, so reading there fails.
        if (currentIndex < firstIndex) {
            throw new InvalidOperationException(BitConverter$BitConverter.decode(""));
        }
        if (this.finished) {
            throw new InvalidOperationException(BitConverter$BitConverter.decode(""));
        }
    }

    @Override
    public Object next() {
        checkState();
        return this.array.getValueImpl(this.indices);
    }

    @Override
    public void setCurrent(Object value) {
        checkState();
        this.array.setValueImpl(value, this.indices);
    }

    private void advance() {
        ++this.currentIndex;
        if (this.currentIndex > this.lastIndex) {
            this.finished = true;
        } else {
            int d = this.array.getRank();
            // Increments the last dimension and carries into earlier ones like an odometer. With
            // upper bounds 1 and 2, indices {0, 2} become {0, 3}, which overflows; the last index
            // resets to its lower bound and the carry turns the first index into 1.
            ++this.indices[d - 1];
            for(int i = d - 1; i >= 0; --i) {
                if (this.indices[i] > this.array.getUpperBound(i)) {
                    // A carry out of the first dimension means every element has been passed.
                    if (i == 0) {
                        this.finished = true;
                        this.indices[0] = this.array.getLowerBound(0);
                        break;
                    } else {
                        for(int k = i; k < d; ++k) {
                            this.indices[k] = this.array.getLowerBound(k);
                        }
                        ++this.indices[i - 1];
                    }
                }
            }
        }
    }

    @Override
    public boolean hasNext() {
        if (this.finished) {
            return false;
        }
        advance();
        return !this.finished;
    }

    @Override
    public void reset() {
        this.currentIndex = this.firstIndex - 1;

        // index[0] is passed in and updated by each division step
        int[] index = { this.firstIndex };
        int totalLength = 1;
        for(int i = 0; i < this.array.getRank(); ++i) {
            int length = this.array.getLength(i);
            this.indices[i] = MathUtils.divRem(index[0], length, index);
            totalLength *= length;
        }

        int dim = this.indices.length - 1;
        int lastLength = this.array.getLength(dim);
        // The last index is set one below the start so the first advance lands exactly on it.
        this.indices[dim] = index[0] - 1;

        // Any zero-length dimension or an empty range leaves nothing to visit.
        this.finished = totalLength * lastLength == 0 || this.firstIndex > this.lastIndex;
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
        return new MultiDimEnumerator(this);
    }

    @Override
    public void remove() {
        throw new NotSupportedException(Strings$Array$Decoder.decode(""));
    }
}
