package com.aspose.email;

import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes the fields of the resource records BinaryDecoderBase and its subclasses parse
 * (name, type, class, TTL, data length, then the record data; see BinaryDecoderBase.create/writeTo):
 * numbers in network byte order (16-bit values, 32-bit TTL/serials), names as length-prefixed labels
 * ending with a zero byte (a label length with the two high bits set points back into the buffer),
 * texts as one length-prefixed string.
 * Where the callers pass a position (int[1]) it is moved past what was read; a remaining count is shrunk by the same.
 */
final class ByteStringReader {

    private static final int POINTER_MASK = 0xC0;

    private ByteStringReader() {
    }

    /** Reads the name at idx[0]; idx[0] moves past it (past the pointer where the name is compressed). */
    static String readString(byte[] data, int[] idx) {
        StringBuilder name = new StringBuilder();
        int pos = idx[0];
        // After the first pointer, end is where reading resumes. The caller's index then ends two
        // bytes past that pointer, not after the bytes the pointer leads to.
        int end = -1;
        int jumps = 0;
        while (true) {
            int len = at(data, pos) & 0xFF;
            // A zero length byte ends the name; a name that is only this byte reads as an empty
            // string.
            if (len == 0) {
                pos++;
                break;
            }
            if ((len & POINTER_MASK) == POINTER_MASK) {
                if (end < 0) {
                    end = pos + 2;
                }
                // Pointers are capped at data.length jumps, so a pointer loop throws instead of
                // spinning forever.
                if (++jumps > data.length) {
                    throw new ArgumentOutOfRangeException("data");
                }
                // The target offset is the low 6 bits of the length byte followed by the next
                // byte; for example C0 0C points to offset 12.
                pos = ((len & 0x3F) << 8) | (at(data, pos + 1) & 0xFF);
                continue;
            }
            // The whole label must lie inside the data.
            if (pos + 1 + len > data.length) {
                throw new ArgumentOutOfRangeException("data");
            }
            if (name.length() > 0) {
                name.append('.');
            }
            name.append(new String(data, pos + 1, len, StandardCharsets.ISO_8859_1));
            pos += 1 + len;
        }
        idx[0] = end < 0 ? pos : end;
        return name.toString();
    }

    /** Reads the name at idx[0]; size[0] shrinks by the bytes read. */
    static String readString(byte[] data, int[] idx, int[] size) {
        int start = idx[0];
        String name = readString(data, idx);
        // The size shrinks by the bytes consumed here, which is 2 for a pointer however long the
        // name it leads to.
        size[0] -= idx[0] - start;
        return name;
    }

    /** Reads a name (the prefix name of an address record). */
    static String readText(byte[] data, int[] pos, int[] length) {
        return readString(data, pos, length);
    }

    /** Reads one length-prefixed text (a length byte, then that many bytes). */
    static String read(byte[] data, int[] idx) {
        int len = at(data, idx[0]) & 0xFF;
        // The length byte allows 0-255 bytes of text.
        if (idx[0] + 1 + len > data.length) {
            throw new ArgumentOutOfRangeException("data");
        }
        String text = new String(data, idx[0] + 1, len, StandardCharsets.ISO_8859_1);
        idx[0] += 1 + len;
        return text;
    }

    /** Reads a 16-bit number. */
    static int readNumber(byte[] data, int[] idx, int[] length) {
        // The high byte comes first; for example bytes 01 02 give 258.
        int value = ((at(data, idx[0]) & 0xFF) << 8) | (at(data, idx[0] + 1) & 0xFF);
        idx[0] += 2;
        length[0] -= 2;
        return value;
    }

    /** Reads a 16-bit number (a preference). */
    static int readInt(byte[] data, int[] idx, int[] length) {
        return readNumber(data, idx, length);
    }

    /** Reads a 16-bit number (a preference). */
    static int readInt32(byte[] data, int[] idx, int[] length) {
        return readNumber(data, idx, length);
    }

    /** Reads a 32-bit number (a TTL, a serial or a time). */
    static long readLong(byte[] data, int[] idx, int[] length) {
        // Accumulating in a long keeps values from 2^31 up positive; for example FF FF FF FF gives
        // 4294967295.
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (at(data, idx[0] + i) & 0xFF);
        }
        idx[0] += 4;
        length[0] -= 4;
        return value;
    }

    /** Reads a 16-bit number from the reader. */
    static int readValue(BinaryReader reader) {
        int high = reader.readByte() & 0xFF;
        return (high << 8) | (reader.readByte() & 0xFF);
    }

    /** Reads a 16-bit number from the reader. */
    static int readInt16(BinaryReader reader) {
        return readValue(reader);
    }

    /** Reads a 16-bit number from the reader. */
    static int readInt32(BinaryReader reader) {
        return readValue(reader);
    }

    /** Writes a 16-bit number. */
    static void writeNumber(BinaryWriter writer, int value) {
        // Only the low 16 bits are written, high byte first; higher bits are dropped.
        writer.writeByte((byte) (value >> 8));
        writer.writeByte((byte) value);
    }

    /** Writes a 32-bit number. */
    static void writeNumber(BinaryWriter writer, long value) {
        // Only the low 32 bits are written, most significant byte first.
        writer.writeByte((byte) (value >> 24));
        writer.writeByte((byte) (value >> 16));
        writer.writeByte((byte) (value >> 8));
        writer.writeByte((byte) value);
    }

    /** Writes a 16-bit number. */
    static void writeInt32(BinaryWriter writer, int value) {
        writeNumber(writer, value);
    }

    /** One label of a name: its length byte, then its bytes. */
    static byte[] toBytes(String label) {
        byte[] text = label.getBytes(StandardCharsets.ISO_8859_1);
        // The 63-byte cap keeps the two high bits of the length byte clear, since those mark a
        // pointer. Chars above U+00FF become '?'.
        if (text.length > 63) {
            throw new ArgumentOutOfRangeException("label");
        }
        byte[] bytes = new byte[text.length + 1];
        bytes[0] = (byte) text.length;
        System.arraycopy(text, 0, bytes, 1, text.length);
        return bytes;
    }

    /** One label of a name: its length byte, then its bytes. */
    static byte[] encodeString(String label) {
        return toBytes(label);
    }

    /** The text of an address suffix (the low bytes of a 128-bit address). */
    static String toText(byte[] suffix) {
        byte[] address = new byte[16];
        // The suffix is right-aligned and the leading bytes are zero; a 2-byte suffix fills bytes
        // 14 and 15. A suffix longer than 16 bytes makes arraycopy throw.
        System.arraycopy(suffix, 0, address, 16 - suffix.length, suffix.length);
        try {
            return InetAddress.getByAddress(address).getHostAddress();
        } catch (UnknownHostException e) {
            throw new ArgumentOutOfRangeException("suffix");
        }
    }

    private static byte at(byte[] data, int pos) {
        // Every byte read is range-checked, so truncated or damaged data throws
        // ArgumentOutOfRangeException.
        if (pos < 0 || pos >= data.length) {
            throw new ArgumentOutOfRangeException("data");
        }
        return data[pos];
    }
}
