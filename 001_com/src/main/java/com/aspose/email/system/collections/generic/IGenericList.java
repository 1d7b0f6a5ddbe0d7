package com.aspose.email.system.collections.generic;

/**
 * A typed collection of values reached by index.
 */
public interface IGenericList<T> extends IGenericCollection<T>
{
	T get_Item(int index);

	void set_Item(int index, T value);

	/**
	 * Collection treats a negative answer as "not in the list".
	 */
	int indexOfItem(T item);

	void insertItem(int index, T item);

	void removeAt(int index);
}
