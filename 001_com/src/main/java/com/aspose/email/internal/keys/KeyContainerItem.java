package com.aspose.email.internal.keys;

public class KeyContainerItem
{
	// GENERATED-MEMBERS
	public <R> R getData()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getKey()
	{
		throw new UnsupportedOperationException();
	}

}
