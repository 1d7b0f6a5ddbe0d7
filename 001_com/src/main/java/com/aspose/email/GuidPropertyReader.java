package com.aspose.email;

import com.aspose.email.internal.arrays.GuidBytes;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.system.io.MemoryStream;

/// <summary>
/// Read a guid property from the storage reader
/// </summary>
class GuidPropertyReader 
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
		
		GuidBytes guid = (GuidBytes) GuidBytes.empty.deepClone();
		long tag = readEntryId(dataFragment);
		MemoryStream stream = storage.getStream(Messages.formatSize(tag));
		
		if (stream != null)
		{
			byte[] data = new byte[(int)stream.getLength()];
			stream.read(data, 0, TypeCasts.toInt32(stream.getLength(), 11));
			guid = new GuidBytes(data);

			stream.setPosition(0);
		}		
		
		MessageObjectProperty property = new MessageObjectProperty((int)(tag >> 16), 72, readPropertyType(dataFragment), guid.deepClone());
		return property;
	}
}
