package com.aspose.email.internal.crypto4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The entries of a key store (iterated as entries or as the certificates they are). */
@SuppressWarnings("rawtypes")
public class StoreEntryCollection implements Iterable
{
	private final List<StoreEntry> entries = new ArrayList<StoreEntry>();

	public void clear()
	{
		entries.clear();
	}

	public int size()
	{
		return entries.size();
	}

	public void addEntry(StoreEntry entry)
	{
		entries.add(entry);
	}

	public void removeEntry(StoreEntry entry)
	{
		// Removes the first entry equal by equals, not by matches.
		entries.remove(entry);
	}

	@Override
	public Iterator iterator()
	{
		// Raw iterator; it yields StoreEntry objects.
		return entries.iterator();
	}
}
