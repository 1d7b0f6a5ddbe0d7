/*
 * Maps strings to strings in a LinkedHashMap whose keys are lower-cased by key(), so lookups
 * ignore case and keys keep the order in which they were first inserted. Every keyed method passes
 * through key(), which rejects null. set_Item overwrites an existing value, while add throws
 * ArgumentException for a key already present in any case. getKeys and iterator hand out copies
 * made at call time, and they hold the lower-cased keys rather than the caller's spelling.
 */
package com.aspose.email.system.collections.specialized;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Strings by string key; keys are kept in lower case, so they match without regard to case.
 */
public class StringDictionary implements IEnumerable
{
	private final LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();

	public StringDictionary()
	{
	}

	private static String key(String key)
	{
		if (key == null)
			throw new ArgumentNullException();
		// Locale.ROOT keeps the lowering the same in every default locale; "Content-Type" and
		// "CONTENT-TYPE" both become "content-type".
		return key.toLowerCase(Locale.ROOT);
	}

	public String get_Item(String key)
	{
		return map.get(key(key));
	}

	public void set_Item(String key, String value)
	{
		// Putting an existing key again replaces its value but keeps its original place in the
		// order.
		map.put(key(key), value);
	}

	public void add(String key, String value)
	{
		String k = key(key);
		// The test runs on the lowered key, so adding "A" after "a" throws.
		if (map.containsKey(k))
			throw new ArgumentException();
		map.put(k, value);
	}

	public void remove(String key)
	{
		map.remove(key(key));
	}

	public void clear()
	{
		map.clear();
	}

	public boolean containsKey(String key)
	{
		return map.containsKey(key(key));
	}

	public int size()
	{
		return map.size();
	}

	public ICollection getKeys()
	{
		return new Snapshot<String>(new ArrayList<String>(map.keySet()));
	}

	/** Walks the entries as DictionaryEntry values. */
	public IEnumerator iterator()
	{
		// Entries are copied before enumeration starts, so changing the dictionary during a walk
		// does not affect this enumerator.
		ArrayList<DictionaryEntry> entries = new ArrayList<DictionaryEntry>();
		for (Map.Entry<String, String> e : map.entrySet())
			entries.add(new DictionaryEntry(e.getKey(), e.getValue()));
		return new Snapshot<DictionaryEntry>(entries).iterator();
	}

	/** A fixed list of values seen as a collection. */
	private static final class Snapshot<T> implements ICollection<T>
	{
		private final ArrayList<T> items;

		Snapshot(ArrayList<T> items)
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
			for (int i = 0; i < items.size(); i++)
				array.setValue(items.get(i), index + i);
		}

		public IEnumerator<T> iterator()
		{
			return new IEnumerator<T>()
			{
				private Iterator<T> it = items.iterator();

				public boolean hasNext()
				{
					return it.hasNext();
				}

				public T next()
				{
					return it.next();
				}

				public void reset()
				{
					it = items.iterator();
				}
			};
		}
	}

	public String get(String key)
	{
		return get_Item(key);
	}
}
