/*
 * Writes a single string property. After the base writer runs, the property's string form is
 * encoded with the holder's encoding and added as one stream under the property's stream name.
 */
package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class StringPropertyWriter extends PropertyWriter
{
	@Override
	public void write(MessageStreamSource rootStorage, Stream stream, MessageObjectProperty property, EncodingHolder encodingHolder)
	{
		super.write(rootStorage, stream, property, encodingHolder);
		
		// Save property
		MemoryStream outputStream = new MemoryStream(
				encodingHolder.getEncoding().getBytes(property.toStringRepresentation()));
		rootStorage.addStream(PropertyNameFormatter.getStreamName(property.getPropertyTag()), outputStream);
	}
}
