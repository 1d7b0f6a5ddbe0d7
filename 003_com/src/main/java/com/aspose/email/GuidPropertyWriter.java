/*
 * Writes a Guid property in two parts: the base writer emits the header entry with size 16, then
 * the Guid's bytes go to a storage stream named from the tag, the same name GuidPropertyReader
 * looks up.
 */
package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/// <summary>
/// Writes Guid property.
/// </summary>
class GuidPropertyWriter extends PropertyWriter
{
    @Override
    public void write(MessageStreamSource storage, Stream outputStream, MessageObjectProperty property, EncodingHolder encodingHolder)
    {
        super.write(storage, outputStream, property, encodingHolder);
        MemoryStream stream = new MemoryStream(property.getGuidValue().toBytes());
        storage.putStream(PropertyNameFormatter.formatName(property.getPropertyTag()), stream);
    }
}
