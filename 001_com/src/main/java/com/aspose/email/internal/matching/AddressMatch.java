package com.aspose.email.internal.matching;

public class AddressMatch
{
	// GENERATED-MEMBERS
	public <R> R isSuccess()
	{
		throw new UnsupportedOperationException();
	}

}
