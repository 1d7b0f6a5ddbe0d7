/*
 * Adapts the dictionary's pair enumerator to the untyped dictionary-enumerator interface. hasNext,
 * reset and remove go straight to the inner enumerator. Key, value, entry and next all read the
 * pair through the inner enumerator's next().
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.IDictionaryEnumerator;

/**
 * The enumerator of a SortedDictionary seen as an untyped dictionary enumerator: its items are dictionary entries.
 */
final class SortedDictionaryEnumeratorAsDictionaryEnumerator implements IDictionaryEnumerator
{
	private final SortedDictionary$Enumerator inner;

	SortedDictionaryEnumeratorAsDictionaryEnumerator(SortedDictionary$Enumerator inner)
	{
		this.inner = inner;
	}

	/**
	 * Not cached: each accessor calls the inner next() anew.
	 */
	private KeyValuePair current()
	{
		return (KeyValuePair) inner.next();
	}

	public Object getKey()
	{
		return current().getKey();
	}

	public Object getValue()
	{
		return current().getValue();
	}

	public DictionaryEntry getEntry()
	{
		// Calls the inner next() twice, once for the key and once for the value, so the two match
		// only if the inner next() gives the same pair on repeated calls.
		return new DictionaryEntry(getKey(), getValue());
	}

	public boolean hasNext()
	{
		return inner.hasNext();
	}

	public Object next()
	{
		// Builds a fresh DictionaryEntry on each call.
		return getEntry();
	}

	public void reset()
	{
		inner.reset();
	}

	public void remove()
	{
		inner.remove();
	}
}
