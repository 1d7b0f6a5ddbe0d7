package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/// <summary>
/// Writes a binary property and a separate stream holding its value
/// </summary>
class BinaryPropertyWriter extends PropertyWriter
{
	/// <summary>
	/// Write the property reference information to the property storage,
	/// and write the actual value to another stream field
	/// </summary>
	@Override
	public void write(PropertyStorage storage, Stream propertyStream, MessageObjectProperty property, MessageContext context)
	{
		super.write(storage, propertyStream, property, context);
		
		MemoryStream valueStream = new MemoryStream (property.getBytesValue());
		storage.addStream(Messages.formatSize(property.getPropertyTag()), valueStream);
	}
}
