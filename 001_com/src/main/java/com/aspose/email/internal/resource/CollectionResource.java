package com.aspose.email.internal.resource;

public class CollectionResource
{
	// GENERATED-MEMBERS
	public CollectionResource(com.aspose.email.system.collections.ICollection a0)
	{
		throw new UnsupportedOperationException();
	}

}
