package com.aspose.email.internal.keys;

import java.util.ArrayList;
import java.util.List;

/** A named container of certificates with their keys. */
public class KeyContainer
{
	private final String name;
	private final List<KeyContainerItem> items = new ArrayList<KeyContainerItem>();

	public KeyContainer(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public synchronized List<KeyContainerItem> getItems()
	{
		// Returns a copy, so callers can iterate over it while other threads import or remove
		// items.
		return new ArrayList<KeyContainerItem>(items);
	}

	/** Adds an item from its blob, replacing an item of the same certificate. */
	public synchronized void importItem(byte[] blob)
	{
		KeyContainerItem item = new KeyContainerItem(blob);
		// Removing first keeps at most one item per certificate, and the new item's key replaces
		// the old one.
		removeItem(item);
		items.add(item);
	}

	public synchronized void removeItem(KeyContainerItem item)
	{
		items.removeIf(existing -> existing.sameCertificate(item));
	}
}
