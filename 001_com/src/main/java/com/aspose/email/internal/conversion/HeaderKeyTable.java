package com.aspose.email.internal.conversion;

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
			// A key listed twice keeps its first position; e.g. ("a", "b", "a") maps "a" to 0.
			if (!indexes.containsKey(keys[i]))
				indexes.put(keys[i], i);
		}
	}

	public int indexOf(String key)
	{
		// A null key is never looked up and gives -1.
		Integer index = key == null ? null : indexes.get(key);
		return index == null ? -1 : index;
	}
}
