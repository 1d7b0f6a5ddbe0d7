/*
 * Reads little-endian primitive values, byte arrays and single decoded characters from a stream.
 * Each fixed-width read goes through readFully, which fills the shared scratch buffer from index
 * 0. The typed readers then assemble the result from that buffer, low byte first. Wider values are
 * built from narrower reads: readUInt64 from two readUInt32 calls, and readDouble from readUInt64.
 * peekChar decodes one character a byte at a time through decodeChars, then seeks back by the
 * bytes it consumed.
 */
package com.aspose.email.internal.binary;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoding;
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
    private Encoding codec;
    /**
     * Scratch space shared by all fixed-width reads and by character decoding; ensureCapacity may
     * replace it with a larger array.
     */
    private byte[] buffer;
    private Decoder decoder;
    private char[] charBuffer;
    private boolean disposed;

    public BinaryReader(
            Stream input) {
        this(input, Encoding.getUtf8());
    }

    public BinaryReader(
            Stream input,
            Encoding encoding) {
        if (input == null || encoding == null)
            throw new ArgumentNullException(StringResources.getString(""));
        if (!input.canRead())
            throw new ArgumentException(StringResources.getString(""));
        this.baseStream = input;
        this.codec = encoding;
        this.decoder = encoding.getDecoder();
        // At least 16 bytes, so the 16-byte readGuid read fits without growing the buffer.
        this.buffer = new byte[Math.max(16, encoding.getMaxByteCount(1))];
    }

    public Stream getBaseStream() {
        return this.baseStream;
    }

    public void close() {
        this.release(true);
        this.disposed = true;
    }

    protected void release(
            boolean disposing) {
        // Both close and dispose pass true, so each of them closes the underlying stream.
        if (disposing)
            if (this.baseStream != null)
                this.baseStream.close();
        // With baseStream null and disposed set, read, peekChar and readBytes report
        // ObjectDisposedException instead of IOException.
        this.disposed = true;
        this.buffer = null;
        this.codec = null;
        this.baseStream = null;
        this.charBuffer = null;
    }

    @Override
    public void dispose() {
        this.release(true);
    }

    protected void readFully(
            int count) {
        // Bytes are always stored from index 0, and a count larger than the buffer is rejected
        // rather than grown; readInt64's 8 bytes fit in the 16-byte minimum.
        if (count > buffer.length)
            throw new ArgumentOutOfRangeException(StringResources.getString(""));
        if (this.disposed)
            throw new ObjectDisposedException(StringResources.getString(""), StringResources.getString(""));
        if (this.baseStream == null)
            throw new IOException(StringResources.getString(""));
        // A single stream read may return fewer bytes than asked for, so each pass requests only
        // the remaining count - offset.
        for (int offset = 0; offset < count; ) {
            int bytesRead = baseStream.read(buffer, offset, count - offset);

            // A zero-byte read ends the loop with EndOfStreamException, so a half-read value is
            // never returned from stale buffer bytes.
            if (bytesRead == 0)
                throw new EndOfStreamException();

            offset += bytesRead;
        }
    }

    public int peekChar() {
        if (baseStream == null)
            throw (this.disposed)
                    ? new ObjectDisposedException(StringResources.getString(""), StringResources.getString(""))
                    : new IOException(StringResources.getString(""));
        // Without seeking, the consumed bytes could not be given back, so -1 is returned without
        // reading.
        if (!this.baseStream.canSeek())
            return -1;
        char[] chars = new char[1];
        int[] bytesUsed = new int[]{0};
        int amount = decodeChars(chars, 0, 1, bytesUsed);
        int n = bytesUsed[0];
        // Rewinds by exactly the bytes decodeChars consumed; for a character encoded in 3 bytes,
        // the position moves back by 3.
        this.baseStream.setPosition(this.baseStream.getPosition() - (long) n);

        if (amount == 0)
            return -1;
        return chars[0];
    }

    public int read(
            byte[] buffer,
            int offset,
            int count) {
        if (baseStream == null)
            throw (this.disposed)
                    ? new ObjectDisposedException(StringResources.getString(""), StringResources.getString(""))
                    : new IOException(StringResources.getString(""));
        if (buffer == null)
            throw new ArgumentNullException(StringResources.getString(""));
        if (offset < 0)
            throw new ArgumentOutOfRangeException(StringResources.getString(""));
        if (count < 0)
            throw new ArgumentOutOfRangeException(StringResources.getString(""));
        // For example, a buffer of length 10 with offset 8 and count 3 fails here.
        if ((buffer.length - offset) < count)
            throw new ArgumentException(StringResources.getString(""));

        // May return fewer than count bytes, because unlike readFully this does not loop.
        return this.baseStream.read(buffer, offset, count);
    }

    private int decodeChars(
            char[] chars,
            int offset,
            int count,
            int[] bytesUsed) {
        int result = 0;
        bytesUsed[0] = 0;
        while (result < count) {
            int bc = 0;
            // Appends one byte at a time and re-decodes the whole prefix from index 0 until the
            // codec yields a character.
            do {
                ensureCapacity(bc + 1);
                int v = this.baseStream.readByte();
                // If the stream ends mid-character, the characters decoded so far are returned;
                // bytesUsed still counts the partial bytes, so peekChar rewinds them too.
                if (v == -1)
                    return result;
                this.buffer[bc++] = (byte) v;
                bytesUsed[0]++;
                int chCount = this.codec.getChars(buffer, 0, bc, chars, offset + result);
                // a lone replacement char means the byte sequence is still incomplete
                if (chCount != 1 || chars[offset + result] != '\uFFFD') {
                    // A count of zero means more bytes are needed, so the inner loop continues.
                    if (chCount > 0) {
                        result++;
                        break;
                    }
                }
            }
            while (true);
        }
        return result;
    }

    public byte readByte() {
        this.readFully(1);
        return this.buffer[0];
    }

    public byte[] readBytes(
            int count) {
        if (this.baseStream == null)
            throw (this.disposed)
                    ? new ObjectDisposedException(StringLookup.getString(""), StringLookup.getString(""))
                    : new IOException(StringLookup.getString(""));
        if (count < 0)
            throw new ArgumentOutOfRangeException(StringLookup.getString(""));
        byte[] buf = new byte[count];
        int offset = 0;
        while (offset < count) {
            int bytesRead = this.baseStream.read(buf, offset, count - offset);
            if (bytesRead == 0)
                break;
            offset += bytesRead;
        }

        // On a short read, a copy trimmed to the bytes actually read is returned; an empty stream
        // gives a zero-length array.
        if (offset != count) {
            byte[] newBuf = new byte[offset];
            ArrayCopy.copyElements(Array.boxing(buf), 0, Array.boxing(newBuf), 0, offset);
            return newBuf;
        }

        return buf;
    }

    public Decimal readGuid() {
        this.readFully(16);
        // Each of the four 32-bit words is little-endian, taken in the order lo, mid, hi, flags;
        // bytes 01 00 00 00 give lo = 1.
        int lo = buffer[0] & 0xFF
                | (buffer[1] & 0xFF) << 8
                | (buffer[2] & 0xFF) << 16
                | (buffer[3] & 0xFF) << 24;
        int mid = buffer[4] & 0xFF
                | (buffer[5] & 0xFF) << 8
                | (buffer[6] & 0xFF) << 16
                | (buffer[7] & 0xFF) << 24;
        int hi = buffer[8] & 0xFF
                | (buffer[9] & 0xFF) << 8
                | (buffer[10] & 0xFF) << 16
                | (buffer[11] & 0xFF) << 24;
        int flags = buffer[12] & 0xFF
                | (buffer[13] & 0xFF) << 8
                | (buffer[14] & 0xFF) << 16
                | (buffer[15] & 0xFF) << 24;

        int[] bits = new int[]{lo, mid, hi, flags};
        Decimal res = new Decimal(bits);

        return res;
    }

    public double readDouble() {
        // Reinterprets the 64 raw bits as an IEEE 754 double, with no numeric conversion.
        return Double.longBitsToDouble(this.readUInt64());
    }

    public short readInt16() {
        this.readFully(2);

        // Bytes FF 7F give 32767, while FE FF give 0xFFFE, which the short cast turns into -2.
        short res = (short) ((buffer[0] & 0xFF) | ((buffer[1] & 0xFF) << 8));

        return res;
    }

    public int readInt32() {
        this.readFully(4);

        // Masking each byte with 0xFF stops sign extension before the shift; byte 0x80 would
        // otherwise become 0xFFFFFF80.
        return (buffer[0] & 0xFF)
                | ((buffer[1] & 0xFF) << 8)
                | ((buffer[2] & 0xFF) << 16)
                | ((buffer[3] & 0xFF) << 24);
    }

    public long readUInt64() {
        // The first four bytes form the low word, so the call order matters; both halves are
        // zero-extended, so the OR cannot smear sign bits.
        long lo = this.readUInt32();
        long hi = this.readUInt32();
        return (hi << 32) | lo;
    }

    public float readFloat() {
        return Float.intBitsToFloat(this.readInt32());
    }

    public int readUInt16() {
        this.readFully(2);

        // Returned as an unsigned value in an int, so bytes FF FF give 65535 rather than -1.
        return (buffer[0] & 0xFF) | ((buffer[1] & 0xFF) << 8);
    }

    public long readUInt32() {
        // The result stays in 0..4294967295; an int of -1 becomes 4294967295.
        return ((long) this.readInt32()) & 0xFFFFFFFFl;
    }

    public long readInt64() {
        this.readFully(8);

        // Each half is built as an int and sign-extended when cast to long, which is why both
        // halves are masked before they are combined.
        long lo = (long) (buffer[0] & 0xFF
                | (buffer[1] & 0xFF) << 8
                | (buffer[2] & 0xFF) << 16
                | (buffer[3] & 0xFF) << 24);

        long hi = (long) (buffer[4] & 0xFF
                | (buffer[5] & 0xFF) << 8
                | (buffer[6] & 0xFF) << 16
                | (buffer[7] & 0xFF) << 24);

        // Without the mask, a lo of -1 would widen to all 64 bits set and overwrite hi.
        return ((hi & 0xFFFFFFFFl) << 32) | ((lo & 0xFFFFFFFFl));
    }

    private void ensureCapacity(
            int required) {
        if (buffer.length <= required) {
            byte[] tmp = new byte[required];
            // Existing bytes are copied so that the partially collected character bytes survive
            // the resize.
            ArrayCopy.copyElements(Array.boxing(buffer), 0, Array.boxing(tmp), 0, buffer.length);
            buffer = tmp;
        }
    }

}
