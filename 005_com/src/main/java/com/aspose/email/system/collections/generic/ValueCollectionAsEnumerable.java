package com.aspose.email.system.collections.generic;

/**
 * The values of a SortedDictionary seen as an untyped sequence.
 */
final class ValueCollectionAsEnumerable extends EnumeratorView.Sequence
{
	ValueCollectionAsEnumerable(SortedDictionary$ValueCollection owner)
	{
		// Its enumerator comes from the value collection's typed iterator.
		super(owner);
	}
}
