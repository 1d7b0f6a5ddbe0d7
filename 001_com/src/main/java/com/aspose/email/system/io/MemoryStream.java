package com.aspose.email.system.io;

import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Creates a stream whose backing store is memory.
 * 
 * 
 */
public class MemoryStream extends Stream {
    private boolean writable;
    private boolean bufferExposed;
    private int capacity;
    private int dataEnd;
    private byte[] buffer;
    private int origin;
    private boolean resizable;
    private boolean disposed;
    private int position;
    private int pendingClear;

    /**
     * Constructor for empty MemoryStream.
     */
    public MemoryStream() {
        this(0);
    }

    /**
     * Constructor for MemoryStream.
     * 
     * @param capacity
     *            Initial capacity of stream.
     */
    public MemoryStream(int capacity) {
        if (capacity < 0) {
            throw new ArgumentOutOfRangeException(StreamMessages.get(""));
        }
        this.writable = true;
        this.capacity = capacity;
        this.buffer = new byte[capacity];
        this.resizable = true;
        this.bufferExposed = true;
    }

    /**
     * Constructor for MemoryStream.
     * 
     * @param b
     *            Bytes to store in MemoryStream.
     */
    public MemoryStream(byte[] b) {
        if (b == null) {
            throw new ArgumentNullException(ExceptionMessages.get(""));
        }
        initFromArray(b, 0, b.length, true, false);
    }

    /**
     * Constructor for MemoryStream.
     * 
     * @param b
     *            Bytes to store in MemoryStream.
     * @param writable
     *            Sets writable flag.
     */
    public MemoryStream(byte[] b, boolean writable) {
        if (b == null) {
            throw new ArgumentNullException(StreamMessages.get(""));
        }
        initFromArray(b, 0, b.length, writable, false);
    }

    /**
     * Constructor for MemoryStream.
     * 
     * @param b
     *            Bytes to store in MemoryStream.
     * @param index
     *            Position for start first element.
     * @param len
     *            Length of stream buffer.
     */
    public MemoryStream(byte[] b, int index, int len) {
        initFromArray(b, index, len, true, false);
    }

    /**
     * Constructor for MemoryStream.
     * 
     * @param b
     *            Bytes to store in MemoryStream.
     * @param index
     *            Position for start first element.
     * @param len
     *            Length of stream buffer.
     * @param writable
     *            Sets writable flag.
     */
    public MemoryStream(byte[] b, int index, int len, boolean writable) {
        initFromArray(b, index, len, writable, false);
    }

    /**
     * Constructor for MemoryStream.
     * 
     * @param b
     *            Bytes to store in MemoryStream.
     * @param index
     *            Position for start first element.
     * @param len
     *            Length of stream buffer.
     * @param writable
     *            Sets writable flag.
     * @param exposable
     *            Sets buffer exposed flag.
     */
    public MemoryStream(byte[] b, int index, int len, boolean writable,
            boolean exposable) {
        initFromArray(b, index, len, writable, exposable);
    }

    private void initFromArray(byte[] b, int index, int len, boolean writable,
            boolean exposable) {
        if (b == null) {
            throw new ArgumentNullException(MessageText.get(""));
        }

        if (index < 0 || len < 0) {
            throw new ArgumentOutOfRangeException(MessageText.get(""));
        }

        if ((b.length - index < len)) {
            throw new ArgumentException(MessageText.get(""),
                    MessageText.get(""));
        }

        this.writable = writable;
        buffer = b;
        this.capacity = len + index;
        dataEnd = capacity;
        this.position = index;
        this.origin = index;
        this.bufferExposed = exposable;
        resizable = false;
    }

    private void checkNotDisposed() {
        if (disposed) {
            throw new ObjectDisposedException(ExceptionMessages.get(""));
        }
    }

    /**
     * Gets a value indicating whether the current stream supports reading.
     * 
     * @return <code>True</code> if the stream supports reading; otherwise,.
     *         <code>false</code>
     */
    @Override
    public boolean canRead() {
        return !disposed;
    }

    /**
     * * Gets a value indicating whether the current stream supports seeking.
     * 
     * @return <code>True</code> if the stream supports seeking; otherwise,
     *         <code>false</code>.
     */
    @Override
    public boolean canSeek() {
        return !disposed;
    }

    /**
     * Gets a value indicating whether the current stream supports writing.
     * 
     * @return <code>True</code> if the stream supports writing; otherwise,.
     *         <code>false</code>
     */
    @Override
    public boolean canWrite() {
        return !disposed && writable;
    }

    /**
     * Gets the number of bytes allocated for this stream.
     * 
     * @return The length of the usable portion of the buffer for the stream.
     */
    public int getCapacity() {
        checkNotDisposed();
        return capacity - origin;
    }

