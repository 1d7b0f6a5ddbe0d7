package com.aspose.email.system.collections.generic;

/**
 * A SortedDictionary (its key/value pairs) seen as an untyped sequence.
 */
final class SortedDictionaryAsEnumerable extends EnumeratorView.Sequence
{
	SortedDictionaryAsEnumerable(SortedDictionary owner)
	{
		// Its enumerator comes from the dictionary's typed iterator.
		super(owner);
	}
}
