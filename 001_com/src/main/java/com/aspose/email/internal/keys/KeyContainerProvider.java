package com.aspose.email.internal.keys;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens named key containers. The Java runtime has no system certificate store: containers live in memory for the life of
 * the process and start empty (certificates come in through the callers, e.g. the certificates given to decrypt with).
 */
public class KeyContainerProvider
{
	private final Map<String, KeyContainer> containers = new HashMap<String, KeyContainer>();

	/** The container of that name; made when create is set, else null where none exists. */
	public synchronized KeyContainer openContainer(String name, boolean create)
	{
		// The method is synchronized, so callers creating the same name at the same time get one
		// shared container.
		KeyContainer container = containers.get(name);
		// Without create, a missing name gives null and nothing is stored.
		if (container == null && create)
		{
			container = new KeyContainer(name);
			containers.put(name, container);
		}
		return container;
	}
}
