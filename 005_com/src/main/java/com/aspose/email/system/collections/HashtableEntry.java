package com.aspose.email.system.collections;

/**
 * A key and its value, as a Hashtable lists its contents.
 */
final class HashtableEntry
{
	private final Object key;
	private final Object value;

	/**
	 * It holds the key and value objects it is given, and they never change afterwards.
	 */
	HashtableEntry(Object key, Object value)
	{
		this.key = key;
		this.value = value;
	}

	Object getKey()
	{
		return key;
	}

	Object getValue()
	{
		return value;
	}
}
