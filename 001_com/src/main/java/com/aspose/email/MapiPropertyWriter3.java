package com.aspose.email;

/**
 * The node of an object property's storage (a property of type object, e.g. an embedded message): its entries
 * are loaded into an object property with the node's tag, which is then set on the message.
 */
class MapiPropertyWriter3 extends MapiPropertyLoader
{
	private final long propertyId;
	private final String entryName;

	MapiPropertyWriter3(long propertyId, String entryName)
	{
		this.propertyId = propertyId;
		this.entryName = entryName;
	}

	@Override
	protected void writeChildren(MapiMessage2 message, PropertyEntry entry, EntryList values, PropertyStorage children)
	{
		MapiObjectProperty property = new MapiObjectProperty(propertyId);
		// With no entries an empty object property is still set, unlike attachments, which are
		// dropped when empty.
		if (values != null)
		{
			for (PropertyEntry item : (Iterable<PropertyEntry>) (Iterable<?>) values)
			{
				MapiNode child = property.createMapiNode(item.getName());
				// An entry the loader does not write itself loads into the object property, not
				// into the message.
				if (!writeNode(child, property, item, children))
				{
					child.loadProperties(property, item, children);
				}
			}
		}
		message.setProperty(property);
	}

	@Override
	public MapiNode copy()
	{
		return new MapiPropertyWriter3(propertyId, entryName);
	}

	@Override
	public long getPropertyId()
	{
		return propertyId;
	}
}
