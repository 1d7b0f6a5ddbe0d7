package com.aspose.email.internal.hashing;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Обертка для {@link java.util.Map} в класс {@link com.aspose.email.system.collections.Hashtable}
*/
public class MapHashtable extends com.aspose.email.system.collections.Hashtable
{
	java.util.Map map;
	private int version2;

	/**
	 * Конструктор
	 * 
	 * @param map - реализация обертываемого класса {@link java.util.Map}
	*/
	public MapHashtable(java.util.Map map)
	{
		this.map = map;
		if (map instanceof com.aspose.email.system.collections.Hashtable)
			version2 = ((com.aspose.email.system.collections.Hashtable) map).getVersion();
	}

	/**
	 * Версия (ревизия) коллекции
	*/
	@Override
	public int getVersion()
	{
		return map instanceof com.aspose.email.system.collections.Hashtable ? ((com.aspose.email.system.collections.Hashtable) map).getVersion()
				: version2;
	}

	/**
	 * Добавление элемента
	 * 
	 * @param key - ключ
	 * 
	 * @param nvalue - значение
	*/
	@Override
	public void addItem(Object key, Object nvalue)
	{
		map.put(key, nvalue);
		version2++;
	}

	/**
	 * Очистка коллекции
	*/
	@Override
	public void clear()
	{
		map.clear();
		version2++;
	}

	/**
	 * Копия элементов в новый {@link java.util.Hashtable}
	*/
	@Override
	public Object deepClone()
	{
		java.util.Map cloned = new java.util.Hashtable(map.size());
		for (Object key : map.keySet())
		{
			cloned.put(key, map.get(key));
		}
		return cloned;
	}

	/**
	 * Проверка есть ли ключ
	 * 
	 * @param key - искомый объект 
	 * 
	 * @return - признак наличия ключа в коллекции
	*/
	@Override
	public boolean contains(Object key)
	{
		return map.containsKey(key);
	}

	/**
	 * Проверка есть ли ключ
	 * 
	 * @param key - искомый объект 
	 * 
	 * @return - признак наличия ключа в коллекции
	*/
	@Override
	public boolean containsKey(Object key)
	{
		return map.containsKey(key);
	}

	/**
	 * Проверка есть ли значение
	 * 
	 * @param value - искомое значение 
	 * 
	 * @return - признак наличия значения в коллекции
	*/
	@Override
	public boolean containsValue(Object value)
	{
		return map.containsValue(value);
	}

	/**
	 * Копирование элементов в массив с заданного индекса
	 * 
	 * @param array - массив-приемник 
	 * 
	 * @param index - начальный индекс
	*/
	@Override
	public void copyTo(com.aspose.email.system.Array array, int index)
	{
		if (array == null)
		{
			throw new ArgumentNullException(Messages.decode(""),
					Messages.decode(""));
		}
		if (array.getRank() != 1)
		{
			throw new ArgumentException(Messages.decode(""));
		}
		if (index < 0)
		{
			throw new ArgumentOutOfRangeException(Messages.decode(""),
					Messages.decode(""));
		}
		if (array.getLength() - index < size())
		{
			throw new ArgumentException(Messages.decode(""));
		}
		for (Object key : map.keySet())
		{
			array.setValue(new com.aspose.email.system.collections.DictionaryEntry(key, map.get(key)).clone(), index++);
		}
	}

	/**
	 * Перечислитель коллекции
	*/
	@Override
	public com.aspose.email.system.collections.IDictionaryEnumerator iterator()
	{
		return new MapEnumerator(this);
	}

	/**
	 * Хеш-код обертываемой коллекции (ключ не учитывается)
	 * 
	 * @param key - ключ
	*/
	@Override
	protected int getHash(Object key)
	{
		return map.hashCode();
	}

	/**
	 * Заглушка
	*/
	@Override
	public void getObjectData(com.aspose.email.internal.serialization.SerializationInfo info, com.aspose.email.internal.serialization.StreamingContext context)
	{
	}

	/**
	 * Проверка объектов на равенство
	 * 
	 * @param key - ключ
	 * 
	 * @param other - объект другой коллекции с которым сравниваем
	 * 
	 * @return - признак равенства
	*/
	@Override
	protected boolean keyEquals(Object key, Object other)
	{
		return key != null && key.equals(other);
	}

	/**
	 * Заглушка
	*/
	@Override
	public void onDeserialization(Object sender)
	{
	}

	/**
	 * Удаление элемента
	 * 
	 * @param key - удаляемый ключ
	*/
	@Override
	public void removeItem(Object key)
	{
		map.remove(key);
	}

	/**
	 * Число элементов в коллекции
	*/
	@Override
	public int size()
	{
		return map.size();
	}

	/**
	 * Компаратор ключей (не задан)
	*/
	@Override
	protected com.aspose.email.system.collections.generic.IGenericEqualityComparer getEqualityComparer()
	{
		return null;
	}

	/**
	 * Признак фиксированности размеров коллекции
	*/
	@Override
	public boolean isFixedSize()
	{
		return false;
	}

	/**
	 * Признак т.ч. коллекция доступна только для чтения
	*/
	@Override
	public boolean isReadOnly()
	{
		return false;
	}

	/**
	 * Признак работы в многопоточном режиме
	*/
	@Override
	public boolean isSynchronized()
	{
		return false;
	}

	/**
	 * Получение элемента по ключу
	 * 
	 * @param key - ключ элемента
	*/
	@Override
	public Object get_Item(Object key)
	{
		return map.get(key);
	}

	/**
	 * Установка элемента по ключу
	 * 
	 * @param key - ключ
	 * 
	 * @param value - значение
	*/
	@Override
	public void set_Item(Object key, Object value)
	{
		map.put(key, value);
		version2++;
	}

	/**
	 * Список ключей
	*/
	@Override
	public com.aspose.email.system.collections.ICollection getKeys()
	{
		return new MapKeys(this);
	}

	/**
	 * Объект для синхронизации
	*/
	@Override
	public Object getSyncRoot()
	{
		return this;
	}

	/**
	 * Список значений
	*/
	@Override
	public com.aspose.email.system.collections.ICollection getValues()
	{
		return new MapValues(this);
	}

	/*
	 * Методы {@link java.util.Map} с реализацией в заданном классе
	*/

	@Override
	public boolean isEmpty()
	{
		return map.size() == 0;
	}

	@Override
	public Object get(Object key)
	{
		return map.get(key);
	}

	@Override
	public Object put(Object key, Object value)
	{
		version2++;
		return map.put(key, value);
	}

	@Override
	public Object remove(Object key)
	{
		version2++;
		return map.remove(key);
	}

	@Override
	public void putAll(java.util.Map t)
	{
		map.putAll(t);
		version2++;
	}

	@Override
	public java.util.Set keySet()
	{
		return map.keySet();
	}

	@Override
	public java.util.Collection values()
	{
		return map.values();
	}

	@Override
	public java.util.Set entrySet()
	{
		return map.entrySet();
	}
}
