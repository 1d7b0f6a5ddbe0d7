/*
 * Parses a binary property blob, read from a named stream, into properties on a BinaryWriter. A
 * record header gives two 32-bit values that are stored under fixed ids. The rest is then walked
 * in 16-byte entries, and each entry becomes a MapiProperty holding its tag, kind and 8 value
 * bytes. A shared one-element position array carries the offset between parseRecord, parseMapi and
 * the advance helpers.
 */
package com.aspose.email;
import com.aspose.email.internal.binary.BinaryWriter;

import com.aspose.email.system.Array;

class MapiMessageParser extends BinaryPropertyNode {

    /**
     * Reads p.getSize() bytes from the stream named p.getName() and parses them. A
     * MapiMessageParseException stops parsing, but properties already set on the writer remain.
     */
    public void writeProperty(BinaryWriter writer, MapiProperty2 p, MessageStreamSource messageStreamSource) {
        try {
            byte[] value = new byte[(int) p.getSize()];
            messageStreamSource.getStream(p.getName()).read(value, 0, (int) p.getSize());
            parseMapi(writer, value);
        }
        catch (MapiMessageParseException ignored) {
        }

    }

    /**
     * Reads four bytes at position as a little-endian value, so the bytes 1F 00 37 00 give
     * 0x0037001F.
     */
    public static long readUInt32(byte[] b, int position) {
        int result = (b[position + 3] & 0xff);

        for (int i = 1; i < 4; i++) {
            result = (result << 8) + (b[position + 3 - i] & 0xff);
        }
        return result;
    }

    // Reads the two header values, then skips eight more bytes if they are all zero.
    public void parseRecord(BinaryWriter w, byte[] s, int[] position) {
        final int length = s.length;
        // From position 0 the two values are read at offsets 8 and 12. Position then reaches 23,
        // or 31 when bytes 23 to 30 are all zero, so the first entry begins at 24 or 32.
        advance(position, 8, length);
        w.setProperty(readUInt32(s, position[0]), MapiProperty.signedKind, 1717698563L);
        advance(position, 4, length);
        w.setProperty(readUInt32(s, position[0]), MapiProperty.signedKind, 237043715L);
        advance(position, 11, length);

        boolean allZeros = true;
        for (int i = 0; i < 8; i++) {
            if (s[position[0] + i] != 0) {
                allZeros = false;
            }
        }
        if (allZeros) { advance(position, 8, length); }
    }

    public void parseMapi(BinaryWriter w, byte[] s) {

        int[] position = { 0 };

        final int length = s.length;

        parseRecord(w, s, position);
        boolean running = true;

        // Each entry is 16 bytes: tag in the first four, kind at offset 4, value from offset 8.
        while (running) {
            // The loop ends at the first step that would reach or pass the end of the array, so a
            // short trailing entry is ignored without an exception.
            if (tryAdvance(position, 16, length)) {
                // Position now points at the entry's last byte, so the entry spans head to head +
                // 15.
                final int head = position[0] - 15;
                // The tag is assembled little-endian, the same way readUInt32 does it.
                long tag = (s[head + 3] & 0xff);
                for (int i = 2; i >= 0; i--) {
                    tag = (tag << 8) + (s[head + i] & 0xff);
                }
                final int kind = (s[head + 4] & 0xff);
                // Every case, including default, builds and sets the property in the same way.
                switch ((int) (tag & 0xFFFF)) {
                    case 13:
                        w.setPropertySet(createProperty(s, head + 8, 8L, kind, tag), kind, tag);
                        break;
                    case 30:
                        w.setPropertySet(createProperty(s, head + 8, 8L, kind, tag), kind, tag);
                        break;
                    case 31:
                        w.setPropertySet(createProperty(s, head + 8, 8L, kind, tag), kind, tag);
                        break;
                    case 64:
                        w.setPropertySet(createProperty(s, head + 8, 8L, kind, tag), kind, tag);
                        break;
                    case 258:
                        w.setPropertySet(createProperty(s, head + 8, 8L, kind, tag), kind, tag);
                        break;
                    default:
                        w.setPropertySet(createProperty(s, head + 8, 8L, kind, tag), kind, tag);
                        break;
                }
            }
            else {
                running = false;
            }

        }
    }

    /**
     * Copies length bytes starting at offset into a new array and wraps them with the tag and
     * kind.
     */
    static MapiProperty createProperty(byte[] s, long offset, long length, long kind, long tag) {
        final byte[] data = new byte[(int) length];
        Array.copy(Array.boxing(s), offset, Array.boxing(data), 0L, length);
        return new MapiProperty(tag, kind, data);
    }

    /**
     * Moves position forward only while the new offset stays inside the array, and throws
     * MapiMessageParseException otherwise. For a 40-byte array, 30 + 8 succeeds but 30 + 10
     * throws.
     */
    public static void advance(int[] position, int amount, int length) {
        if (position[0] + amount < length) {
            position[0] += amount;
        }
        else {
            throw new MapiMessageParseException();
        }
    }

    /**
     * Applies the same bounds rule as advance, but reports failure by returning false and leaves
     * position unchanged.
     */
    public static boolean tryAdvance(int[] position, int amount, int length) {
        if ((position[0] + amount) < length) {
            position[0] += amount;
            return true;
        }
        return false;
    }

    @Override
    public MapiNode newInstance() {
        // Creates a fresh parser for each new node instance.
        return new MapiMessageParser();
    }

    @Override
    public long getPropertyId() {
        return 9223372036854774807L;
    }
}
