/*
 * Reads little-endian primitive values, decimals, raw bytes and single decoded characters from a
 * readable Stream. Fixed-size values go through fillBuffer, which keeps reading until the exact
 * byte count sits at the front of a shared scratch array; the typed readers then build their
 * values from those bytes, low byte first. peekChar decodes one character a byte at a time through
 * decodeChars and then seeks back by the bytes it used, so it needs a seekable stream. Closing or
 * disposing closes the stream and drops the buffer, encoding and stream references.
 */
package com.aspose.email.internal.fileio;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.EndOfStreamException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.Stream;

public class BinaryReader implements IDisposable {
    private Stream baseStream;
    private Encoding encoding;
    /**
     * Scratch array shared by fillBuffer and decodeChars; decodeChars may swap in a larger array
     * through ensureCapacity, so no caller may keep a reference to it.
     */
    private byte[] buffer;
    private Encoder decoder;
    private char[] charBuffer;
    private boolean closed;

    public BinaryReader(Stream input) {
        this(input, Encoding.getUtf8());
    }

    public BinaryReader(Stream input, Encoding encoding) {
        if (input == null || encoding == null) {
            throw new ArgumentNullException(ErrorMessages.get(""));
        }
        if (!input.canRead()) {
            throw new ArgumentException(ErrorMessages.get(""));
        }
        baseStream = input;
        this.encoding = encoding;
        decoder = encoding.getEncoder();
        // The buffer is at least 16 bytes so readDecimal fits, and at least the encoding's largest
        // byte count for one character; an encoding needing at most 4 bytes per character still
        // gets 16.
        int maxCharSize = encoding.getMaxByteCount(1);
        buffer = new byte[Math.max(16, maxCharSize)];
    }

    public Stream getBaseStream() {
        return baseStream;
    }

    public void close() {
        releaseResources(true);
        closed = true;
    }

    /**
     * Setting baseStream to null makes later read, peekChar and readBytes calls take their
     * null-stream branch, where the closed flag selects ObjectDisposedException.
     */
    protected void releaseResources(boolean disposing) {
        if (disposing) {
            if (baseStream != null) {
                baseStream.close();
            }
        }
        closed = true;
        buffer = null;
        encoding = null;
        baseStream = null;
        charBuffer = null;
    }

    @Override
    public void dispose() {
        releaseResources(true);
    }

    /**
     * Precondition: numBytes must not exceed the buffer length. On return buffer[0..numBytes)
     * holds the next bytes of the stream, or EndOfStreamException has been thrown.
     */
    protected void fillBuffer(int numBytes) {
        if (numBytes > buffer.length) {
            throw new ArgumentOutOfRangeException(ErrorMessagesAlt.get(""));
        }
        if (closed) {
            throw new ObjectDisposedException(ErrorMessagesAlt.get(""), ErrorMessagesAlt
                    .get(""));
        }
        if (baseStream == null) {
            throw new IOException(ErrorMessagesAlt.get(""));
        }

        int bytesRead = 0;
        int total = 0;
        // A single stream read may return fewer bytes than asked, so the loop continues at the
        // current offset: needing 4 bytes, a first read of 3 is followed by a read of 1 into index
        // 3.
        while (total < numBytes) {
            bytesRead = baseStream.read(buffer, total, numBytes - total);
            if (bytesRead == 0) {
                throw new EndOfStreamException();
            }
            total += bytesRead;
        }
    }

    public int peekChar() {
        if (baseStream == null) {
            if (closed) {
                throw new ObjectDisposedException(ErrorMessages.get(""), ErrorMessages.get(""));
            }
            throw new IOException(ErrorMessages.get(""));
        }
        // The consumed bytes could not be pushed back without seeking, so no character is
        // returned.
        if (!baseStream.canSeek()) {
            return -1;
        }
        char[] oneChar = new char[1];
        int[] bytesRead = new int[1];
        int numChars = decodeChars(oneChar, 0, 1, bytesRead);
        int n = bytesRead[0];
        // Rewinding happens before the empty check, so the position is restored even when end of
        // stream cut a character short.
        baseStream.setPosition(baseStream.getPosition() - n);
        if (numChars == 0) {
            return -1;
        }
        return (int)oneChar[0];
    }

    /**
     * Only the arguments are checked here; the count comes straight from one stream read and can
     * be less than count.
     */
    public int read(byte[] buffer, int index, int count) {
        if (baseStream == null) {
            if (closed) {
                throw new ObjectDisposedException(ErrorMessages.get(""), ErrorMessages.get(""));
            }
            throw new IOException(ErrorMessages.get(""));
        }
        if (buffer == null) {
            throw new ArgumentNullException(ErrorMessages.get(""));
        }
        if (index < 0) {
            throw new ArgumentOutOfRangeException(ErrorMessages.get(""));
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException(ErrorMessages.get(""));
        }
        if (buffer.length - index < count) {
            throw new ArgumentException(ErrorMessages.get(""));
        }
        return baseStream.read(buffer, index, count);
    }

