package com.aspose.email.system.collections.generic;

/**
 * A typed collection: add, remove, test and copy its values.
 */
public interface IGenericCollection<T> extends IGenericEnumerable<T>
{
	int size();

	boolean isReadOnly();

	void addItem(T item);

	void clear();

	boolean containsItem(T item);

	/**
	 * Copies the values into array, the first one at arrayIndex.
	 */
	void copyToTArray(T[] array, int arrayIndex);

	boolean removeItem(T item);
}
