package com.aspose.email.internal.parsing;

public class NodeList
{
	// GENERATED-MEMBERS
	public <R> R getCount()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R item(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
