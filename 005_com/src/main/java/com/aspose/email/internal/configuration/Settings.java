package com.aspose.email.internal.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The connection-management settings: the most connections kept open to each server address, with "*" standing for any
 * address not named (2 unless set). A section made from a parent starts with the parent's entries.
 */
public class Settings
{
	private final Map<String, Long> maxConnections = new LinkedHashMap<String, Long>();

	public Settings(Settings parent)
	{
		// A child copies the parent's entries once, including "*". Later changes to the parent are
		// not seen.
		if (parent != null)
			this.maxConnections.putAll(parent.maxConnections);
		else
			this.maxConnections.put("*", 2L);
	}

	/** The most connections for the address (a server URI or host), else the "*" entry's. */
	public long getValue(String address)
	{
		Long value = address == null ? null : this.maxConnections.get(address);
		if (value == null)
			value = this.maxConnections.get("*");
		// A null address goes straight to "*". The value is 2 when even "*" is absent.
		return value == null ? 2L : value;
	}
}
