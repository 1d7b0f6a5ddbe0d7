/*
 * Parses one element from a ByteReader: it reads and checks a four-byte signature, a reserved
 * word, input and output channel counts and a 16-bit flags value, then five 32-bit offsets. Each
 * non-zero offset leads to one optional section, read in a fixed order: a curve set, a 12-value
 * fixed array stored as the matrix, a second curve set, a lookup table and a third curve set.
 * readTags reads each curve set, accepting only two tag types.
 */
package com.aspose.email.internal.crypto2;

import com.aspose.email.system.exceptions.NotSupportedException;

class ColorProfileBox extends BoxBase {
    private int flags;

    @Override
    public void read(ByteReader r) {
        // Captured before the signature is read so offsets resolve from the element's first byte;
        // e.g. startPos 200 with an offset of 32 seeks to 232.
        long startPos = r.getPosition();
        signature = (int) (r.readUInt32() & 0xFFFFFFFFL);
        // Fails with FormatException2 before any other field is consumed if the signature does not
        // match.
        validateHeader();

        reserved = r.readUInt32();
        inputChannels = r.readByte();
        outputChannels = r.readByte();
        flags = r.readUInt16();

        // The five slots feed, in order, the B curves, the matrix, the M curves, the lookup table
        // and the A curves; zero means the section is absent.
        final long[] pointers = r.readUInt32Array(5);

        // Each non-zero offset is relative to the start of this element
        if ((pointers[0] & 0xFFFFFFFFL) != 0)
        {
            r.seek(startPos + (pointers[0] & 0xFFFFFFFFL));
            readTags(getBCurves(), r);
        }

        if ((pointers[1] & 0xFFFFFFFFL) != 0)
        {
            r.seek(startPos + (pointers[1] & 0xFFFFFFFFL));
            setMatrix(r.readFixedArray(12));
        }

        if ((pointers[2] & 0xFFFFFFFFL) != 0)
        {
            r.seek(startPos + (pointers[2] & 0xFFFFFFFFL));
            readTags(getMCurves(), r);
        }

        if ((pointers[3] & 0xFFFFFFFFL) != 0)
        {
            r.seek(startPos + (pointers[3] & 0xFFFFFFFFL));
            // The table is created with zero arguments and reads its own layout from the reader.
            createClut((byte) 0, (byte) 0).read(r);
        }

        if ((pointers[4] & 0xFFFFFFFFL) != 0)
        {
            r.seek(startPos + (pointers[4] & 0xFFFFFFFFL));
            readTags(getACurves(), r);
        }
    }

    @Override
    protected void validateHeader() {
        if (signature != 0x6D424120)
            throw new FormatException2();
    }

    /**
     * Fills every slot of tags in order, each tag read directly after the previous one, so the
     * reader ends just past the last tag.
     */
    private static void readTags(final TagItem[] tags, final ByteReader r) {
        for (byte i = 0; (i & 0xFF) < tags.length; i++) {
            final long startPos = r.getPosition();
            final int type = (int) (r.readUInt32() & 0xFFFFFFFFL);
            // The type is only peeked; seeking back lets the tag's own read consume its signature.
            r.seek(startPos);

            if (type == 0x63757276 || type == 0x70617261) {
                tags[i & 0xFF] = TagFactory.create(type);
                tags[i & 0xFF].read(r);
            } else {
                // An unsupported type stops reading, leaving the earlier slots filled.
                throw new NotSupportedException(ErrorMessages.decode(""));
            }
        }
    }
}
