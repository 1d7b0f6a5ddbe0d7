/*
 * Writes a multi-valued binary property as one size stream plus one stream per value. After the
 * base header, each value's length goes into the size stream and its bytes go into a stream named
 * by its index.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class MultiBinaryPropertyWriter extends PropertyWriter
{
	@Override
	public void write(PropertyStorage storage, Stream propertyStream, MessageObjectProperty property, MessageContext context)
	{
		super.write(storage, propertyStream, property, context);
		
		//write the length of each value to one stream and each value to a stream of its own
		MemoryStream stream = new MemoryStream();
		storage.addStream(Messages.formatSize(property.getPropertyTag()), stream);
		
		int i = 0;
		for (byte[] b : (ICollection<byte[]>) property.toList())
		{
			// Each length takes 8 bytes, so three values give a 24-byte size stream.
			stream.write(BitConverter.getBytesInt64(Array.boxing(b).getLongLength()), 0, 8);
			
			MemoryStream values = new MemoryStream();
			values.write(b, 0, b.length);
			
			// The index passed here is the one IndexedMultiValuePropertyReader uses to find the
			// value again.
			storage.addStream(Messages.formatOffsetAndCount(property.getPropertyTag(), i), values);
			
			i++;
		}
	}
}
