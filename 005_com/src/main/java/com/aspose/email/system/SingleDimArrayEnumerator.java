package com.aspose.email.system;

import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * 
 * Provides a 1-dimensional enumeration of the array, for IEnumerable.
 * 
 */
class SingleDimArrayEnumerator implements ArrayEnumerator {

	/**
	 * The array being enumerated.
	 */
	private final Array array;

	/**
	 * The starting offset for the enumeration.
	 */
	private int start;

	/**
	 * The current position of the enumeration.
	 */
	private int position;

	/**
	 * The ending position for the enumeration.
	 */
	private int end;

	/**
	 * The end state of the enumeration.
	 */
	private boolean done;

	/**
	 * Copy a 1-dimensional array enumerator.
	 * 
	 * @param e
	 *            The enumerator to copy.
	 */
	private SingleDimArrayEnumerator(SingleDimArrayEnumerator e) {
		this.array = e.array;
		this.start = e.start;
		this.position = e.position;
		this.end = e.end;
		this.done = e.done;

	}

	/**
	 * Create and initialize a SingleDimArrayEnumerator instance for a given
	 * array.
	 * 
	 * @param array
	 *            The array to enumerate.
	 * @param start
	 *            The starting point in the enumeration.
	 * @param count
	 *            The number of objects in the enumeration.
	 */

	public SingleDimArrayEnumerator(Array array, int start, int count) {
		this.array = array;
		this.start = start;
		this.end = start + count - 1;

		reset();
	}

	/**
	 * Check to see if the enumeration is in a valid state.
	 */
	private void checkState() {
		// Is the position valid?
		if (position < start) {
			throw new InvalidOperationException(ValueType$Enum.decryptString(""));
		}
		// Are we done?
		if (done) {
			throw new InvalidOperationException(ValueType$Enum.decryptString(""));
		}
	}

	/**
	 * Get the current object in the enumeration.
	 * 
	 * @return An <code>Object</code>, the current object in the enumeration.
	 */
	public Object next() {
		checkState();
		return array.getValueImpl(position);
	}

	@Override
	public void setCurrent(Object value) {
		checkState();
		array.setValueImpl(value, position);
	}

	/**
	 * Advance the enumerator to the next item in the enumeration.
	 */
	private void advance() {
		position++;
		done = position > end;
	}

	/**
	 * Advance the enumerator to the next item in the enumeration.
	 * 
	 * @return Returns true if it can advance, else false.
	 */
	public boolean hasNext() {
		if (done) {
			return false;
		}
		advance();
		return !done;
	}

	/**
	 * Reset the enumerator.
	 */
	public void reset() {
		position = start - 1;
		done = start > end;
	}

	public Object deepClone() {

		return copy3();
	}

	protected Object copy3() {
		try {
			return this.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		return new SingleDimArrayEnumerator(this);
	}

	public void remove() {
		throw new NotSupportedException(Comparison$Array$Decoder.decryptString(""));
	}

}
