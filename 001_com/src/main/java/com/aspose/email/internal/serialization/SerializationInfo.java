/*
 * Keeps named values in insertion order, with each name unique. Re-adding a name or reading a
 * missing one throws SerializationException. The typed getters unbox stored numbers.
 */
package com.aspose.email.internal.serialization;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.system.exceptions.SerializationException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The named values an object stores to be rebuilt from, in the order they were added.
 */
public class SerializationInfo
{
	private final LinkedHashMap<String, Object> values = new LinkedHashMap<String, Object>();

	public SerializationInfo()
	{
	}

	public void addValue(String name, Object value)
	{
		// The check runs before put, so an existing value is never replaced.
		if (values.containsKey(name))
			throw new SerializationException();
		values.put(name, value);
	}

	/**
	 * The type argument is ignored, and the value is stored as given.
	 */
	public void addValue(String name, Object value, ReadRequest type)
	{
		addValue(name, value);
	}

	public Object getValue(String name, ReadRequest type)
	{
		// This tests containsKey, not for null, so a name stored with null reads back as null.
		if (!values.containsKey(name))
			throw new SerializationException(name);
		return values.get(name);
	}

	public int getInt32(String name)
	{
		// Any Number works: a stored Long 5 gives 5. A non-number throws ClassCastException.
		return ((Number) getValue(name, null)).intValue();
	}

	public float getSingle(String name)
	{
		return ((Number) getValue(name, null)).floatValue();
	}

	public SerializationInfoEnumerator getEnumerator()
	{
		// The entries are copied into a list, so names added later do not appear in the
		// enumerator.
		return new SerializationInfoEnumerator(new ArrayList<Map.Entry<String, Object>>(values.entrySet()));
	}
}
