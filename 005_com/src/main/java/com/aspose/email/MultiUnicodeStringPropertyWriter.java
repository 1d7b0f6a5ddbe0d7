/*
 * Writes a multi-valued string property, after the base writer's output, as a stream of 4-byte
 * lengths plus one stream per value. Values are encoded with Encoding.getUnicode, whatever the
 * encoder passed in, each with a fixed suffix appended.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.Int32Extension;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class MultiUnicodeStringPropertyWriter extends MapiPropertyWriter
{
	@Override
	public void writeProperty(MapiFileWriter mapiFileWriter, Stream source, MessageObjectProperty mapiProperty, PropertyEncoder encoder)
	{
		super.writeProperty(mapiFileWriter, source, mapiProperty, encoder);
		MemoryStream sourceCopy = new MemoryStream();
		mapiFileWriter.addStream(PropertyStreamNames.getName(mapiProperty.getPropertyTag()), sourceCopy);
		ICollection strings = mapiProperty.toList();
		int i = 0;
		for (Object element : strings)
		{
			String item = (String)element;
			byte[] buffer = Encoding.getUnicode().getBytes(StringHelper.concat(new String[] { item, ayn$ayk.M("") }));
			// Each length is the encoded byte count including the suffix, so the i-th length
			// matches the stream named with index i.
			sourceCopy.write(Int32Extension.toBytes(buffer.length), 0, 4);
			MemoryStream itemStream = new MemoryStream();
			itemStream.write(buffer, 0, buffer.length);
			mapiFileWriter.addStream(PropertyStreamNames.getName(mapiProperty.getPropertyTag(), i), itemStream);
			i++;
		}
	}
}
