package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;

/**
 * The values of a SortedDictionary seen as an untyped sequence.
 */
final class ValueCollectionAsEnumerable implements IEnumerable
{
	private final SortedDictionary$ValueCollection owner;

	ValueCollectionAsEnumerable(SortedDictionary$ValueCollection owner)
	{
		this.owner = owner;
	}

	public IEnumerator iterator()
	{
		return new ValueCollectionEnumeratorAsEnumerator(owner.iterator());
	}
}
