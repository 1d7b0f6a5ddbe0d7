package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;

/// <summary>
/// Read a binary property of any length from the storage reader
/// </summary>
class BinaryPropertyReader 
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
		String id = Messages.formatSize(tag);
		
		byte[] data = null;
		
		MemoryStream stream = storage.getStream(id);
		if (stream != null)
		{
			data = new byte[(int)stream.getLength()];
			stream.read(data, 0, (int)stream.getLength());
			
			stream.setPosition(0);
		}		
		
		MessageObjectProperty property = new MessageObjectProperty((int)(tag >> 16), 258, readPropertyType(dataFragment), data);
		return property;
	}
}
