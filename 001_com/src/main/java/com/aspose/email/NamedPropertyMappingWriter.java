/*
 * When a property has children, creates a fresh named-property mapping storage and has it make a
 * node for each child by the child's name, loads that child into the node, then sets the storage
 * on the writer; null or empty children leave the writer untouched.
 */
package com.aspose.email;

class NamedPropertyMappingWriter extends MapiPropertyLoader
{
	@Override
	protected void writeChildren(MapiMessage2 writer, PropertyEntry property, EntryList children, PropertyStorage parent)
	{
		if (children != null && children.size() > 0)
		{
			MapiNamedPropertyMappingStorage node = new MapiNamedPropertyMappingStorage();
			for (PropertyEntry child : (Iterable<PropertyEntry>) (Iterable<?>) children)
			{
				node.createMapiNode(child.getName()).loadProperties(node, child, parent);
			}
			writer.setNamedPropertyMapping(node);
		}
	}

	@Override
	public MapiNode copy()
	{
		return new NamedPropertyMappingWriter();
	}

	@Override
	public long getPropertyId()
	{
		return 9223372036854774805L;
	}
}
