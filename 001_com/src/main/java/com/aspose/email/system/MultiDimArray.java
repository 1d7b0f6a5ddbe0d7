/*
 * Treats a nested Java array as a rectangular array of a fixed rank. Flat positions are turned
 * into per-dimension indices in row-major order. Reads and writes then walk down the nested arrays
 * one index per level, using the element-type accessor only at the innermost level.
 */
package com.aspose.email.system;

import com.aspose.email.internal.bytes.ArrayAccessor;
import com.aspose.email.system.exceptions.ArgumentException;

final class MultiDimArray extends ArrayBase {
    MultiDimArray(Object instance, int rank, boolean allowNull) {
        super(instance, rank, allowNull);
    }

    protected ArrayValueEnumerator createEnumerator(int start, int size) {
        return new MultiDimEnumerator(this, start, size);
    }

    @Override
    protected Object getValueImpl(int index) {
        int[] ind = toIndices(index);

        return getValueImpl(ind);
    }

    /**
     * Peels off dimensions starting from the last. For lengths 2 and 3, flat index 4 gives ind[1]
     * = 4 % 3 = 1; then 4 / 3 = 1 gives ind[0] = 1, the position (1,1).
     */
    private int[] toIndices(int index) {
        ArrayInfo info = getArrayInfo();
        int[] ind = new int[info.rank];
        for (int i = info.rank - 1; i >= 0; i--) {
            int lastSize = getLength(i);
            ind[i] = index % lastSize;
            index /= lastSize;
        }
        return ind;
    }

    @Override
    protected Object getValueImpl(int... indices) {
        // The number of indices must equal the rank; otherwise ArgumentException is thrown.
        if (getArrayInfo().rank != indices.length) {
            throw new ArgumentException(Enum$Delegate.decrypt(""));
        }

        Object instance = getInternalObject();

        for (int i = 0; i < indices.length; i++) {
            // Outer levels hold arrays, so they use the generic array accessor; only the innermost
            // level holds elements.
            ArrayAccessor acc = i == indices.length - 1 ? getArrayHelper() : ArrayAccessor.forArrays();
            int arrIndex = indices[i];
            instance = Array.getArrayElement(acc, instance, arrIndex);
        }
        return instance;
    }

    @Override
    protected void setValueImpl(Object value, int index) {
        int[] ind = toIndices(index);
        setValueImpl(value, ind);
    }

    @Override
    protected void setValueImpl(Object value, int... indices) {
        if (getArrayInfo().rank != indices.length) {
            throw new ArgumentException(Enum$Delegate.decrypt(""));
        }

        Object instance = getInternalObject();
        int last = indices.length - 1;
        // Stops one level short so the last index names the slot to write rather than a value.
        for (int i = 0; i < last; i++) {
            instance = Array.getArrayElement(ArrayAccessor.forArrays(), instance, indices[i]);
        }
        Array.setArrayElement(getArrayHelper(), instance, indices[last], value);
    }
}
