/*
 * Writes a multi-valued fixed-size property. Each value goes through writeValue, using the size
 * looked up from the property type, into one shared data stream. That stream is added under the
 * property's stream name only after the loop ends.
 */
package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class ObjectListPropertyWriter extends PropertyWriter
{
	@Override
	public void write(MessageStreamSource rootStorage, Stream stream, MessageObjectProperty property, EncodingHolder encodingHolder)
	{
		super.write(rootStorage, stream, property, encodingHolder);
		
		// Get data stream
		MemoryStream dataStream = new MemoryStream();
		
		int i = 0;
		for(Object propertyObject : property.toList())
		{
			this.writeValue(dataStream, propertyObject, PropertySizeHelper.getSize(property.getPropertyType()));
			i++;
		}
		
		rootStorage.addStream(PropertyNameFormatter.getStreamName(property.getPropertyTag()), dataStream);
	}
}
