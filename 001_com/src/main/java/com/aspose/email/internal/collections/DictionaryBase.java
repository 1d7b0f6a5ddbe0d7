package com.aspose.email.internal.collections;

import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.ICollection;

/**
 * Base of a typed dictionary (the .NET DictionaryBase): subclasses keep their entries in the inner Hashtable
 * (getDictionary()) and expose its keys and values.
 */
public abstract class DictionaryBase
{
	/**
	 * Made once with the object and never replaced; subclasses add and remove entries through
	 * getDictionary().
	 */
	private final Hashtable dictionary = new Hashtable();

	protected Hashtable getDictionary()
	{
		return dictionary;
	}

	/**
	 * Keys and values come straight from the inner Hashtable.
	 */
	public ICollection getKeys()
	{
		return dictionary.getKeys();
	}

	public ICollection getValues()
	{
		return dictionary.getValues();
	}

	public int size()
	{
		return dictionary.size();
	}

	public void clear()
	{
		dictionary.clear();
	}
}
