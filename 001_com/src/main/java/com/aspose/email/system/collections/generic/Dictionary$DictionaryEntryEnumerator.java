/*
 * Presents a Dictionary's pairs as DictionaryEntry objects. Each enumerator wraps an iterator
 * taken from the dictionary when it is created, and on each next turns the current KeyValuePair
 * into a new DictionaryEntry with the same key and value.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;

import java.util.Iterator;

/**
 * The entries of a dictionary as DictionaryEntry values.
 */
public class Dictionary$DictionaryEntryEnumerator<TKey, TValue> implements IEnumerable<DictionaryEntry>
{
	private final Dictionary<TKey, TValue> dictionary;

	public Dictionary$DictionaryEntryEnumerator(Dictionary<TKey, TValue> dictionary, Object owner)
	{
		this.dictionary = dictionary;
	}

	public IEnumerator<DictionaryEntry> iterator()
	{
		return new IEnumerator<DictionaryEntry>()
		{
			private Iterator<KeyValuePair<TKey, TValue>> it = dictionary.iterator();

			public boolean hasNext()
			{
				return it.hasNext();
			}

			public DictionaryEntry next()
			{
				KeyValuePair<TKey, TValue> pair = it.next();
				// A new DictionaryEntry is built per step, so callers get separate objects rather
				// than the pair itself.
				return new DictionaryEntry(pair.getKey(), pair.getValue());
			}

			public void reset()
			{
				// Reset asks the dictionary for a new iterator, so the walk restarts from the
				// dictionary's first pair.
				it = dictionary.iterator();
			}
		};
	}
}
