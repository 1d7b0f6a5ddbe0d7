package com.aspose.email.internal.serialization;

import java.util.List;
import java.util.Map;

/**
 * Walks the named values of a SerializationInfo: hasNext() moves to the next one.
 */
public class SerializationInfoEnumerator
{
	private final List<Map.Entry<String, Object>> entries;
	/**
	 * Starts at -1 before the first hasNext(); getName and getValue need hasNext() to have
	 * returned true.
	 */
	private int index = -1;

	SerializationInfoEnumerator(List<Map.Entry<String, Object>> entries)
	{
		this.entries = entries;
	}

	public boolean hasNext()
	{
		// Stops at size, so calls past the end keep returning false.
		if (index < entries.size())
			index++;
		return index < entries.size();
	}

	public String getName()
	{
		return entries.get(index).getKey();
	}

	public Object getValue()
	{
		return entries.get(index).getValue();
	}

}
