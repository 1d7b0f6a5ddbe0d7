/*
 * Adapts a SortedDictionary to the untyped collection interface. Size, sync root and enumeration
 * go straight to the dictionary, and copyTo walks the dictionary writing its pairs into an array.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;

/**
 * A SortedDictionary (its key/value pairs) seen as an untyped collection: reads go to it.
 */
final class SortedDictionaryAsCollection implements ICollection
{
	private final SortedDictionary owner;

	SortedDictionaryAsCollection(SortedDictionary owner)
	{
		this.owner = owner;
	}

	public int size()
	{
		return owner.size();
	}

	public Object getSyncRoot()
	{
		return owner;
	}

	public boolean isSynchronized()
	{
		return false;
	}

	public void copyTo(Array array, int index)
	{
		// Writes one pair per slot and advances index each time, so the pairs fill slots index
		// through index + size() - 1.
		for (Object item : owner)
			array.setValue(((KeyValuePair) item).Clone(), index++);
	}

	public IEnumerator iterator()
	{
		// Wraps the dictionary's own enumerator so untyped callers see the same sequence.
		return new SortedDictionaryEnumeratorAsEnumerator(owner.iterator());
	}
}
