package com.aspose.email;

import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.MemoryStream;

/// <summary>
/// Read a multi-valued property of fixed-size values from its value stream
/// </summary>
class MultiValuePropertyReader 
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
		int type = (int)(tag & 0xFFFF);		

		String id = Messages.formatSize(tag);
		MemoryStream stream = storage.getStream(id);
		
		ArrayList values = new ArrayList();
		
		if (stream != null)
		{
			int size = PropertyTagHelper.getFixedSize(type);
			byte[] data = new byte[size];
			
			for (int i = 0; i < stream.getLength() / size; i++)
			{
				stream.read(data, 0, size);
				values.addItem(readPropertyValue(data, 0, PropertyTagHelper.getIdFromTag(type), message));
			}

			stream.setPosition(0);
		}
		
		MessageObjectProperty property = new MessageObjectProperty((int)(tag >> 16), type, readPropertyType(dataFragment), values);
		return property;
	}
}
