package com.aspose.email.system.collections;

import com.aspose.email.system.Array;

/**
 * A sized sequence that copies itself into an array.
 */
public interface ICollection<T> extends IEnumerable<T>
{
	int size();

	Object getSyncRoot();

	boolean isSynchronized();

	/**
	 * Writes the values into array, the first one at position index.
	 */
	void copyTo(Array array, int index);
}
