/*
 * Reads a little-endian 32-bit int at an absolute position of a MemoryStream. The read leaves the
 * stream's position four bytes past that point.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.MemoryStream;

class StreamReader2 {
    public static int readInt32At(MemoryStream stream, long streamPosition) {

        int value;

        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }


        // All four bytes must lie inside the stream; at exactly length minus 4 the read is still
        // allowed.
        if (streamPosition + 4L > stream.getLength()) {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}));
        }


        stream.setPosition(streamPosition);


        int first = stream.readByte();
        int second = stream.readByte();
        int third = stream.readByte();
        // The first byte read is the lowest: bytes 120, 86, 52, 18 give 305419896.
        value = first | second << 8 | third << 16 | stream.readByte() << 24;

        return value;

    }
}
