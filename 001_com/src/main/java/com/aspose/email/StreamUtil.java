package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * Copies a stream's whole content into a new in-memory stream; the source keeps its position.
 */
public class StreamUtil {

    public static Stream copy(Stream source) {
        if (source == null) {
            return null;
        }
        MemoryStream target = new MemoryStream();
        // Saved so the source ends where it stood; reading starts from 0, so the whole content is
        // copied whatever the position.
        long position = source.getPosition();
        source.setPosition(0);
        byte[] buffer = new byte[8192];
        int n;
        // A read of 0 or less ends the copy.
        while ((n = source.read(buffer, 0, buffer.length)) > 0) {
            target.write(buffer, 0, n);
        }
        source.setPosition(position);
        // Rewound so the caller reads the copy from its start.
        target.setPosition(0);
        return target;
    }
}
