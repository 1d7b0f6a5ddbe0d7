package com.aspose.email.internal.stores;

public class X509CollectionStoreParameters
{
	// GENERATED-MEMBERS
	public X509CollectionStoreParameters(com.aspose.email.system.collections.IList a0)
	{
		throw new UnsupportedOperationException();
	}

}
