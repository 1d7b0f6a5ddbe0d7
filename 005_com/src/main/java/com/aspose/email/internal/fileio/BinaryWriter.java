/*
 * Writes primitive values, decimals and byte arrays to a writable Stream in little-endian order,
 * the layout BinaryReader reads back. Most fixed-size values are staged in a 16-byte scratch array
 * and sent with one write call, while 64-bit values go out as two 32-bit writes, low half first.
 * Closing or disposing closes the stream and drops the scratch array and encoding.
 */
package com.aspose.email.internal.fileio;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.Stream;

public class BinaryWriter implements IDisposable {
    /**
     * Shared instance built through the protected constructor over Stream.Null with UTF-8.
     */
    public static BinaryWriter empty = new BinaryWriter();
    protected Stream baseStream;
    private Encoding encoding;
    /**
     * Scratch space for one encoded value; it is reused by every call.
     */
    private byte[] buffer;
    private boolean closed;

    protected BinaryWriter() {
        this (Stream.Null, Encoding.getUtf8());
    }

    public BinaryWriter(Stream output) {
        this(output, Encoding.getUtf8());
    }

    public BinaryWriter(Stream output, Encoding encoding) {
        if (output == null) {
            throw new ArgumentNullException(ErrorMessagesAlt.get(""));
        }
        if (encoding == null) {
            throw new ArgumentNullException(ErrorMessagesAlt.get(""));
        }
        if (!output.canWrite()) {
            throw new ArgumentException(ErrorMessagesAlt.get(""));
        }
        baseStream = output;
        this.encoding = encoding;
        buffer = new byte[16];
    }

    public Stream getBaseStream() {
        // Flushing first means bytes already handed to the stream have reached it before the
        // caller uses the stream directly.
        flush();
        return baseStream;
    }

    public void close() {
        releaseResources(true);
    }

    @Override
    public void dispose() {
        releaseResources(true);
    }

    /**
     * Unlike BinaryReader, the stream reference is kept after close.
     */
    protected void releaseResources(boolean disposing) {
        if (disposing) {
            if (baseStream != null) {
               baseStream.close();
            }
        }
        buffer = null;
        encoding = null;
        closed = true;
    }

    public void flush() {
        baseStream.flush();
    }

    public long seek(int offset, int origin) {
        if (closed) {
            throw new ObjectDisposedException(ErrorMessagesAlt.get(""), ErrorMessagesAlt
                    .get(""));
        }
        // Returns the position the stream reports after moving offset bytes from origin.
        return baseStream.seek(offset, origin);
    }

    public void writeByte(byte value) {
        buffer[0] = value;
        baseStream.write(buffer, 0, 1);
    }

    public void write(byte[] buffer, int index, int count) {
        if (closed) {
            throw new ObjectDisposedException(ErrorMessages.get(""), ErrorMessages.get(""));
        }
        if (buffer == null) {
            throw new ArgumentNullException(ErrorMessages.get(""));
        }
        // Index and count ranges are left to the stream to check.
        baseStream.write(buffer, index, count);
    }

    public void write(byte[] value) {
        baseStream.write(value, 0, value.length);
    }

    /**
     * Low byte first: 0x1234 is written as 34 12.
     */
    public void writeInt16(short value) {
        buffer[0] = (byte)value;
        buffer[1] = (byte)(value >> 8);
        baseStream.write(buffer, 0, 2);
    }

    public void writeInt16(int value) {
        // Truncates to 16 bits: 0x12345 is written as 45 23.
        writeInt16((short) value);
    }

    public void writeInt32(int value) {
        if (closed) {
            throw new ObjectDisposedException(ErrorMessages.get(""), ErrorMessages.get(""));
        }
        buffer[0] = (byte)value;
        buffer[1] = (byte)(value >> 8);
        buffer[2] = (byte)(value >> 16);
        buffer[3] = (byte)(value >> 24);
        baseStream.write(buffer, 0, 4);
    }

    public void writeInt32(long value) {
        // Only the low 32 bits are kept, which writeInt64 and writeUInt64 rely on.
        writeInt32((int)value);
    }

    public void writeInt64(long value) {
        // Two 4-byte writes, low half first: -1 gives eight FF bytes and 0x0000000200000001 gives
        // 01 00 00 00 02 00 00 00.
        writeInt32(value & 0xFFFFFFFFL);
        writeInt32(value >> 32);
    }

    public void writeUInt64(long value) {
        writeInt32(value & 0xFFFFFFFFL);
        // The output matches writeInt64 byte for byte, because after truncation to 32 bits a
        // signed and an unsigned shift by 32 leave the same bits.
        writeInt32(value >>> 32);
    }

    public void writeSingle(float value) {
        writeInt32(Float.floatToIntBits(value));
    }

    public void writeDouble(double value) {
        writeInt64(Double.doubleToLongBits(value));
    }

    public void writeDecimal(Decimal value) {
        // The four ints are written each low byte first, in the order lo, mid, hi, sign-and-scale,
        // which readDecimal reassembles; a fresh 16-byte array is used instead of the scratch
        // buffer.
        int[] ints = Decimal.toBits(value);
        byte[] bytes = new byte[16];
        bytes[0] = (byte) ints[0];
        bytes[1] = (byte) (ints[0] >> 8);
        bytes[2] = (byte) (ints[0] >> 16);
        bytes[3] = (byte) (ints[0] >> 24);
        bytes[4] = (byte) ints[1];
        bytes[5] = (byte) (ints[1] >> 8);
        bytes[6] = (byte) (ints[1] >> 16);
        bytes[7] = (byte) (ints[1] >> 24);
        bytes[8] = (byte) ints[2];
        bytes[9] = (byte) (ints[2] >> 8);
        bytes[10] = (byte) (ints[2] >> 16);
        bytes[11] = (byte) (ints[2] >> 24);
        bytes[12] = (byte) ints[3];
        bytes[13] = (byte) (ints[3] >> 8);
        bytes[14] = (byte) (ints[3] >> 16);
        bytes[15] = (byte) (ints[3] >> 24);
        baseStream.write(bytes, 0, 16);
    }
}
