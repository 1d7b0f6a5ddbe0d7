package com.aspose.email.system.collections.generic;

/**
 * Gives the key of an entry.
 */
public class KeySelector<TKey, TValue> implements Dictionary$Selector<TKey, TValue, TKey>
{
	public KeySelector(Dictionary$KeyCollection<TKey, TValue> keys)
	{
	}

	public TKey select(TKey key, TValue value)
	{
		// Gives the key alone; the value is ignored.
		return key;
	}
}
