/*
 * Parses an archive from a stream with this layout: an ASCII signature, an 8-byte time mark, a
 * compressed block, then an 8-byte trailing value. The compressed block holds an entry count,
 * followed by a name length, name, size and content for each entry. Integers are decoded with
 * BitConverter. Each entry's content is copied into its own MemoryStream rewound to position 0.
 * The compression wrapper is disposed in a finally block before the trailer is read from the outer
 * stream.
 */
package com.aspose.email;

import com.aspose.email.internal.compression.CompressionStream;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class ArchiveReader {
    public static Archive readArchive(Stream stream, String signature) {
        // The signature's character count is used as the byte count, so a 4-character signature
        // reads 4 bytes and compares them as ASCII text.
        byte[] b = new byte[signature.length()];

        stream.read(b, 0, signature.length());
        if (!com.aspose.email.internal.arrays.StringUtil.equals(signature, Encoding.getAscii().getString(b)))
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));

        b = new byte[8];
        stream.read(b, 0, 8);
        long timeMark = BitConverter.toInt64(b, 0);

        List<ArchiveEntry> entries = new List<ArchiveEntry>();

        // Everything between the time mark and the trailer is read through this wrapper, not the
        // raw stream.
        CompressionStream ps = new CompressionStream(stream, 1, true);
        try {
            b = new byte[4];
            ps.read(b, 0, 4);
            int numberOfEntries = BitConverter.toInt32(b, 0);
            // A negative count is rejected; a count of zero gives an archive with no entries.
            if (numberOfEntries < 0) {
                throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
            }
            for (int i = 0; i < numberOfEntries; i++) {
                // getting the name
                b = new byte[4];
                ps.read(b, 0, 4);
                int length = BitConverter.toInt32(b, 0);
                b = readBytes(ps, length);
                String name = Encoding.getUtf8().getString(b);

                // getting the size
                b = new byte[4];
                ps.read(b, 0, 4);
                length = BitConverter.toInt32(b, 0);
                if (length < 0) {
                    throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
                }

                // reading the file content
                MemoryStream resultStream = new MemoryStream(Math.min(length, 32 * 1024));
                copyBytes(ps, resultStream, length);
                // Rewound so that consumers of the entry read from the first byte.
                resultStream.setPosition(0);

                // adding the file to the list
                entries.addItem(new ArchiveEntry(name, resultStream));
            }
        }
        finally {
            if (ps != null) {
                ps.dispose();
            }
        }

        // The trailer comes from the outer stream, after the wrapper has been disposed.
        b = new byte[8];
        stream.read(b, 0, 8);
        long im = BitConverter.toInt64(b, 0);

        return new Archive(signature, timeMark, entries, im);
    }

    /**
     * Reads up to count bytes in chunks of at most 32 KB and stops early when read returns 0 or
     * less, so the result can be shorter than count. A negative count throws.
     */
    private static byte[] readBytes(Stream input, int count) {
        if (count < 0) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        byte[] buffer = new byte[Math.min(count, 32 * 1024)];
        java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream(buffer.length);
        int remaining = count;
        while (remaining > 0) {
            int read = input.read(buffer, 0, Math.min(remaining, buffer.length));
            if (read <= 0) {
                break;
            }
            output.write(buffer, 0, read);
            remaining -= read;
        }
        return output.toByteArray();
    }

    /**
     * Each pass requests min(toCopy, 32768) bytes; for example, 70000 bytes are copied as 32768,
     * 32768 and 4464. The loop ends when toCopy reaches 0 or a read returns 0 or less, and any
     * bytes still owed throw ArgumentException, so truncated content is rejected.
     */
    public static void copyBytes(Stream input, Stream output, int toCopy) {
        byte[] buffer = new byte[32 * 1024];
        int read;
        for (int i; ((i = toCopy > buffer.length ? buffer.length : toCopy) > 0)
                && ((read = input.read(buffer, 0, i)) > 0); ) {
            output.write(buffer, 0, read);
            toCopy -= read;
        }
        if (toCopy > 0) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
    }
}
