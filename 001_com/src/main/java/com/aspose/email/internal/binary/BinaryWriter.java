package com.aspose.email.internal.binary;

import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.Stream;

/**
 * Serves as a base class for writing data in binary form into different Stream types.
 */
public class BinaryWriter implements IDisposable {
    public static BinaryWriter Empty = new BinaryWriter();
    /**
     * The base stream for the writer.
     */
    protected Stream baseStream;
    private Encoding codec;
    private byte[] buffer;
    private boolean disposed;

    protected BinaryWriter() {
        this(Stream.Null, Encoding.getUtf8());
    }

    /**
     * Creates a new instance of this class using the output in UTF-8 form
     *
     * @param output The stream to bind the writer to.
     */
    public BinaryWriter(Stream output) {
        this(output, Encoding.getUtf8());
    }

    /**
     * Creates a new instance of this class using the specified encoding
     *
     * @param output   The stream to bind the writer to.
     * @param encoding The encoding to use for character output.
     */
    public BinaryWriter(Stream output, Encoding encoding) {
        if (output == null)
            throw new ArgumentNullException(StringResources.getString(""));
        if (encoding == null)
            throw new ArgumentNullException(StringResources.getString(""));
        if (!output.canWrite())
            throw new ArgumentException(StringResources.getString(""));
        this.baseStream = output;
        this.codec = encoding;
        this.buffer = new byte[16];
    }

    /**
     * Flushes the writer and gets its base stream.
     *
     * @return The stream that the writer was constructed with.
     */
    public Stream getBaseStream() {
        this.flush();
        return baseStream;
    }

    /**
     * Closes the bound output stream.
     */
    public void close() {
        this.release(true);
    }

    @Override
    public void dispose() {
        this.release(true);
    }

    protected void release(
            boolean disposing) {
        if (disposing)
            if (this.baseStream != null)
                this.baseStream.close();
        this.buffer = null;
        this.codec = null;
        this.disposed = true;
    }

    /**
     * Flushes any buffered data to the output.
     */
    public void flush() {
        this.baseStream.flush();
    }

    /**
     * Sets the position of the writer.
     *
     * @param offset The offset from the origin specified.
     * @param origin The point to count the offset from.
     * @return The new absolute position
     * @throws ObjectDisposedException
     */
    public long seek(
            int offset,
            int origin) {
        if (disposed)
            throw new ObjectDisposedException(StringLookup.getString(""), StringLookup.getString(""));
        return baseStream.seek(offset, origin);
    }

    /**
     * Writes a single byte to the output stream.
     *
     * @param value The byte to write.
     */
    public void writeByte(
            byte value) {
        buffer[0] = value;
        this.baseStream.write(buffer, 0, 1);
    }

    /**
     * Writes raw bytes to the output stream.
     *
     * @param data  The buffer to read bytes from.
     * @param index The offset inside the buffer to start from.
     * @param count The number of bytes to write.
     */
    public void write(
            byte[] data,
            int index,
            int count) {
        if (disposed)
            throw new ObjectDisposedException(StringLookup.getString(""), StringLookup.getString(""));
        if (data == null)
            throw new ArgumentNullException(StringLookup.getString(""));
        baseStream.write(data, index, count);
    }

    public void write(byte[] bytes) {
        this.baseStream.write(bytes, 0, bytes.length);
    }

    public void writeInt16(
            short value) {
        buffer[0] = (byte) value;
        buffer[1] = (byte) (value >> 8);
        this.baseStream.write(buffer, 0, 2);
    }

    public void writeUInt16(
            int value) {
        this.writeInt16((short) value);
    }

    public void writeInt32(
            int value) {
        if (this.disposed)
            throw new ObjectDisposedException(StringResources.getString(""), StringResources.getString(""));
        buffer[0] = (byte) value;
        buffer[1] = (byte) (value >> 8);
        buffer[2] = (byte) (value >> 16);
        buffer[3] = (byte) (value >> 24);
        baseStream.write(buffer, 0, 4);
    }

    public void writeUInt32(
            long value) {
        this.writeInt32((int) value);
    }

    public void writeInt64(
            long value) {
        this.writeUInt32(value & 0xFFFFFFFFL);
        this.writeUInt32(value >> 32);
    }

    public void writeUInt64(
            long value) {
        this.writeUInt32(value & 0xFFFFFFFFL);
        this.writeUInt32(value >>> 32);
    }

    public void writeFloat(
            float value) {
        this.writeInt32(Float.floatToIntBits(value));
    }

    public void writeDouble(
            double value) {
        this.writeInt64(Double.doubleToLongBits(value));
    }

    public void writeGuid(
            Decimal value) {
        int[] arr = Decimal.toBits(value);

        byte[] buf = new byte[16];
        buf[0] = (byte) arr[0];
        buf[1] = (byte) (arr[0] >> 8);
        buf[2] = (byte) (arr[0] >> 16);
        buf[3] = (byte) (arr[0] >> 24);

        buf[4] = (byte) arr[1];
        buf[5] = (byte) (arr[1] >> 8);
        buf[6] = (byte) (arr[1] >> 16);
        buf[7] = (byte) (arr[1] >> 24);

        buf[8] = (byte) arr[2];
        buf[9] = (byte) (arr[2] >> 8);
        buf[10] = (byte) (arr[2] >> 16);
        buf[11] = (byte) (arr[2] >> 24);

        buf[12] = (byte) arr[3];
        buf[13] = (byte) (arr[3] >> 8);
        buf[14] = (byte) (arr[3] >> 16);
        buf[15] = (byte) (arr[3] >> 24);

        this.baseStream.write(buf, 0, buf.length);
    }

}
