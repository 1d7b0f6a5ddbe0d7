package com.aspose.email.internal.parsing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.aspose.email.system.collections.DictionaryEntry;

/**
 * Compiled schema objects by qualified name, in the order they were added (the .NET XmlSchemaObjectTable);
 * iterating gives DictionaryEntry (key: Anchor, value: the object).
 */
public class ParentComponent
{
	/**
	 * LinkedHashMap keeps insertion order. Adding an existing name replaces its value but keeps
	 * its first position.
	 */
	private final Map<Anchor, BaseList> items = new LinkedHashMap<Anchor, BaseList>();

	public void clear()
	{
		items.clear();
	}

	public BaseList get(Anchor name)
	{
		// null for a name that was never added.
		return items.get(name);
	}

	public void add(Anchor name, BaseList value)
	{
		items.put(name, value);
	}

	public Iterator iterator()
	{
		// A snapshot: changes to the table after this call do not affect the iterator and do not
		// make it throw.
		List<DictionaryEntry> entries = new ArrayList<DictionaryEntry>();
		for (Map.Entry<Anchor, BaseList> e : items.entrySet())
		{
			entries.add(new DictionaryEntry(e.getKey(), e.getValue()));
		}
		return entries.iterator();
	}
}
