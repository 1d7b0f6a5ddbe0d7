package com.aspose.email.internal.parsing;

/** The namespace bindings the contact-feed readers query with (a NamespaceManager; add = addNamespace). */
public class PropertyFilter extends NamespaceManager
{
	public PropertyFilter(Object nameTable)
	{
		super(nameTable);
	}

	public void add(String prefix, String uri)
	{
		// A null prefix binds the default namespace, as in addNamespace.
		addNamespace(prefix, uri);
	}
}
