package com.aspose.email.internal.regex;

public class AddressMatchCollection
{
	// GENERATED-MEMBERS
	public boolean size()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R get(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
