package com.aspose.email;

/// <summary>
/// Read a property that has a fixed size and born with it's value
/// </summary>
class RawPropertyReader 
	extends PropertyReader
{
	/// <summary>
	/// Produce a MessageObjectProperty from the given property, defined by the property
	/// tag and datafragment
	/// </summary>
	@Override
	protected MessageObjectProperty readProperty(PropertyStorage storage, MessageContext message, byte[] dataFragment)
	{
		super.readProperty(storage, message, dataFragment);
		long tag = readTag(dataFragment);
		
		int propertyType = (int)(tag & 0xFFFF);

		Object data = readValue(dataFragment, 8, propertyType, message);
		MessageObjectProperty property = new MessageObjectProperty((int)(tag >> 16), propertyType, readFlags(dataFragment), data);
		return property;
	}
}
