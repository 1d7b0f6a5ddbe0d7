/*
 * Writes a byte-array property: the base writer emits the header entry holding the array's length,
 * then the same bytes are stored in a stream named from the tag.
 */
package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/// <summary>
/// Writes property bytes to its stream.
/// </summary>
class ObjectPropertyWriter extends PropertyWriter
{
    @Override
    public void write(MessageStreamSource storage, Stream outputStream, MessageObjectProperty property, EncodingHolder encodingHolder)
    {
        super.write(storage, outputStream, property, encodingHolder);
        MemoryStream stream = new MemoryStream(property.toByteArray());
        storage.putStream(PropertyNameFormatter.formatName(property.getPropertyTag()), stream);
    }
}
