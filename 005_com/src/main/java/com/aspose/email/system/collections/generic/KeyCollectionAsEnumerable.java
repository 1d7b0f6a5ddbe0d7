package com.aspose.email.system.collections.generic;

/**
 * The keys of a SortedDictionary seen as an untyped sequence.
 */
final class KeyCollectionAsEnumerable extends EnumeratorView.Sequence
{
	KeyCollectionAsEnumerable(SortedDictionary$KeyCollection owner)
	{
		// Its enumerator comes from the key collection's typed iterator.
		super(owner);
	}
}
