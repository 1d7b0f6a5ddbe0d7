package com.aspose.email.internal.ms.core.resources;

import com.aspose.email.system.io.MemoryStream;

/**
 * An entry of a resource archive: its name and its unpacked content.
 */
public class ResourceEntry
{
	/**
	 * The name and content are fixed at construction and never replaced afterwards.
	 */
	private final String name;
	private final MemoryStream stream;

	public ResourceEntry(String name, MemoryStream stream)
	{
		this.name = name;
		this.stream = stream;
	}
}
