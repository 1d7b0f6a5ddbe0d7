package com.aspose.email.internal.parsing;

import java.util.HashMap;
import java.util.Map;

/**
 * The namespace prefixes in scope where a value is read (the .NET IXmlNamespaceResolver): prefix -> namespace URI.
 */
public class FormatOptions
{
	private final Map<String, String> namespaces = new HashMap<String, String>();

	public void addNamespace(String prefix, String uri)
	{
		// A null prefix is stored as "", so lookups with null and with "" find the same binding.
		namespaces.put(prefix == null ? "" : prefix, uri);
	}

	/** The namespace URI bound to the prefix, or null. */
	public String lookupNamespace(String prefix)
	{
		return namespaces.get(prefix == null ? "" : prefix);
	}
}
