package com.aspose.email.internal.ea;

/** The values of a MapHashtable, as a live read-only collection over its map. */
public class MapValueCollection extends com.aspose.email.internal.hashing.MapKeys
{
	public MapValueCollection(MapHashtable owner)
	{
		// Built on MapKeys like the key collection, but over the map's values rather than its
		// keys.
		super(owner.getSyncRoot(), owner.map.values());
	}
}
