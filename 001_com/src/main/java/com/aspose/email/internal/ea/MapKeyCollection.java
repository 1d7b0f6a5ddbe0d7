package com.aspose.email.internal.ea;

/** The keys of a MapHashtable, as a live read-only collection over its map. */
public class MapKeyCollection extends com.aspose.email.internal.hashing.MapKeys
{
	public MapKeyCollection(MapHashtable owner)
	{
		// Nothing is copied here: the collection is built on the owner's own sync root and key
		// set.
		super(owner.getSyncRoot(), owner.map.keySet());
	}
}
