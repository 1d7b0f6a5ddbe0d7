package com.aspose.email.internal.stores;

public class X509CollectionStore
{
	// GENERATED-MEMBERS
	public X509CollectionStore(java.util.ArrayList a0)
	{
		throw new UnsupportedOperationException();
	}

}
