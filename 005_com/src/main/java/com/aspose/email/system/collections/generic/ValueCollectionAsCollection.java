/*
 * Adapts the value collection of a SortedDictionary to the untyped collection interface,
 * forwarding size, sync root and enumeration to it.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;

/**
 * The values of a SortedDictionary seen as an untyped collection: reads go to it.
 */
final class ValueCollectionAsCollection implements ICollection
{
	private final SortedDictionary$ValueCollection owner;

	ValueCollectionAsCollection(SortedDictionary$ValueCollection owner)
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
		// Values are written as they are, one per slot, filling index through index + size() - 1.
		for (Object item : owner)
			array.setValue(item, index++);
	}

	public IEnumerator iterator()
	{
		return new ValueCollectionEnumeratorAsEnumerator(owner.iterator());
	}
}
