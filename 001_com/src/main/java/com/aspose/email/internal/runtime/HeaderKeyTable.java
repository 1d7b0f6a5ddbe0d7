package com.aspose.email.internal.runtime;

import java.util.HashMap;

/**
 * Maps each of its keys to its position in the list it was made with; an unknown key gives -1
 * (the index of a string switch).
 */
public final class HeaderKeyTable
{
	private final HashMap<String, Integer> indexes = new HashMap<String, Integer>();

	public HeaderKeyTable(String... keys)
	{
		for (int i = 0; i < keys.length; i++)
		{
			// On a duplicate key the first position wins. For example, keys ("a", "b", "a") give
			// "a" index 0.
			if (!indexes.containsKey(keys[i]))
				indexes.put(keys[i], i);
		}
	}

	/**
	 * All six lookups do the same thing: the key's first position, or -1 for a null or unknown
	 * key.
	 */
	public int getCode(String key)
	{
		Integer index = key == null ? null : indexes.get(key);
		return index == null ? -1 : index;
	}

	public int getIndex(String key)
	{
		Integer index = key == null ? null : indexes.get(key);
		return index == null ? -1 : index;
	}

	public int indexOf(String key)
	{
		Integer index = key == null ? null : indexes.get(key);
		return index == null ? -1 : index;
	}

	public int lookup(String key)
	{
		Integer index = key == null ? null : indexes.get(key);
		return index == null ? -1 : index;
	}

	public int lookupCode(String key)
	{
		Integer index = key == null ? null : indexes.get(key);
		return index == null ? -1 : index;
	}

	public int indexOfKey(String key)
	{
		Integer index = key == null ? null : indexes.get(key);
		return index == null ? -1 : index;
	}
}
