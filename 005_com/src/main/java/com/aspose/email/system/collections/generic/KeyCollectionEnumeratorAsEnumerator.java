package com.aspose.email.system.collections.generic;

/**
 * The enumerator of the keys of a SortedDictionary seen as an untyped enumerator.
 */
final class KeyCollectionEnumeratorAsEnumerator extends EnumeratorView
{
	KeyCollectionEnumeratorAsEnumerator(SortedDictionary$KeyCollection$Enumerator inner)
	{
		// All calls pass straight through to the typed key enumerator.
		super(inner);
	}
}
