/*
 * Keeps strings in an ArrayList in insertion order, with nulls and duplicates allowed. addItem
 * returns the new index, and addRange appends an array's elements in order but rejects a null
 * array.
 */
package com.aspose.email.system.collections.specialized;

import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A list of strings.
 */
public class StringCollection implements Iterable<String>
{
	private final ArrayList<String> items = new ArrayList<String>();

	public StringCollection()
	{
	}

	public int size()
	{
		return items.size();
	}

	public String get_Item(int index)
	{
		return items.get(index);
	}

	public int addItem(String value)
	{
		items.add(value);
		return items.size() - 1;
	}

	public void addRange(String[] values)
	{
		if (values == null)
			throw new ArgumentNullException();
		for (String value : values)
			items.add(value);
	}

	public void removeAt(int index)
	{
		items.remove(index);
	}

	public void copyTo(String[] array, int index)
	{
		// Item i goes to array[index + i], so the array needs size() free slots from index on, or
		// Java raises ArrayIndexOutOfBoundsException.
		for (int i = 0; i < items.size(); i++)
			array[index + i] = items.get(i);
	}

	public Iterator<String> iterator()
	{
		return items.iterator();
	}
}