    /**
     * Sets the number of bytes allocated for this stream.
     * 
     * @param value
     *            Capacity value.
     */
    public void setCapacity(int value) {
        checkNotDisposed();
        if (!resizable) {
            throw new NotSupportedException(StreamMessages.get(""));
        }

        if (value < 0 || value < dataEnd) {
            throw new ArgumentOutOfRangeException(
                    StreamMessages.get(""),
                    StringUtil.concatObjects(StreamMessages.get(""), value,
                            StreamMessages.get(""), capacity));
        }

        if (buffer != null) {
            if (value == buffer.length)
                return;
        }

        byte[] newBuffer = null;
        if (value != 0) {
            newBuffer = new byte[value];
            if (buffer != null) {
                System.arraycopy(buffer, 0, newBuffer, 0, dataEnd);
            }
        }
        pendingClear = 0;

        buffer = newBuffer;
        capacity = value;
    }

    /**
     * Gets the length of the stream in bytes.
     * 
     * @return The length of the stream in bytes.
     */
    @Override
    public long getLength() {
        checkNotDisposed();
        return dataEnd - origin;
    }

    /**
     * Gets the position in the current stream.
     * 
     * @return The current position in the stream.
     */
    @Override
    public long getPosition() {
        checkNotDisposed();
        return position - origin;
    }

    /**
     * Sets the position in the current stream.
     * 
     * @param value
     *            The long value.
     */
    @Override
    public void setPosition(long value) {
        checkNotDisposed();
        if (value < 0) {
            throw new ArgumentOutOfRangeException(MessageText.get(""), MessageText.get(""));
        }

        if (value > Integer.MAX_VALUE) {
            throw new ArgumentOutOfRangeException(MessageText.get(""),
                    MessageText.get(""));
        }

        this.position = this.origin + (int) value;
    }

    @Override
    protected void dispose(boolean disposing) {
        disposed = true;
        resizable = false;
    }

    /**
     * Has no effect.
     */
    @Override
    public void flush() {
    }

    /**
     * Returns internal buffer.
     * 
     * @return The internal buffer.
     */
    public byte[] getBuffer() {
        if (!bufferExposed)
            throw new IOException();
        return buffer;
    }

    /**
     * Reads a block of bytes from the stream and writes the data in a buffer.
     * 
     * @param buffer
     *            When this method returns, the buffer contains the specified
     *            byte array with the values between offset and
     *            (offset+ count- 1) replaced by the bytes read from the
     *            current source.
     * @param offset
     *            The zero-based byte offset in buffer at which to begin storing
     *            the data read from the current stream.
     * @param length
     *            The maximum number of bytes to read.
     * @return The total number of bytes written into the buffer.
     */
    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (buffer == null) {
            throw new ArgumentNullException(StreamMessages.get(""));
        }
        if (offset < 0 || length < 0) {
            throw new ArgumentOutOfRangeException(StreamMessages.get(""));
        }
        if (((buffer.length - offset) < length)) {
            throw new ArgumentException(StreamMessages.get(""), StreamMessages.get(""));
        }

        checkNotDisposed();
        if (this.position >= this.dataEnd || length == 0) {
            return 0;
        }

        if (this.position > (this.dataEnd - length)) {
            length = this.dataEnd - this.position;
        }

