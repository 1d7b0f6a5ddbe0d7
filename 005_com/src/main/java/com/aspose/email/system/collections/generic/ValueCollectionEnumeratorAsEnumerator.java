package com.aspose.email.system.collections.generic;

/**
 * The enumerator of the values of a SortedDictionary seen as an untyped enumerator.
 */
final class ValueCollectionEnumeratorAsEnumerator extends EnumeratorView
{
	ValueCollectionEnumeratorAsEnumerator(SortedDictionary$ValueCollection$Enumerator inner)
	{
		// All calls pass straight through to the typed value enumerator.
		super(inner);
	}
}
