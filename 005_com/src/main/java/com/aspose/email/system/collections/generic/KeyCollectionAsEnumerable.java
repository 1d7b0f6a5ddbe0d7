package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;

/**
 * The keys of a SortedDictionary seen as an untyped sequence.
 */
final class KeyCollectionAsEnumerable implements IEnumerable
{
	private final SortedDictionary$KeyCollection owner;

	KeyCollectionAsEnumerable(SortedDictionary$KeyCollection owner)
	{
		this.owner = owner;
	}

	public IEnumerator iterator()
	{
		return new KeyCollectionEnumeratorAsEnumerator(owner.iterator());
	}
}
