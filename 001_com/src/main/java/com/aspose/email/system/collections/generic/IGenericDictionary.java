/*
 * Declares a typed key/value collection on top of the collection of pairs: lookup, replace, add
 * and remove by key, key lookup, and separate key and value views.
 */
package com.aspose.email.system.collections.generic;

/**
 * A typed collection of key/value pairs.
 */
public interface IGenericDictionary<TKey, TValue> extends IGenericCollection<KeyValuePair<TKey, TValue>>
{
	TValue get_Item(TKey key);

	void set_Item(TKey key, TValue value);

	IGenericCollection<TKey> getKeys();

	IGenericCollection<TValue> getValues();

	boolean containsKey(TKey key);

	void addItem(TKey key, TValue value);

	boolean removeItemByKey(TKey key);

	boolean tryGetValue(TKey key, Object[] value);
}
