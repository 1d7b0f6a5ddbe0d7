/*
 * Enumerates a MapHashtable's entries through the wrapped map's entry-set iterator, exposing the
 * entry last returned by next as a key, a value or a copied DictionaryEntry. The owner's version
 * is captured at construction, and hasNext throws once the owner reports a different version.
 */
package com.aspose.email.internal.hashing;

import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Iterator;
import java.util.Map;

/**
 * Перечислитель элементов {@link MapHashtable}
*/
class MapEnumerator implements com.aspose.email.system.collections.IDictionaryEnumerator
{
	private Map.Entry current;
	private int expectedVersion;
	private Iterator iterator;
	final MapHashtable owner;

	/**
	 * Конструктор
	 * 
	 * @param owner - обертываемый экземпляра {@link MapHashtable}
	*/
	MapEnumerator(MapHashtable owner)
	{
		this.owner = owner;

		this.current = null;
		// Snapshot compared by hasNext; it is not refreshed by reset, so a changed owner keeps
		// failing after reset.
		this.expectedVersion = owner.getVersion();
		this.iterator = owner.entrySet().iterator();
	}

	/**
	 * Текущий элемент
	*/
	@Override
	public com.aspose.email.system.collections.DictionaryEntry getEntry()
	{
		// current is null before the first next and after reset, so reading then throws.
		if (current != null)
		{
			return new com.aspose.email.system.collections.DictionaryEntry(current.getKey(), current.getValue());
		}
		throw new InvalidOperationException(Messages.decode(""));
	}

	/**
	 * Ключ
	*/
	@Override
	public Object getKey()
	{
		if (current != null)
		{
			return current.getKey();
		}
		throw new InvalidOperationException(Messages.decode(""));
	}

	/**
	 * Значение
	*/
	@Override
	public Object getValue()
	{
		if (current != null)
		{
			return current.getValue();
		}
		throw new InvalidOperationException(Messages.decode(""));
	}

	/**
	 * Следующее значение
	*/
	@Override
	public Object next()
	{
		// No version check here; only hasNext performs one.
		current = (Map.Entry) iterator.next();
		return current;
	}

	/** Проверка следующего
	*/
	@Override
	public boolean hasNext()
	{
		if (expectedVersion != owner.getVersion())
			throw new InvalidOperationException(
					Messages.decode(""));
		return iterator.hasNext();
	}

	/**
	 * Установка на начальное значение 
	*/
	@Override
	public void reset()
	{
		this.iterator = owner.entrySet().iterator();
		current = null;
	}

	/**
	 * Удаление
	*/
	@Override
	public void remove()
	{
		iterator.remove();
	}
}
