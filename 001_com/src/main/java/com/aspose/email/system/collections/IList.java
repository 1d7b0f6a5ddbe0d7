/*
 * Declares positional access to an untyped collection: read and write by index, add, insert,
 * search, and remove by value or index, plus read-only and fixed-size flags.
 */
package com.aspose.email.system.collections;

/**
 * A collection of values reached by index.
 */
public interface IList extends ICollection
{
	Object get_Item(int index);

	void set_Item(int index, Object value);

	int addItem(Object value);

	void clear();

	boolean contains(Object value);

	int indexOf(Object value);

	void insertItem(int index, Object value);

	void removeItem(Object value);

	void removeAt(int index);

	boolean isReadOnly();

	boolean isFixedSize();
}
