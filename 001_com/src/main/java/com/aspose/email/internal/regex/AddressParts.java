package com.aspose.email.internal.regex;

public class AddressParts
{
	// GENERATED-MEMBERS
	public boolean getCount()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R get(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
