package com.aspose.email.system;

import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.generic.IGenericEnumerator;

/**
 * Enumerator of an ArrayGenericList: walks the items of the array it wraps (as 003's ArrayListViewIterator).
 */
public class ArrayGenericEnumerator<T> implements IGenericEnumerator<T>
{
	private final IEnumerator enumerator;

	ArrayGenericEnumerator(ArrayGenericList<T> owner)
	{
		this.enumerator = owner.array.iterator();
	}

	@Override
	public T next()
	{
		return (T) enumerator.next();
	}

	@Override
	public void remove()
	{
		enumerator.remove();
	}

	@Override
	public boolean hasNext()
	{
		return enumerator.hasNext();
	}

	@Override
	public void reset()
	{
		enumerator.reset();
	}

	@Override
	public void dispose()
	{
	}
}
