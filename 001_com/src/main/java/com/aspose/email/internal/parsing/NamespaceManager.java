/*
 * Keeps prefix-to-URI bindings in one map that the XmlNamespaceManager-style methods and the
 * NamespaceContext methods share, so a binding added through one is seen through the other.
 * addNamespace and lookupNamespace store and look up a null prefix as the empty prefix.
 */
package com.aspose.email.internal.parsing;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

/**
 * Prefix to namespace-URI bindings for XPath queries (the .NET XmlNamespaceManager). The name table it is made with
 * is kept only for its caller's sake.
 */
public class NamespaceManager implements NamespaceContext
{
	private final Map<String, String> namespaces = new HashMap<String, String>();

	private final Object nameTable;

	public NamespaceManager(Object nameTable)
	{
		this.nameTable = nameTable;
	}

	public Object getNameTable()
	{
		return nameTable;
	}

	public void addNamespace(String prefix, String uri)
	{
		namespaces.put(prefix == null ? "" : prefix, uri);
	}

	public String lookupNamespace(String prefix)
	{
		return namespaces.get(prefix == null ? "" : prefix);
	}

	@Override
	public String getNamespaceURI(String prefix)
	{
		String uri = namespaces.get(prefix);
		// An unbound prefix gives XMLConstants.NULL_NS_URI rather than null.
		return uri == null ? XMLConstants.NULL_NS_URI : uri;
	}

	@Override
	public String getPrefix(String namespaceURI)
	{
		// The search follows HashMap order, so when several prefixes bind the same URI the one
		// returned is not fixed; getPrefixes therefore yields at most one prefix.
		for (Map.Entry<String, String> e : namespaces.entrySet())
		{
			if (e.getValue() != null && e.getValue().equals(namespaceURI))
			{
				return e.getKey();
			}
		}
		return null;
	}

	@Override
	public Iterator<String> getPrefixes(String namespaceURI)
	{
		String prefix = getPrefix(namespaceURI);
		return prefix == null ? Collections.<String>emptyIterator() : Collections.singleton(prefix).iterator();
	}
}
