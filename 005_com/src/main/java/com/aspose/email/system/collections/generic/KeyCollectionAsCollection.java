/*
 * Adapts a SortedDictionary key collection to the untyped ICollection interface, passing size,
 * iteration and copying through to the wrapped collection.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;

/**
 * The keys of a SortedDictionary seen as an untyped collection: reads go to it.
 */
final class KeyCollectionAsCollection implements ICollection
{
	private final SortedDictionary$KeyCollection owner;

	KeyCollectionAsCollection(SortedDictionary$KeyCollection owner)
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
		// Writes keys in the owner's iteration order to consecutive slots from index upward;
		// bounds are left to the array's setValue.
		for (Object item : owner)
			array.setValue(item, index++);
	}

	public IEnumerator iterator()
	{
		return new KeyCollectionEnumeratorAsEnumerator(owner.iterator());
	}
}
