/*
 * Selector whose select ignores the key and returns the value unchanged, null included.
 */
package com.aspose.email.system.collections.generic;

/**
 * Gives the value of an entry.
 */
public class ValueSelector<TKey, TValue> implements Dictionary$Selector<TKey, TValue, TValue>
{
	public ValueSelector(Dictionary$ValueCollection<TKey, TValue> values)
	{
	}

	public TValue select(TKey key, TValue value)
	{
		return value;
	}
}
