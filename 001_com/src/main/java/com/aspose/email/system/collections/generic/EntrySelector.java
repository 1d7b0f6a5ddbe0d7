package com.aspose.email.system.collections.generic;

/**
 * Gives the key and value of an entry as a pair.
 */
public class EntrySelector<TKey, TValue> implements Dictionary$Selector<TKey, TValue, KeyValuePair<TKey, TValue>>
{
	public EntrySelector(Dictionary<TKey, TValue> dictionary)
	{
	}

	public KeyValuePair<TKey, TValue> select(TKey key, TValue value)
	{
		// A new pair for every entry, holding the same key and value references.
		return new KeyValuePair<TKey, TValue>(key, value);
	}
}
