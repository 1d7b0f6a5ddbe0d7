package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;

/**
 * A SortedDictionary (its key/value pairs) seen as an untyped sequence.
 */
final class SortedDictionaryAsEnumerable implements IEnumerable
{
	private final SortedDictionary owner;

	SortedDictionaryAsEnumerable(SortedDictionary owner)
	{
		this.owner = owner;
	}

	public IEnumerator iterator()
	{
		return new SortedDictionaryEnumeratorAsEnumerator(owner.iterator());
	}
}
