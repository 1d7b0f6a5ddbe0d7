/*
 * Writes a multi-valued string property using the holder's encoding. A key stream receives a
 * 4-byte byte count per value, and each value's encoded bytes go to their own indexed stream,
 * added in list order.
 */
package com.aspose.email;
import com.aspose.email.internal.common.IntegerUtils;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

//Writer for list of multivalue string properties
class EncodedStringListWriter extends PropertyWriter
{
	@Override
	public void write(MessageStreamSource rootStorage, Stream stream, MessageObjectProperty property, EncodingHolder encodingHolder)
	{
		super.write(rootStorage, stream, property, encodingHolder);
		
		// Get the key stream
		
		MemoryStream keyStream = new MemoryStream();
		rootStorage.addStream(PropertyNameFormatter.getStreamName(property.getPropertyTag()), keyStream);
		
		int i = 0;
		for (Object stringObject : property.toList())
		{
			String strValue = (String) stringObject;
			
			// The value is concatenated with a decoded suffix before encoding, and the stored
			// count is the length of those encoded bytes, not the number of characters in the
			// string.
			byte[] stringBytes = encodingHolder.getEncoding().getBytes(StringUtil.concatAll(new String[] { strValue, com.aspose.email.StringDecoder.decodeString("") }));
			keyStream.write(IntegerUtils.intToBytes(stringBytes.length), 0, 4);
			
			MemoryStream dataStream = new MemoryStream();
			dataStream.write(stringBytes, 0, stringBytes.length);
			rootStorage.addStream(PropertyNameFormatter.getIndexedStreamName(property.getPropertyTag(), i), dataStream);
			i++;
		}
	}
}
