package com.aspose.email.system;

import com.aspose.email.internal.codec.ArrayAccessor;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 * <p>
 * Provides access to the elements of a multidimensional array.</p>
 */
final class MultiDimArrayAccessor extends ArrayIndexer {

	MultiDimArrayAccessor(Object sourceArray, int rank, boolean nullable) {
		super(sourceArray, rank, nullable);

	}

	protected ArrayEnumerator createEnumerator(int index, int length) {
		return new MultiDimArrayEnumerator(this, index, length);
	}

	protected Object getValueImpl(int i) {
		return (getValueImpl(toIndices(i)));
	}

	// Converts a linear index into the indices of each dimension, in
	// row-major order (the last dimension varies fastest).
	private int[] toIndices(int i) {
		ArrayInfo info = getArrayInfo();

		int[] indices = new int[info.rank];
		for (int d = info.rank - 1; d >= 0; d--) {
			int dimSize = getLength(d);
			indices[d] = i % dimSize;
			i /= dimSize;
		}

		return indices;
	}

	protected Object getValueImpl(int... pos) {
		if (getArrayInfo().rank != pos.length) {

			throw new ArgumentException(TimeSpan$Delegate.decryptString(""));
		}

		Object a = getInternalObject();

		for (int d = 0; d < pos.length; d++) {
			a = Array.getElement(
					(d == pos.length - 1) ? getArrayHelper() : ArrayAccessor.getDefault(),
					a, pos[d]);
		}

		return a;
	}

	protected void setValueImpl(Object value, int i) {
		setValueImpl(value, toIndices(i));
	}

}
