package com.aspose.email.system.collections.generic;

/**
 * A SortedDictionary seen only as a sequence of its key/value pairs.
 */
final class SortedDictionaryAsGenericEnumerable<TKey, TValue> implements IGenericEnumerable<KeyValuePair<TKey, TValue>>
{
	private final SortedDictionary<TKey, TValue> owner;

	SortedDictionaryAsGenericEnumerable(SortedDictionary<TKey, TValue> owner)
	{
		this.owner = owner;
	}

	public IGenericEnumerator<KeyValuePair<TKey, TValue>> iterator()
	{
		// Hands out the dictionary's own enumerator; this view adds nothing else.
		return owner.iterator();
	}
}
