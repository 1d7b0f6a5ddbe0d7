package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/// <summary>
/// Writes a multi-valued property of fixed-size values into a single value stream
/// </summary>
class MultiValuePropertyWriter 
	extends PropertyWriter
{
	@Override
	public void write(PropertyStorage storage, Stream propertyStream, MessageObjectProperty property, MessageContext context)
	{
		super.write(storage, propertyStream, property, context);

		//write every value of the property one after another and add the stream to the storage object
		MemoryStream values = new MemoryStream();
		
		int i = 0;
		for (Object value : property.toList())
		{
			writeValue(values, value, PropertyTagHelper.getIdFromTag(property.getPropertyType()));
			i++;
		}
		
		storage.addStream(Messages.formatSize(property.getPropertyTag()), values);
	}
}
