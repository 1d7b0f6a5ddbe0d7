package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;

/**
 * A typed enumerator of a SortedDictionary (or of its keys or values) seen as an untyped enumerator: hasNext moves on,
 * next gives the current item. Its {@link Sequence} is the typed sequence seen as an untyped one.
 */
class EnumeratorView implements IEnumerator
{
	private final IGenericEnumerator<?> inner;

	EnumeratorView(IGenericEnumerator<?> inner)
	{
		this.inner = inner;
	}

	public boolean hasNext()
	{
		return inner.hasNext();
	}

	/**
	 * Gives the current item without moving; only hasNext advances the enumerator.
	 */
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

	static class Sequence implements IEnumerable
	{
		private final IGenericEnumerable<?> owner;

		Sequence(IGenericEnumerable<?> owner)
		{
			this.owner = owner;
		}

		public IEnumerator iterator()
		{
			// Each call wraps a fresh typed enumerator, so separate walks do not affect each
			// other.
			return new EnumeratorView(owner.iterator());
		}
	}
}
