/*
 * Writes a GUID property by letting the base writer emit the 16-byte header, then storing the
 * GUID's bytes in a separate stream named from the property tag by Messages.formatSize.
 */
package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class GuidPropertyWriter extends PropertyWriter
{
	@Override
	public void write(PropertyStorage storage, Stream propertyStream, MessageObjectProperty property, MessageContext context)
	{
		super.write(storage, propertyStream, property, context);
		
		MemoryStream valueStream = new MemoryStream(property.getGuidValue().toBytes());
		storage.addStream(Messages.formatSize(property.getPropertyTag()), valueStream);
	}
}
