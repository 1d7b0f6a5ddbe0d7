package com.aspose.email.internal.parsing;

public class NamespaceManager
{
	// GENERATED-MEMBERS
	public NamespaceManager(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
