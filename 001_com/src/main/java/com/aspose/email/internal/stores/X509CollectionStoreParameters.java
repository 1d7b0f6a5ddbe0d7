package com.aspose.email.internal.stores;

import com.aspose.email.system.collections.IList;

/**
 * The certificates a collection store is made of.
 */
public class X509CollectionStoreParameters
{
	private final IList collection;

	public X509CollectionStoreParameters(IList collection)
	{
		// The list is kept as given, not copied, so later changes to it show here.
		this.collection = collection;
	}

	public IList getCollection()
	{
		return collection;
	}
}
