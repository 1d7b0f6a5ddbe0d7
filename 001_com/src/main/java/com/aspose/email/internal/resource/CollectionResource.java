package com.aspose.email.internal.resource;

import com.aspose.email.system.collections.ICollection;

/** A resolved resource that is a collection of items. */
public class CollectionResource extends ResolvedResource
{
	private final ICollection items;

	public CollectionResource(ICollection items)
	{
		// The collection is kept as given, not copied.
		this.items = items;
	}

	public ICollection getItems()
	{
		return items;
	}
}
