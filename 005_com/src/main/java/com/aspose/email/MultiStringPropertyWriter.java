/*
 * Writes a multi-valued string property, after the base writer's output, as one length stream plus
 * one stream per value. Each value, with a fixed suffix, is encoded in the encoder's encoding. Its
 * byte count goes as 4 bytes into the stream named by the tag, and its bytes go into a separate
 * stream named by the tag and the value's index.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.Int32Extension;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class MultiStringPropertyWriter extends MapiPropertyWriter
{
	@Override
	public void writeProperty(MapiFileWriter mapiFileConverter, Stream source, MessageObjectProperty property, PropertyEncoder encoder)
	{
		super.writeProperty(mapiFileConverter, source, property, encoder);
		MemoryStream sourceCopy = new MemoryStream();
		mapiFileConverter.addStream(PropertyStreamNames.getName(property.getPropertyTag()), sourceCopy);
		ICollection strings = property.toList();
		int i = 0;
		for (Object element : strings)
		{
			String item = (String)element;
			byte[] buffer = encoder.getEncoding().getBytes(StringHelper.concat(new String[] { item, CustomAttachmentStorage$aai.f("") }));
			// The length counts the suffix bytes too, and lengths appear in the same order as the
			// indexed streams.
			sourceCopy.write(Int32Extension.toBytes(buffer.length), 0, 4);
			MemoryStream itemStream = new MemoryStream();
			itemStream.write(buffer, 0, buffer.length);
			mapiFileConverter.addStream(PropertyStreamNames.getName(property.getPropertyTag(), i), itemStream);
			i++;
		}
	}
}