        System.arraycopy(this.buffer, this.position, buffer, offset, length);
        position += length;
        return length;
    }

    /**
     * Reads a byte from the stream and advances the position within the stream
     * by one byte, or returns -1 if at the end of the stream.
     * 
     * @return The unsigned byte cast to an Int32, or -1 if at the end of the
     *         stream.
     */
    @Override
    public int readByte() {
        checkNotDisposed();
        if (this.position >= this.dataEnd) {
            return -1;
        }

        int b = this.buffer[this.position++];
        return b & 0xff;
    }

    /**
     * Sets the position in the current stream.
     * 
     * @param offset
     *            A byte offset relative to the origin parameter.
     * @param loc
     *            A value of type SeekOrigin indicating the reference point used
     *            to obtain the new position.
     * @return The new position in the stream.
     */
    @Override
    public long seek(long offset, int loc) {
        checkNotDisposed();

        if (offset > Integer.MAX_VALUE) {
            throw new ArgumentOutOfRangeException(StringUtil.concatObjects(
                    ExceptionMessages.get(""), offset));
        }
        int reference;
        // 0 = begin, 1 = current, 2 = end
        switch (loc) {
        case 0:
            if (offset < 0)
                throw new IOException(ExceptionMessages.get(""));
            reference = this.origin;
            break;

        case 1:
            reference = this.position;
            break;

        case 2:
            reference = this.dataEnd;
            break;

        default:
            throw new ArgumentException(ExceptionMessages.get(""), ExceptionMessages.get(""));
        }

        int tempPosition = reference + (int) offset;
        if (tempPosition < this.origin) {
            throw new IOException(ExceptionMessages.get(""));
        }

        this.position = tempPosition;
        return this.position;
    }

    private int releaseAsyncEvent(int value) {
        int newCapacity = value;
        if (newCapacity < 256) {
            newCapacity = 256;
        }
        if (newCapacity < this.capacity * 2) {
            newCapacity = this.capacity * 2;
        }
        return newCapacity;
    }

    private void ensureCapacity(int value) {
        if (value > this.capacity) {
            int n = this.releaseAsyncEvent(value);
            this.setCapacity(n);
        } else if (pendingClear > 0) {
            ArrayHelper.clear(buffer, dataEnd, pendingClear);
            pendingClear = 0;
        }
    }

    /**
     * Sets the length of the current stream.
     * 
     * @param value
     *            The long value.
     */
    @Override
    public void setLength(long value) {
        if (!this.resizable && value > (long) this.capacity) {
            throw new NotSupportedException(StreamMessages.get(""));
        }
        checkNotDisposed();
        if (!this.writable) {
            throw new NotSupportedException(StreamMessages.get(""));
        }

        if (value < 0 || (value + this.origin) > Integer.MAX_VALUE) {
            throw new ArgumentOutOfRangeException();
        }

        int newEndIndex = (int) value + this.origin;
        if (newEndIndex > this.dataEnd) {
            ensureCapacity(newEndIndex);
        } else if (newEndIndex < this.dataEnd) {
            pendingClear += this.dataEnd - newEndIndex;
        }

        this.dataEnd = newEndIndex;

        if (this.position > this.dataEnd) {
            this.position = this.dataEnd;
        }
    }

    /**
     * Writes the stream contents to a byte array, regardless of the position
     * property.
     * 
     * @return A new byte array.
     */
    public byte[] toArray() {
        int count = this.dataEnd - this.origin;
        byte[] copy = new byte[count];
        if (this.buffer != null) {
            System.arraycopy(this.buffer, this.origin, copy, 0, count);
        }
        return copy;
    }

    /**
     * Writes a block of bytes to the current stream using data read from
     * buffer.
     * 
     * @param buffer
     *            The byte array.
     * @param offset
     *            The zero-based byte offset in buffer at which to begin copying
     *            bytes to the current stream.
     * @param count
     *            The number of bytes to be written to the current stream.
     */
    @Override
    public void write(byte[] buffer, int offset, int count) {
        if (!writable) {
            throw new NotSupportedException(ExceptionMessages.get(""));
        }

        if (buffer == null) {
            throw new ArgumentNullException(ExceptionMessages.get(""));
        }

        if (offset < 0 || count < 0) {
            throw new ArgumentOutOfRangeException();
        }

        if (((buffer.length - offset) < count)) {
            throw new ArgumentException(ExceptionMessages.get(""), ExceptionMessages.get(""));
        }

        checkNotDisposed();

        if (this.position > (this.dataEnd - count)) {
            ensureCapacity(this.position + count);
        }

        System.arraycopy(buffer, offset, this.buffer, this.position, count);
        position += count;
        if (this.position >= this.dataEnd) {
            this.dataEnd = this.position;
        }
    }

    /**
     * Writes a byte to the current position in the stream.
     * 
     * @param value
     *            A byte value written to the stream.
     */
    @Override
    public void writeByte(byte value) {
        checkNotDisposed();

        if (!writable) {
            throw new NotSupportedException(StreamMessages.get(""));
        }

        if (this.position >= this.dataEnd) {
            ensureCapacity(this.position + 1);
            this.dataEnd = this.position + 1;
        }

        this.buffer[this.position++] = value;
    }

    /**
     * Writes the entire contents of this memory stream to another stream.
     * 
     * @param stream
     *            Receiving stream of the write operation.
     */
    public void writeTo(Stream stream) {
        checkNotDisposed();
        if (stream == null) {
            throw new ArgumentNullException(StreamMessages.get(""));
        }
        stream.write(buffer, this.origin, this.dataEnd - this.origin);
    }
    
    public static MemoryStream fromInputStream(InputStream from) throws java.io.IOException {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] bb = new byte[4096];
        for (int bytesRead; -1 != (bytesRead = from.read(bb));) {
            baos.write(bb, 0, bytesRead);
        }
        byte[] data = baos.toByteArray();

        return new MemoryStream(data);
    }
}
