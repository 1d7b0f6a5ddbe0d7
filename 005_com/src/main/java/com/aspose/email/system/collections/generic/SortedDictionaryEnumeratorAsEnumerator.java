package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.IEnumerator;

/**
 * The enumerator of a SortedDictionary seen as an untyped enumerator (hasNext moves on, next gives the current item).
 */
final class SortedDictionaryEnumeratorAsEnumerator implements IEnumerator
{
	private final SortedDictionary$Enumerator inner;

	SortedDictionaryEnumeratorAsEnumerator(SortedDictionary$Enumerator inner)
	{
		this.inner = inner;
	}

	public boolean hasNext()
	{
		return inner.hasNext();
	}

	public Object next()
	{
		return inner.next();
	}

	public void reset()
	{
		inner.reset();
	}

	public void remove()
	{
		inner.remove();
	}
}
