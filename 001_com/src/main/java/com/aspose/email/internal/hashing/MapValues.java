package com.aspose.email.internal.hashing;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;

/** The values of a MapHashtable, as a live read-only collection over its map. */
public class MapValues implements ICollection
{
	private final MapHashtable owner;

	public MapValues(com.aspose.email.internal.hashing.MapHashtable owner)
	{
		this.owner = owner;
	}

	@Override
	public int size()
	{
		return owner.map.size();
	}

	@Override
	public Object getSyncRoot()
	{
		return owner.getSyncRoot();
	}

	@Override
	public boolean isSynchronized()
	{
		return false;
	}

	@Override
	public void copyTo(Array array, int index)
	{
		for (Object item : owner.map.values())
		{
			array.setValue(item, index++);
		}
	}

	@Override
	public IEnumerator iterator()
	{
		return new IEnumerator()
		{
			private java.util.Iterator items = owner.map.values().iterator();

			@Override
			public boolean hasNext()
			{
				return items.hasNext();
			}

			@Override
			public Object next()
			{
				return items.next();
			}

			@Override
			public void reset()
			{
				items = owner.map.values().iterator();
			}
		};
	}
}
