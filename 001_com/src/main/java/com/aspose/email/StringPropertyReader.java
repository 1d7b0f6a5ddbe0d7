package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.MemoryStream;

/// <summary>
/// Read string definitions of a given length from the storage reader
/// </summary>
class StringPropertyReader 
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
		
		String data = null;
		
		MemoryStream stream = storage.getStream(id);
		if (stream != null)
		{
			byte[] stringData = new byte[(int)stream.getLength()];
			stream.read(stringData, 0, (int)stream.getLength());
			
			Encoding encoding = message.getEncoding();
			if (encoding == null)
				encoding = com.aspose.email.internal.encoding.Encoding.getDefault();

			data = encoding.getString(stringData);

			stream.setPosition(0);
		}
		
		MessageObjectProperty property = new MessageObjectProperty((int)(tag >> 16), 30, readPropertyType(dataFragment), data);
		return property;
	}
}
