/*
 * Declares keyed access to an untyped collection: lookup, replace, add and remove by key, key and
 * value views, read-only and fixed-size flags, and an entry-aware enumerator.
 */
package com.aspose.email.system.collections;

/**
 * A collection of key/value pairs.
 */
public interface IDictionary extends ICollection
{
	Object get_Item(Object key);

	void set_Item(Object key, Object value);

	void addItem(Object key, Object value);

	void clear();

	boolean contains(Object key);

	void removeItem(Object key);

	ICollection getKeys();

	ICollection getValues();

	boolean isReadOnly();

	boolean isFixedSize();

	IDictionaryEnumerator iterator();
}
