/*
 * Reads a string property from its stream as Unicode, whatever the holder's encoding, and returns
 * type 31 with a null value when the stream is absent.
 */
package com.aspose.email;

import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.io.MemoryStream;

/// <summary>
/// Reads UNICODE string property.
/// </summary>
class UnicodeStringPropertyReader extends PropertyValueParser
{
    @Override
    protected MessageObjectProperty validate(MessageStreamSource storage, EncodingHolder encodingHolder, byte[] headers)
    {
        super.validate(storage, encodingHolder, headers);

        long head = readUInt32(headers);
        String streamName = PropertyNameFormatter.formatName(head);
        String value = null;
        byte[] data;
        MemoryStream stream = storage.getStream(streamName);

        if (stream != null)
        {
            data = new byte[(int) stream.getLength()];
            stream.read(data,0,(int) stream.getLength());
            // Every byte of the stream is decoded, so the text length follows the stream length.
            value = Encoding.getUnicode().decode(data);
            // Rewinding lets later reads start from the beginning.
            stream.setPosition(0);
        }
        return new MessageObjectProperty((int) (head >> 16), 31, readKind(headers), value);
    }
}
