/*
 * Writes a multi-valued binary property. After the base writer's output, it adds one stream
 * holding an 8-byte length per value. It then adds one indexed stream per value that holds that
 * value's bytes.
 */
package com.aspose.email;
import com.aspose.email.internal.common.IntegerUtils;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class BlobArrayPropertyWriter extends PropertyWriter
{
	@Override
	public void write(MessageStreamSource rootStorage, Stream stream, MessageObjectProperty property, EncodingHolder encodingHolder)
	{
		super.write(rootStorage, stream, property, encodingHolder);		
		
		MemoryStream entryMemoryStream = new MemoryStream();
		rootStorage.addStream(PropertyNameFormatter.getStreamName(property.getPropertyTag()), entryMemoryStream);

		int i = 0;
		for (byte[] bytes : (ICollection<byte[]>) property.toList())
		{
			// Each entry is the blob's length written as 8 bytes, in list order, so entry i
			// describes the stream that is added with index i.
			entryMemoryStream.write(IntegerUtils.longToBytes(Array.boxing(bytes).getLongLength()), 0, 8);	

			MemoryStream blobStream = new MemoryStream();
			blobStream.write(bytes, 0, bytes.length);
			rootStorage.addStream(PropertyNameFormatter.getIndexedStreamName(property.getPropertyTag(), i), blobStream);
			i++;
		}
	}
}
