package com.aspose.email.internal.address;

public class AddressMatch
{
	// GENERATED-MEMBERS
	public <R> R getKey()
	{
		throw new UnsupportedOperationException();
	}

}
