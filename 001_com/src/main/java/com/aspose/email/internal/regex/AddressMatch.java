package com.aspose.email.internal.regex;

public class AddressMatch
{
	// GENERATED-MEMBERS
	public <R> R getValue()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getText()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getGroups()
	{
		throw new UnsupportedOperationException();
	}

	public boolean isSuccess()
	{
		throw new UnsupportedOperationException();
	}

}
