package com.aspose.email.internal.stores;

public class X509Store
{
	// GENERATED-MEMBERS
	public <R> R getMatches(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
