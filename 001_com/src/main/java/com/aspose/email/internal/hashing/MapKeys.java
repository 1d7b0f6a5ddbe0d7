/*
 * Presents a java.util collection view as a read-only ICollection. Size, copying and enumeration
 * go straight to that view, so changes to the owning map show at once. The public constructor
 * takes a MapHashtable's key set and sync root; the protected one accepts any other view.
 */
package com.aspose.email.internal.hashing;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;

/** The keys of a MapHashtable, as a live read-only collection over its map (MapValues and the ea twins: another view). */
public class MapKeys implements ICollection
{
	private final Object syncRoot;
	private final java.util.Collection view;

	public MapKeys(com.aspose.email.internal.hashing.MapHashtable owner)
	{
		this(owner.getSyncRoot(), owner.map.keySet());
	}

	protected MapKeys(Object syncRoot, java.util.Collection view)
	{
		this.syncRoot = syncRoot;
		this.view = view;
	}

	@Override
	public int size()
	{
		return view.size();
	}

	@Override
	public Object getSyncRoot()
	{
		return syncRoot;
	}

	@Override
	public boolean isSynchronized()
	{
		// Reports false even though the owner's sync root is handed out. Callers who need locking
		// must lock on getSyncRoot themselves.
		return false;
	}

	@Override
	public void copyTo(Array array, int index)
	{
		// Writes items in the view's iteration order, starting at index and advancing one slot per
		// item.
		for (Object item : view)
		{
			array.setValue(item, index++);
		}
	}

	@Override
	public IEnumerator iterator()
	{
		return new IEnumerator()
		{
			// Each call makes an independent enumerator with its own iterator.
			private java.util.Iterator items = view.iterator();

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
				// Starts a new iterator over the live view, so after reset it sees the map as it
				// is now.
				items = view.iterator();
			}
		};
	}
}
