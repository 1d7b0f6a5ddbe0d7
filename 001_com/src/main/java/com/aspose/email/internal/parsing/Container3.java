package com.aspose.email.internal.parsing;

public class Container3
{
	// GENERATED-MEMBERS
	public boolean getItems()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getMinimum()
	{
		throw new UnsupportedOperationException();
	}

}
