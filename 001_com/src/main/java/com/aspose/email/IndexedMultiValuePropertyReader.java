/*
 * Rebuilds a multi-valued property whose values each sit in their own stream. The stream named by
 * Messages.formatSize(tag) gives the value count, as its length divided by the type's fixed size.
 * Each value is then read from a stream named by Messages.formatOffsetAndCount(tag, index). This
 * matches the layout MultiBinaryPropertyWriter produces.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.diagnostics.Diagnostics;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.MemoryStream;

/// <summary>
/// Read a property from its storage(streams)
/// </summary>
class IndexedMultiValuePropertyReader 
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
		int type = PropertyTagHelper.getTypeFromTag(tag);
		
		long length = 0;
		String id = Messages.formatSize(tag);
		MemoryStream stream = storage.getStream(id);
		
		if (stream != null)
		{
			// If the fixed size is 8, a 24-byte size stream gives 3 values, read from index
			// streams 0, 1 and 2.
			length = stream.getLength() / PropertyTagHelper.getFixedSize(type);
		}
		else
		{
			// With no size stream the count stays 0, so the property is built with an empty list.
			Diagnostics.report(ResourceDecoder.decodeString(new byte[] {}));
		}
		
		ArrayList values = new ArrayList();
		
		for (int i = 0; i < length; i++)
		{
			id = Messages.formatOffsetAndCount(tag, i);
			stream = storage.getStream(id);
			// A missing index stream is skipped, so the list can hold fewer values than the count.
			if (stream != null)
			{
				byte[] data = new byte[(int)stream.getLength()];
				stream.read(data, 0, TypeCasts.toInt32(stream.getLength(), 11));
				values.addItem(readPropertyValue(data, 0, PropertyTagHelper.getIdFromTag(type), message));

				// Rewinding lets the same stream be read again later.
				stream.setPosition(0);
			}
		}
		
		MessageObjectProperty property = new MessageObjectProperty((int)(tag >> 16), type, readPropertyType(dataFragment), values);
		return property;
	}
}
