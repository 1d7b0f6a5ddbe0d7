package com.aspose.email.system;

import com.aspose.email.internal.util.IDeepCloneable;
import com.aspose.email.internal.util.MathUtil;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * Provides a multidimensional enumeration of the array, for IEnumerable. For an
 * array of rank 3, [x,y,z], the order of enumeration is row-major, i.e. z is
 * the index that increases the fastest.
 * 
 */
class MultiDimArrayEnumerator implements IDeepCloneable, ArrayEnumerator,
		IEnumerator, Cloneable {
	private final Array array;

	private int end;

	private int position;

	private int start;

	private boolean done;

	private int[] indices;

	/**
	 * Copy the original enumerator.
	 * 
	 * @param e
	 *            The enumerator from which to make a copy.
	 */
	private MultiDimArrayEnumerator(MultiDimArrayEnumerator e) {
		this.array = e.array;
		this.end = e.end;
		this.position = e.position;
		this.start = e.start;
		this.done = e.done;
		this.indices = e.indices.clone();

	}

	/**
	 * Create and initialize a multidimensional enumerator from an existing
	 * array.
	 * 
	 * @param array
	 *            The array from which to create the enumerator.
	 * @param start
	 *            The starting point for the enumeration, in row-major order.
	 * @param count
	 *            The number of elements to enumerate.
	 */
	MultiDimArrayEnumerator(Array array, int start, int count) {
		this.array = array;
		this.start = start;
		this.end = start + count - 1;

		this.indices = new int[array.getRank()];
		reset();
	}

	/**
	 * Check to see if the enumeration is in a valid state.
	 */
	private void checkState() {

		// Check to see if the positions are valid.
		if (position < start) {

			throw new InvalidOperationException(
					TimeSpan$Delegate.decryptString(""));
		}

		// Check to see if it is done.
		if (done) {

			throw new InvalidOperationException(
					TimeSpan$Delegate.decryptString(""));
		}
	}

	/**
	 * Get the object at the current index.
	 * 
	 * @return An object, the current object in the enumeration.
	 */
	public Object next() {
		checkState();
		return array.getValueImpl(indices);
	}

	@Override
	public void setCurrent(Object value) {
		checkState();
		array.setValueImpl(value, indices);
	}

	/**
	 * Advance the multi-dimensional indicies to point to the next object in the
	 * enumeration.
	 */
	private void advance() {
		position++;

		if (position > end) {

			done = true;
			return;
		}

		// Advance the cursor to the right set of indices for the
		// new item in the enumeration.
		int rank = array.getRank();
		indices[rank - 1]++;

		for (int i = rank - 1; i >= 0; i--) {
			if (indices[i] > array.getUpperBound(i)) {
				if (i == 0) {
					done = true;
					indices[0] = array.getLowerBound(0);
					return;
				}

				for (int j = i; j < rank; j++) {
					indices[j] = array.getLowerBound(j);
				}

				indices[i - 1]++;
			}
		}
	}

	/**
	 * Advance the enumerator to the next item in the enumeration.
	 * 
	 * @return Returns true if there is a next item in the enumeration, else
	 *         false.
	 */
	public boolean hasNext() {
		if (done)

		{
			return false;
		}

		advance();
		return !done;
	}

	/**
	 * Reset the enumeration.
	 */
	public void reset() {
		position = start - 1;
		/*
		 * Convert the linear start position into the matching indices for each
		 * dimension of the array.
		 */
		int[] it = { start };
		int len = 1;
		for (int i = 0; i < array.getRank(); i++) {
			int sz = array.getLength(i);
			indices[i] = MathUtil.divRem(it[0], sz, it);
			len *= sz;
		}

		/*
		 * The enumeration is already done when the array has no elements or
		 * the start lies past the end.
		 */
		int sz = array.getLength(indices.length - 1);
		indices[indices.length - 1] = it[0] - 1;

		done = len * sz == 0 || (this.start > this.end);
	}

	public Object deepClone() {
		return copy2();
	}

	protected Object copy2() {
		try {
			return this.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		return new MultiDimArrayEnumerator(this);
	}

	public void remove() {
		throw new NotSupportedException(TimeSpan$Delegate.decryptString(""));
	}
}
