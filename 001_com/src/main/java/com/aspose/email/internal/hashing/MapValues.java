package com.aspose.email.internal.hashing;

/** The values of a MapHashtable, as a live read-only collection over its map. */
public class MapValues extends com.aspose.email.internal.hashing.MapKeys
{
	/**
	 * Uses the owner's sync root and its map's values view.
	 */
	public MapValues(MapHashtable owner)
	{
		super(owner.getSyncRoot(), owner.map.values());
	}
}
