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
	protected MessageObjectProperty parsePropertyHeader(PropertyStorage storage, MessageContext message, byte[] dataFragment)
	{
		super.parsePropertyHeader(storage, message, dataFragment);
		long tag = readEntryId(dataFragment);
		
		int propertyType = (int)(tag & 0xFFFF);

		Object data = readPropertyValue(dataFragment, 8, propertyType, message);
		MessageObjectProperty property = new MessageObjectProperty((int)(tag >> 16), propertyType, readPropertyType(dataFragment), data);
		return property;
	}
}
