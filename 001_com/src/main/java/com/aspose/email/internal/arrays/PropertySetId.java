package com.aspose.email.internal.arrays;

/**
 * The identifier (a GUID) of a set of named properties.
 */
public class PropertySetId
{
	private final Guid guid;

	public PropertySetId(Guid guid)
	{
		this.guid = guid;
	}


	@Override
	public boolean equals(Object obj)
	{
		// Equal exactly when the GUIDs are equal. hashCode follows the GUID to match, so instances
		// work as map keys.
		return obj instanceof PropertySetId && ((PropertySetId) obj).guid.equals(guid);
	}

	@Override
	public int hashCode()
	{
		return guid.hashCode();
	}
}