    // Feeds bytes one at a time until they decode to a complete character.
    private int decodeChars(char[] buffer, int index, int charCount, int[] bytesRead) {
        int totalCharsRead = 0;
        // bytesRead[0] adds up the bytes of every character decoded in this call, which is what
        // peekChar rewinds by.
        bytesRead[0] = 0;

        while (totalCharsRead < charCount) {
            // Each character starts again at index 0 of the scratch buffer.
            int byteSize = 0;
            do {
                ensureCapacity(byteSize + 1);
                int value = baseStream.readByte();
                // At end of stream the characters completed so far are returned; bytes of a
                // partial character stay counted in bytesRead.
                if (value == -1) {
                    return totalCharsRead;
                }

                this.buffer[byteSize] = (byte)value;
                byteSize++;
                bytesRead[0] += 1;

                // The whole byte prefix collected so far is decoded again on each pass, not just
                // the newest byte.
                int charsRead = encoding.getChars(
                        this.buffer, 0, byteSize, buffer, index + totalCharsRead);
                // A lone U+FFFD is taken as an incomplete sequence and another byte is added; a
                // result of zero characters also falls through and keeps reading. For a two-byte
                // UTF-8 character whose first byte alone decodes to U+FFFD, the second pass yields
                // the real character.
                if (charsRead == 1 && buffer[index + totalCharsRead] == '\uFFFD') {
                    continue;
                }
                if (charsRead > 0) {
                    totalCharsRead++;
                    break;
                }

            } while (true);
        }
        return totalCharsRead;
    }

    public byte readByte() {
        fillBuffer(1);
        return buffer[0];
    }

    /**
     * Unlike fillBuffer, a short stream is not an error: reading stops at the first read returning
     * 0 and the array is trimmed, so asking for 10 bytes with 6 left returns a 6-byte array.
     */
    public byte[] readBytes(int count) {
        if (baseStream == null) {
            if (closed) {
                throw new ObjectDisposedException(ErrorMessages.get(""), ErrorMessages.get(""));
            }
            throw new IOException(ErrorMessages.get(""));
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException(ErrorMessages.get(""));
        }
        byte[] result = new byte[count];
        int numRead = 0;
        while (numRead < count) {
            int n = baseStream.read(result, numRead, count - numRead);
            if (n == 0) {
                break;
            }
            numRead += n;
        }

        if (numRead != count) { //adjust buffer
            byte[] copy = new byte[numRead];
            Array.copy(Array.boxing(result), 0, Array.boxing(copy), 0, numRead);
            result = copy;
        }

        return result;
    }

    public Decimal readDecimal() {
        // The 16 bytes are four little-endian ints handed to Decimal in the order lo, mid, hi,
        // sign-and-scale, the same order writeDecimal emits.
        fillBuffer(16);
        int lo = (buffer[0] & 0xFF) | ((buffer[1] & 0xFF) << 8) |
                ((buffer[2] & 0xFF) << 16) | ((buffer[3] & 0xFF) << 24);
        int mid = (buffer[4] & 0xFF) | ((buffer[5] & 0xFF) << 8) |
                ((buffer[6] & 0xFF) << 16) | ((buffer[7] & 0xFF) << 24);
        int hi = (buffer[8] & 0xFF) | ((buffer[9] & 0xFF) << 8) |
                ((buffer[10] & 0xFF) << 16) | ((buffer[11] & 0xFF) << 24);
        int signScale = (buffer[12] & 0xFF) | ((buffer[13] & 0xFF) << 8) |
                ((buffer[14] & 0xFF) << 16) | ((buffer[15] & 0xFF) << 24);
        int[] d = new int[]{lo, mid, hi, signScale};
        return new Decimal(d);
    }

    public double readDouble() {
        return Double.longBitsToDouble(readInt64());
    }

    public short readInt16() {
        fillBuffer(2);
        // The cast to short keeps the sign: bytes FF FF give -1, while readUInt16 gives 65535 for
        // the same bytes.
        return (short)(buffer[0] & 0xFF | (buffer[1] & 0xFF) << 8);
    }

    public int readInt32() {
        fillBuffer(4);
        return buffer[0] & 0xFF | (buffer[1] & 0xFF) << 8 |
                (buffer[2] & 0xFF) << 16 | (buffer[3] & 0xFF) << 24;
    }

    public long readInt64() {
        // The low half comes first in the stream. Bytes 01 00 00 00 02 00 00 00 give
        // 0x0000000200000001.
        long lo = readUInt32();
        return readUInt32() << 32 | lo;
    }

    public float readSingle() {
        return Float.intBitsToFloat(readInt32());
    }

    public int readUInt16() {
        fillBuffer(2);
        return buffer[0] & 0xFF | (buffer[1] & 0xFF) << 8;
    }

    public long readUInt32() {
        // Masking widens without sign extension: bytes FF FF FF FF give 4294967295 rather than -1.
        return readInt32() & 0xFFFFFFFFL;
    }

    public long readUInt64() {
        fillBuffer(8);
        // The shifts are done in int and then widened, so a byte 3 of 0x80 or more makes lo
        // negative and sign-extended; the mask on the return line clears those upper bits.
        long lo = (buffer[0] & 0xFF) | (buffer[1] & 0xFF) << 8 |
                (buffer[2] & 0xFF) << 16 | (buffer[3] & 0xFF) << 24;
        long hi = ((buffer[4] & 0xFF) | (buffer[5] & 0xFF) << 8 |
                (buffer[6] & 0xFF) << 16 | (buffer[7] & 0xFF) << 24) & 0xFFFFFFFFL;
        return (hi << 32) | lo & 0xFFFFFFFFL;
    }

    private void ensureCapacity(int capacity) {
        // Grows only when capacity is at least the current length, to exactly capacity bytes,
        // keeping the existing bytes at the front.
        if (buffer.length <= capacity) {
            byte[] newBuffer = new byte[capacity];
            Array.copy(Array.boxing(buffer), 0, Array.boxing(newBuffer), 0, buffer.length);
            buffer = newBuffer;
        }
    }
}
