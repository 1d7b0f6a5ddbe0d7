/*
 * Keeps items in insertion order. getItem throws IndexOutOfBoundsException for an index outside 0
 * to size minus one.
 */
package com.aspose.email.internal.crypto5;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of object identifiers (AlgorithmName entries).
 */
public class AlgorithmNameList
{
	private final List<AlgorithmName> items = new ArrayList<AlgorithmName>();

	public void addItem(AlgorithmName item)
	{
		items.add(item);
	}

	public int size()
	{
		return items.size();
	}

	public AlgorithmName getItem(int index)
	{
		return items.get(index);
	}
}
