package com.aspose.email;

/**
 * The node of a property stream entry of a message's storage (a "substg" stream): the stream's bytes are set on the
 * message as a property with the node's tag.
 */
class BinaryPropertyWriter3 extends MapiParser
{
	private final long propertyId;
	private final String entryName;

	BinaryPropertyWriter3(long propertyId, String entryName)
	{
		this.propertyId = propertyId;
		this.entryName = entryName;
	}

	@Override
	public MapiNode copy()
	{
		return new BinaryPropertyWriter3(propertyId, entryName);
	}

	@Override
	public long getPropertyId()
	{
		return propertyId;
	}
}
