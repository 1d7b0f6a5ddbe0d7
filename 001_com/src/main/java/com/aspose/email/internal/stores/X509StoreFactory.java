package com.aspose.email.internal.stores;

/**
 * Makes certificate stores; every store type is kept as a collection store.
 */
public class X509StoreFactory
{
	public static X509Store create(String type, X509CollectionStoreParameters parameters)
	{
		return new X509CollectionStore(parameters.getCollection());
	}
}
