/*
 * Reads a string property from its stream and decodes the bytes with the holder's encoding, or
 * with the default encoding when the holder has none. The result has type 30, and its value is
 * null when no stream exists.
 */
package com.aspose.email;

import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.io.MemoryStream;

/// <summary>
/// Reads string property.
/// </summary>
class StringPropertyReader extends PropertyValueParser
{
    @Override
    protected MessageObjectProperty validate(MessageStreamSource storage, EncodingHolder encodingHolder, byte[] headers)
    {
        super.validate(storage, encodingHolder, headers);

        long head = readUInt32(headers);
        String streamName = PropertyNameFormatter.formatName(head);
        String value = null;
        MemoryStream stream = storage.getStream(streamName);

        if (stream != null)
        {
            byte[] data = new byte[(int) stream.getLength()];
            stream.read(data,0,(int) stream.getLength());

            Encoding encoding = encodingHolder.getEncoding();

            // Falls back the same way PropertyWriter does when sizing type 30, so reading and
            // writing use the same encoding.
            if (encoding == null)
                encoding = Encoding.getDefault();

            value = encoding.decode(data);
            stream.setPosition(0);
        }

        return new MessageObjectProperty((int) (head >> 16), 30, readKind(headers), value);
    }
}
