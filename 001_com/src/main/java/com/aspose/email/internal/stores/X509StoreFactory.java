package com.aspose.email.internal.stores;

public class X509StoreFactory
{
	// GENERATED-MEMBERS
	public static <R> R create(String a0, com.aspose.email.internal.stores.X509CollectionStoreParameters a1)
	{
		throw new UnsupportedOperationException();
	}

}
