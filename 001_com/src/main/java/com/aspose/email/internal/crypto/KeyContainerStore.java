package com.aspose.email.internal.crypto;

import com.aspose.email.internal.cryptography.CspParameters;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps a key (its XML form) under its container name for the life of the process; nothing is written to disk. */
public class KeyContainerStore
{
	/**
	 * Static and shared by every instance, so all stores with the same container name see the same
	 * key. Concurrent access is handled by the map.
	 */
	private static final Map<String, String> containers = new ConcurrentHashMap<String, String>();

	private final CspParameters parameters;
	private String keyValue;

	public KeyContainerStore(CspParameters parameters)
	{
		this.parameters = parameters;
	}

	private String name()
	{
		// A null container name is keyed as "", so every unnamed store shares one entry.
		return parameters.getKeyContainerName() == null ? "" : parameters.getKeyContainerName();
	}

	public boolean load()
	{
		keyValue = containers.get(name());
		return keyValue != null;
	}

	public void save()
	{
		// A store without a key value leaves any saved entry untouched; use remove to delete it.
		if (keyValue != null)
		{
			containers.put(name(), keyValue);
		}
	}

	public void remove()
	{
		containers.remove(name());
		keyValue = null;
	}

	public String getKeyValue()
	{
		return keyValue;
	}

	public void setKeyValue(String value)
	{
		keyValue = value;
	}

	public CspParameters getParameters()
	{
		return parameters;
	}
}
