/*
 * Reads a Guid property back from storage. The 32-bit tag in the header names the value's stream,
 * that stream's bytes become the Guid, and the result is built with type 72.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.NumericConverter;
import com.aspose.email.internal.core.Guid;
import com.aspose.email.system.io.MemoryStream;

/// <summary>
/// Reads Guid property.
/// </summary>
class GuidPropertyReader extends PropertyValueParser
{
    @Override
    protected MessageObjectProperty validate(MessageStreamSource storage, EncodingHolder encodingHolder, byte[] headers)
    {
        super.validate(storage, encodingHolder, headers);

        // Stays the empty Guid when the tag's stream is absent, so a missing stream yields an
        // empty value rather than null.
        Guid value = Guid.empty.copy();
        long head = readUInt32(headers);
        MemoryStream stream = storage.getStream(PropertyNameFormatter.formatName(head));

        if (stream != null)
        {
            byte[] data = new byte[(int)stream.getLength()];
            stream.read(data, 0, NumericConverter.convert(Long.valueOf(stream.getLength()), 11));

            value = new Guid(data);
            // Rewinding lets the same stream be read again later from its start.
            stream.setPosition(0);
        }
        return new MessageObjectProperty((int) (head >> 16), 72, readKind(headers), value.copy());
    }
}
