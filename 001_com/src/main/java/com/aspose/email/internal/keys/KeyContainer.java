package com.aspose.email.internal.keys;

public class KeyContainer
{
	// GENERATED-MEMBERS
	public <R> R getItems()
	{
		throw new UnsupportedOperationException();
	}

}
