/*
 * Treats a nested Java array as a rectangular array of the given rank. Flat positions are split
 * into per-dimension indices in row-major order, and element access descends one nesting level per
 * index.
 */
package com.aspose.email.system;

import com.aspose.email.system.exceptions.ArgumentException;

final class MultiDimArray extends ArrayWrapper {
    MultiDimArray(Object internalObject, int rank, boolean allowNonenumeratedCollectionAt2D) {
        super(internalObject, rank, allowNonenumeratedCollectionAt2D);
    }

    @Override
    protected ArraySettableEnumerator createEnumerator(int startIndex, int count) {
        return new MultiDimEnumerator(this, startIndex, count);
    }

    @Override
    protected Object getValueImpl(int i) {
        return getValueImpl(toIndices(i));
    }

    private int[] toIndices(int i) {
        ArrayDimensions arrayInfo = getArrayInfo();
        int[] indices = new int[arrayInfo.rank];
        // Splits from the last dimension back: with lengths 2 and 3, position 4 gives 1 for the
        // last index (4 % 3) and then 1 for the first (1 % 2).
        for (int d = arrayInfo.rank - 1; d >= 0; --d) {
            int length = getLength(d);
            indices[d] = i % length;
            i /= length;
        }
        return indices;
    }

    @Override
    protected Object getValueImpl(int... indices) {
        if (getArrayInfo().rank != indices.length) {
            throw new ArgumentException(DateTime$Decoder.decode(""));
        }
        Object subArray = getInternalObject();
        for (int d = 0; d < indices.length; ++d) {
            // Intermediate levels hold arrays and use the default accessor; only the last step
            // reads through the element-type accessor.
            subArray = Array.getElement(d == indices.length - 1 ? getArrayHelper() : com.aspose.email.internal.arrays.ArrayAccessor.getDefault(), subArray, indices[d]);
        }
        return subArray;
    }

    @Override
    protected void setValueImpl(Object value, int i) {
        setValueImpl(value, toIndices(i));
    }
}
