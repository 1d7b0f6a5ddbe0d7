/*
 * Adapts a SortedDictionary to the untyped dictionary interface. Each call converts its untyped
 * key and value with the dictionary's toKey and toValue, then forwards, so the adapter keeps no
 * state beyond the dictionary it wraps. The key and value collections, enumerator and copyTo all
 * come from views the dictionary itself hands out.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IDictionary;
import com.aspose.email.system.collections.IDictionaryEnumerator;

/**
 * A SortedDictionary seen as an untyped dictionary: reads and writes go to it. A missing key reads as null.
 */
final class SortedDictionaryAsDictionary implements IDictionary
{
	private final SortedDictionary owner;

	SortedDictionaryAsDictionary(SortedDictionary owner)
	{
		this.owner = owner;
	}

	public Object get_Item(Object key)
	{
		// tryGetValue hands the found value back through this one-slot array.
		Object[] value = new Object[] { null };
		// A null key is tested before toKey runs, so it reads as null. A missing key also reads as
		// null, so a null result cannot tell a missing key from one stored with a null value.
		return key != null && owner.tryGetValue(owner.toKey(key), value) ? value[0] : null;
	}

	public void set_Item(Object key, Object value)
	{
		owner.set_Item(owner.toKey(key), owner.toValue(value));
	}

	public void addItem(Object key, Object value)
	{
		owner.addItem(owner.toKey(key), owner.toValue(value));
	}

	public void clear()
	{
		owner.clear();
	}

	public boolean contains(Object key)
	{
		// A null key answers false without reaching toKey.
		return key != null && owner.containsKey(owner.toKey(key));
	}

	public void removeItem(Object key)
	{
		owner.removeItemByKey(owner.toKey(key));
	}

	public ICollection getKeys()
	{
		return owner.getKeys().getICollection();
	}

	public ICollection getValues()
	{
		return owner.getValues().getICollection();
	}

	public boolean isReadOnly()
	{
		return false;
	}

	public boolean isFixedSize()
	{
		return false;
	}

	public IDictionaryEnumerator iterator()
	{
		// The dictionary's pair enumerator, wrapped so that its items come out as dictionary
		// entries.
		return owner.iterator().getIDictionaryEnumerator();
	}

	public int size()
	{
		return owner.size();
	}

	public Object getSyncRoot()
	{
		return owner;
	}

	public boolean isSynchronized()
	{
		return false;
	}

	public void copyTo(Array array, int index)
	{
		owner.getICollection().copyTo(array, index);
	}
}
