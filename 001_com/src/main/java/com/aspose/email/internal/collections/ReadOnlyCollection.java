/*
 * A read-only view over a generic list. Its overrides for inserting, replacing, removing and
 * clearing all throw NotSupportedException, so any change made through the view fails.
 */
package com.aspose.email.internal.collections;

import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * A read-only view of a list: reads go to the list, changes are refused.
 */
public class ReadOnlyCollection<T> extends Collection<T>
{
	public ReadOnlyCollection(IGenericList<T> list)
	{
		super(list);
	}

	/**
	 * Reports true so that a caller can test the view before trying a change that would throw.
	 */
	@Override
	public boolean isReadOnly()
	{
		return true;
	}

	@Override
	public void insertItem(int index, T item)
	{
		throw new NotSupportedException();
	}

	@Override
	protected void setItem(int index, T item)
	{
		throw new NotSupportedException();
	}

	@Override
	public void removeAt(int index)
	{
		throw new NotSupportedException();
	}

	@Override
	protected void clearItems()
	{
		throw new NotSupportedException();
	}
}
