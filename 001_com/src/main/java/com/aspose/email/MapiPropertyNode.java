package com.aspose.email;

/**
 * The node of a storage entry the message reader does not know: it loads nothing.
 */
class MapiPropertyNode implements MapiNode
{
	MapiPropertyNode()
	{
	}

	/**
	 * Empty: an unknown entry is skipped and loading goes on without error.
	 */
	@Override
	public void loadProperties(MapiMessage2 owner, PropertyEntry entry, PropertyStorage storage)
	{
	}

	@Override
	public MapiNode copy()
	{
		return new MapiPropertyNode();
	}

	@Override
	public long getPropertyId()
	{
		return 0L;
	}
}
