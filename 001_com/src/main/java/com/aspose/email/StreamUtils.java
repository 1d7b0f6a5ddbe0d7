/*
 * Provides ceiling division, rounding up to a multiple, stream alignment and copying, and a string
 * check.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

class StreamUtils {

    public static int roundUpDivide(long value, int q) {
        // Ceiling division: 130 over 64 gives 2 with a remainder, so 3.
        long x = value / q;
        if (value % q != 0)
            x++;

        return (int) x;
    }

    public static int roundUpToMultiple(long value, int n) {
        return roundUpDivide(value, n) * n;
    }

    public static void alignStream(Stream s, int alignTo) {
        int pos = roundUpToMultiple(s.getPosition(), alignTo);
        // The stream is lengthened when the aligned position lies past its end; position 130
        // aligned to 64 moves to 192.
        if (s.getLength() < pos)
            s.setLength(pos);

        s.setPosition(pos);
    }

    public static void copyStream(Stream src, Stream dest) {
        if (src == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        if (dest == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

        byte[] buffer = new byte[4096];
        int bytesRead;
        // Copies in 4096-byte chunks from the source's current position until read returns 0.
        while ((bytesRead = src.read(buffer, 0, buffer.length)) != 0)
            dest.write(buffer, 0, bytesRead);
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !StringDecoder.decodeString(new byte[0]).equals(value);
    }
}
