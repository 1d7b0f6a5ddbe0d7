package com.aspose.email.internal.patterns;

public class AddressMatch
{
	// GENERATED-MEMBERS
	public boolean isSuccess()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getValue()
	{
		throw new UnsupportedOperationException();
	}

}
