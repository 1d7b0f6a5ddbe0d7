/*
 * Stores key/value pairs in a TreeMap ordered by the comparer given at construction (natural key
 * order when it is null, per TreeMap), so every positional read follows key order. Adding rejects
 * a null key and any key the map already holds; removal rejects null but ignores absent keys.
 * Positional reads walk the entry iterator from the start, so their cost grows with the index. Key
 * and value views are copies taken at call time, so later changes to the list do not show in them.
 */
package com.aspose.email.system.collections;

import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * Values by key, kept in the order of the keys that the comparer gives.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class SortedList
{
	private final TreeMap<Object, Object> map;

	public SortedList(Comparator comparer)
	{
		this.map = new TreeMap<Object, Object>(comparer);
	}

	public int size()
	{
		return map.size();
	}

	public void addItem(Object key, Object value)
	{
		if (key == null)
			throw new ArgumentNullException();
		// Duplicates are judged by the comparer, not equals: two keys that compare as 0 count as
		// the same key.
		if (map.containsKey(key))
			throw new ArgumentException();
		map.put(key, value);
	}

	public Object get_Item(Object key)
	{
		// Returns null both for a missing key and for a key stored with a null value; contains
		// tells the two apart.
		return map.get(key);
	}

	public boolean contains(Object key)
	{
		return map.containsKey(key);
	}

	/** Removes the entry with that key (nothing when there is none). */
	public void removeItem(Object key)
	{
		if (key == null)
			throw new ArgumentNullException();
		map.remove(key);
	}

	/** The key at that position in key order. */
	public Object getKey(int index)
	{
		return entryAt(index).getKey();
	}

	/** The value at that position in key order. */
	public Object getByIndex(int index)
	{
		return entryAt(index).getValue();
	}

	private java.util.Map.Entry<Object, Object> entryAt(int index)
	{
		// Checking first makes a bad index raise ArgumentOutOfRangeException rather than
		// NoSuchElementException from the iterator.
		if (index < 0 || index >= map.size())
			throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException();
		Iterator<java.util.Map.Entry<Object, Object>> it = map.entrySet().iterator();
		// Skips index entries; with index 2, this loop calls next twice and the final next returns
		// the third entry.
		for (int i = 0; i < index; i++)
			it.next();
		return it.next();
	}

	public ICollection getKeys()
	{
		return new Snapshot(new ArrayList<Object>(map.keySet()));
	}

	public ICollection getValues()
	{
		return new Snapshot(new ArrayList<Object>(map.values()));
	}

	/** A fixed list of values seen as a collection. */
	private static final class Snapshot implements ICollection
	{
		private final ArrayList<Object> items;

		Snapshot(ArrayList<Object> items)
		{
			this.items = items;
		}

		public int size()
		{
			return items.size();
		}

		public Object getSyncRoot()
		{
			return this;
		}

		public boolean isSynchronized()
		{
			return false;
		}

		public void copyTo(Array array, int index)
		{
			// Item i goes to position index + i, so index 1 with three items fills positions 1 to
			// 3.
			for (int i = 0; i < items.size(); i++)
				array.setValue(items.get(i), index + i);
		}

		public IEnumerator iterator()
		{
			return new IEnumerator()
			{
				private Iterator<Object> it = items.iterator();

				public boolean hasNext()
				{
					return it.hasNext();
				}

				public Object next()
				{
					return it.next();
				}

				public void reset()
				{
					// Starting a fresh iterator over the same copy puts the enumerator back before
					// the first value.
					it = items.iterator();
				}
			};
		}
	}
}
