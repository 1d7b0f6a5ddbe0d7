package com.aspose.email.system.collections.generic;

/**
 * The enumerator of a SortedDictionary seen as an untyped enumerator.
 */
final class SortedDictionaryEnumeratorAsEnumerator extends EnumeratorView
{
	SortedDictionaryEnumeratorAsEnumerator(SortedDictionary$Enumerator inner)
	{
		// All calls pass straight through to the typed pair enumerator.
		super(inner);
	}
}
