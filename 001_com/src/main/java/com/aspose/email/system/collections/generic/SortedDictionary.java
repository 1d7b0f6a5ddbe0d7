package com.aspose.email.system.collections.generic;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.KeyNotFoundException;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;

/**
 * A dictionary kept sorted by its keys (the .NET SortedDictionary): keys in their natural order or the given
 * comparer's; null keys are not allowed. Keys and values are listed in key order.
 */
public class SortedDictionary<TKey, TValue> implements IGenericDictionary<TKey, TValue>
{
	private final TreeMap<TKey, TValue> map;

	public SortedDictionary()
	{
		map = new TreeMap<TKey, TValue>();
	}

	public SortedDictionary(Comparator<? super TKey> comparer)
	{
		map = comparer == null ? new TreeMap<TKey, TValue>() : new TreeMap<TKey, TValue>(comparer);
	}

	public SortedDictionary(IGenericDictionary<TKey, TValue> dictionary)
	{
		this(dictionary, null);
	}

	public SortedDictionary(IGenericDictionary<TKey, TValue> dictionary, Comparator<? super TKey> comparer)
	{
		this(comparer);
		if (dictionary == null)
			throw new ArgumentNullException("dictionary");
		for (KeyValuePair<TKey, TValue> pair : dictionary)
			addItem(pair.getKey(), pair.getValue());
	}

	public Comparator<? super TKey> getComparer()
	{
		return map.comparator();
	}

	private static void checkKey(Object key)
	{
		if (key == null)
			throw new ArgumentNullException("key");
	}

	@Override
	public TValue get_Item(TKey key)
	{
		checkKey(key);
		if (!map.containsKey(key))
			throw new KeyNotFoundException();
		return map.get(key);
	}

	@Override
	public void set_Item(TKey key, TValue value)
	{
		checkKey(key);
		map.put(key, value);
	}

	@Override
	public IGenericCollection<TKey> getKeys()
	{
		List<TKey> keys = new List<TKey>();
		for (TKey key : map.keySet())
			keys.addItem(key);
		return keys;
	}

	@Override
	public IGenericCollection<TValue> getValues()
	{
		List<TValue> values = new List<TValue>();
		for (TValue value : map.values())
			values.addItem(value);
		return values;
	}

	@Override
	public boolean containsKey(TKey key)
	{
		checkKey(key);
		return map.containsKey(key);
	}

	public boolean containsValue(TValue value)
	{
		return map.containsValue(value);
	}

	@Override
	public void addItem(TKey key, TValue value)
	{
		checkKey(key);
		if (map.containsKey(key))
			throw new ArgumentException("An item with the same key has already been added.");
		map.put(key, value);
	}

	@Override
	public boolean removeItemByKey(TKey key)
	{
		checkKey(key);
		if (!map.containsKey(key))
			return false;
		map.remove(key);
		return true;
	}

	@Override
	public boolean tryGetValue(TKey key, Object[] value)
	{
		checkKey(key);
		if (map.containsKey(key))
		{
			value[0] = map.get(key);
			return true;
		}
		value[0] = null;
		return false;
	}

	@Override
	public int size()
	{
		return map.size();
	}

	public int getCount()
	{
		return map.size();
	}

	@Override
	public boolean isReadOnly()
	{
		return false;
	}

	@Override
	public void addItem(KeyValuePair<TKey, TValue> item)
	{
		addItem(item.getKey(), item.getValue());
	}

	@Override
	public void clear()
	{
		map.clear();
	}

	private boolean holds(KeyValuePair<TKey, TValue> item)
	{
		TKey key = item.getKey();
		if (key == null || !map.containsKey(key))
			return false;
		TValue value = map.get(key);
		return value == null ? item.getValue() == null : value.equals(item.getValue());
	}

	@Override
	public boolean containsItem(KeyValuePair<TKey, TValue> item)
	{
		return holds(item);
	}

	@Override
	public void copyToTArray(KeyValuePair<TKey, TValue>[] array, int arrayIndex)
	{
		if (array == null)
			throw new ArgumentNullException("array");
		if (arrayIndex < 0 || arrayIndex > array.length)
			throw new ArgumentOutOfRangeException("arrayIndex");
		if (array.length - arrayIndex < map.size())
			throw new ArgumentException("The array is too small.");
		int i = arrayIndex;
		for (Map.Entry<TKey, TValue> entry : map.entrySet())
			array[i++] = new KeyValuePair<TKey, TValue>(entry.getKey(), entry.getValue());
	}

	@Override
	public boolean removeItem(KeyValuePair<TKey, TValue> item)
	{
		if (!holds(item))
			return false;
		map.remove(item.getKey());
		return true;
	}

	/** The pairs in key order. */
	@Override
	public IGenericEnumerator<KeyValuePair<TKey, TValue>> iterator()
	{
		return new PairEnumerator();
	}

	private final class PairEnumerator implements IGenericEnumerator<KeyValuePair<TKey, TValue>>
	{
		private Iterator<Map.Entry<TKey, TValue>> entries = map.entrySet().iterator();

		@Override
		public boolean hasNext()
		{
			return entries.hasNext();
		}

		@Override
		public KeyValuePair<TKey, TValue> next()
		{
			if (!entries.hasNext())
				throw new NoSuchElementException();
			Map.Entry<TKey, TValue> entry = entries.next();
			return new KeyValuePair<TKey, TValue>(entry.getKey(), entry.getValue());
		}

		@Override
		public void remove()
		{
			entries.remove();
		}

		@Override
		public void reset()
		{
			entries = map.entrySet().iterator();
		}

		@Override
		public void dispose()
		{
		}
	}
}
