/*
 * Reads a property's whole stream as a byte array and returns it with type 258. The value is null
 * when the tag names no stream.
 */
package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;

/// <summary>
/// Reads property bytes from its stream.
/// </summary>
class ObjectPropertyReader extends PropertyValueParser
{
    @Override
    protected MessageObjectProperty validate(MessageStreamSource storage, EncodingHolder encodingHolder, byte[] headers)
    {
        super.validate(storage, encodingHolder, headers);

        long head = readUInt32(headers);
        // The stream name comes from the full 32-bit tag, matching the name ObjectPropertyWriter
        // stores under.
        String storageName = PropertyNameFormatter.formatName(head);
        byte[] streamData = null;

        MemoryStream stream = storage.getStream(storageName);

        if (stream != null)
        {
            streamData = new byte[(int)stream.getLength()];
            stream.read(streamData,0,(int) stream.getLength());
            // Rewinding keeps the stream readable from the start for later readers.
            stream.setPosition(0);
        }
        return new MessageObjectProperty((int) (head >> 16), 258, readKind(headers), streamData);
    }
}
