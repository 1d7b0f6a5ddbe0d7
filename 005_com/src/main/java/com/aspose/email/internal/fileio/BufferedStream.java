package com.aspose.email.internal.fileio;

import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.Stream;

/**
 * Represents a buffered stream.
 */
public final class BufferedStream extends Stream
{
    /** The stream. */
    private Stream baseStream;

    /** The buffer. */
    private byte[] buffer;

    /** The position within the buffer. */
    private int bufferPos;

    /** The length of bytes read in this buffer. */
    private int bufferLength;

    /** Set to true while we read, set to false while we write. */
    private boolean reading;

    /** True once this stream has been disposed. */
    private boolean disposed = false;

    /** Initializes a new instance of the BufferedStream class with the default buffer size. */
    public BufferedStream(Stream stream)
    {
        this(stream, 4096);
    }

    /**
     * Initializes a new instance of the BufferedStream class with the specified buffer size.
     *
     * @param size The buffer size.
     */
    public BufferedStream(Stream stream, int size)
    {
        if (stream == null)
        {
            throw new ArgumentNullException(ErrorMessagesAlt.get(""));
        }
        if (size <= 0)
        {
            throw new ArgumentOutOfRangeException(ErrorMessagesAlt.get(""), ErrorMessagesAlt.get(""));
        }
        if (!stream.canRead() && !stream.canWrite())
        {
            throw new ObjectDisposedException(ErrorMessagesAlt.get(""));
        }
        this.baseStream = stream;
        this.buffer = new byte[size];
    }

    /** Gets a value indicating whether the current stream supports reading. */
    @Override
    public boolean canRead()
    {
        return baseStream.canRead();
    }

    /** Gets a value indicating whether the current stream supports writing. */
    @Override
    public boolean canWrite()
    {
        return baseStream.canWrite();
    }

    /** Gets a value indicating whether the current stream supports seeking. */
    @Override
    public boolean canSeek()
    {
        return baseStream.canSeek();
    }

    /** Gets the length of the stream. */
    @Override
    public long getLength()
    {
        this.flush();
        return baseStream.getLength();
    }

    /** Gets the position within the current stream. */
    @Override
    public long getPosition()
    {
        checkNotDisposed();
        return baseStream.getPosition() - bufferLength + bufferPos;
    }

    /**
     * Sets the position within the current stream.
     *
     * @param value New position.
     */
    @Override
    public void setPosition(long value)
    {
        if (value < getPosition() && getPosition() - value <= bufferPos && reading)
        {
            bufferPos -= (int) (getPosition() - value);
        }
        else if (value > getPosition() && value - getPosition() < bufferLength - bufferPos && reading)
        {
            bufferPos += (int) (value - getPosition());
        }
        else
        {
            flush();
            baseStream.setPosition(value);
        }
    }

    /**
     * Flushes the buffer and closes the underlying stream.
     *
     * @param disposing Not used.
     */
    @Override
    protected void dispose(boolean disposing)
    {
        if (disposed)
        {
            return;
        }
        if (buffer != null)
        {
            flush();
        }
        baseStream.close();
        buffer = null;
        disposed = true;
    }

    /** Clears all buffers for this stream and causes any buffered data to be written to the underlying device. */
    @Override
    public void flush()
    {
        checkNotDisposed();
        if (reading)
        {
            if (canSeek())
            {
                baseStream.setPosition(getPosition());
            }
        }
        else if (bufferPos > 0)
        {
            baseStream.write(buffer, 0, bufferPos);
        }
        bufferLength = bufferPos = 0;
    }

    /**
     * Sets the position within the current stream.
     *
     * @param offset A byte offset relative to the {@code origin} parameter.
     * @param origin A value indicating the reference point used to obtain the new position.
     * @return The new position within the current stream.
     */
    @Override
    public long seek(long offset, int origin)
    {
        checkNotDisposed();
        if (!(canSeek()))
        {
            throw new NotSupportedException(ErrorMessages.get(""));
        }
        flush();
        return baseStream.seek(offset, origin);
    }

    /**
     * Sets the length of the current stream.
     *
     * @param value The desired length of the stream in bytes.
     */
    @Override
    public void setLength(long value)
    {
        checkNotDisposed();
        if (value < 0)
        {
            throw new ArgumentOutOfRangeException(ErrorMessagesAlt.get(""));
        }
        if (!(baseStream.canWrite()) && !(baseStream.canSeek()))
        {
            throw new NotSupportedException(ErrorMessagesAlt.get(""));
        }
        if (baseStream == null || (!(baseStream.canRead()) && !(baseStream.canWrite())))
        {
            throw new IOException(ErrorMessagesAlt.get(""));
        }
        baseStream.setLength(value);
        if (getPosition() > value)
        {
            setPosition(value);
        }
    }

    /** Reads a byte from the stream and advances the position within the stream by one byte, or returns -1 if at the end of the stream. */
    @Override
    public int readByte()
    {
        checkNotDisposed();
        if (!(baseStream.canRead()))
        {
            throw new NotSupportedException(ErrorMessagesAlt.get(""));
        }
        if (!reading)
        {
            flush();
            reading = true;
        }
        if (1 <= bufferLength - bufferPos)
        {
            return (int) buffer[bufferPos++] & 0xFF;
        }
        if (bufferPos >= bufferLength)
        {
            bufferPos = bufferLength = 0;
        }
        bufferLength = baseStream.read(buffer, 0, buffer.length);
        if (1 <= bufferLength)
        {
            return (int) buffer[bufferPos++] & 0xFF;
        }
        return -1;
    }

    /**
     * Writes a byte to the current position in the stream and advances the position within the stream by one byte.
     *
     * @param value The byte to write to the stream.
     */
    @Override
    public void writeByte(byte value)
    {
        checkNotDisposed();
        if (!(baseStream.canWrite()))
        {
            throw new NotSupportedException(ErrorMessagesAlt.get(""));
        }
        if (reading)
        {
            flush();
            reading = false;
        }
        else if (bufferPos >= buffer.length - 1)
        {
            flush();
        }
        buffer[bufferPos++] = value;
    }

    /**
     * Reads a block of bytes from the stream and writes the data in a given buffer.
     *
     * @param buffer When this method returns, contains the specified byte array with the values between {@code offset} and ({@code offset} + {@code count} - 1) replaced by the bytes read from the current source.
     * @param offset The byte offset in {@code buffer} at which to begin writing.
     * @param count  The maximum number of bytes to read.
     * @return The total number of bytes written into the buffer.
     */
    @Override
    public int read(byte[] buffer, int offset, int count)
    {
        if (buffer == null)
        {
            throw new ArgumentNullException(ErrorMessagesAlt.get(""));
        }
        checkNotDisposed();
        if (!(baseStream.canRead()))
        {
            throw new NotSupportedException(ErrorMessagesAlt.get(""));
        }
        if (offset < 0)
        {
            throw new ArgumentOutOfRangeException(ErrorMessagesAlt.get(""), ErrorMessagesAlt.get(""));
        }
        if (count < 0)
        {
            throw new ArgumentOutOfRangeException(ErrorMessagesAlt.get(""), ErrorMessagesAlt.get(""));
        }
        if (buffer.length - offset < count)
        {
            throw new ArgumentException(ErrorMessagesAlt.get(""));
        }
        if (!reading)
        {
            flush();
            reading = true;
        }
        if (count <= bufferLength - bufferPos)
        {
            // We don't need to go to the underlying stream
            Array.copy(Array.boxing(this.buffer), bufferPos, Array.boxing(buffer), offset, count);
            bufferPos += count;
            if (bufferPos == bufferLength)
            {
                bufferPos = bufferLength = 0;
            }
            return count;
        }
        int result = 0;
        int actualCount = bufferLength - bufferPos;
        Array.copy(Array.boxing(this.buffer), bufferPos, Array.boxing(buffer), offset, actualCount);
        result += actualCount;
        bufferPos = bufferLength = 0;
        offset += actualCount;
        count -= actualCount;
        if (count >= this.buffer.length)
        {
            result += baseStream.read(buffer, offset, count);
        }
        else
        {
            bufferLength = baseStream.read(this.buffer, 0, this.buffer.length);
            if (count < bufferLength)
            {
                Array.copy(Array.boxing(this.buffer), 0, Array.boxing(buffer), offset, count);
                bufferPos = count;
                result += count;
            }
            else
            {
                Array.copy(Array.boxing(this.buffer), 0, Array.boxing(buffer), offset, bufferLength);
                result += bufferLength;
                bufferLength = 0;
            }
        }
        return result;
    }

    /**
     * Writes a block of bytes to the stream using data read from a buffer.
     *
     * @param buffer The buffer to read data from.
     * @param offset The byte offset in {@code buffer} at which to begin reading.
     * @param count  The number of bytes to write.
     */
    @Override
    public void write(byte[] buffer, int offset, int count)
    {
        if (buffer == null)
        {
            throw new ArgumentNullException(ErrorMessagesAlt.get(""));
        }
        checkNotDisposed();
        if (!(baseStream.canWrite()))
        {
            throw new NotSupportedException(ErrorMessagesAlt.get(""));
        }
        if (offset < 0)
        {
            throw new ArgumentOutOfRangeException(ErrorMessagesAlt.get(""), ErrorMessagesAlt.get(""));
        }
        if (count < 0)
        {
            throw new ArgumentOutOfRangeException(ErrorMessagesAlt.get(""), ErrorMessagesAlt.get(""));
        }
        if (buffer.length - offset < count)
        {
            throw new ArgumentException(ErrorMessagesAlt.get(""));
        }
        if (reading)
        {
            flush();
            reading = false;
        }
        if (bufferPos >= (this.buffer.length - (count)))
        {
            flush();
            baseStream.write(buffer, offset, count);
        }
        else
        {
            Array.copy(Array.boxing(buffer), offset, Array.boxing(this.buffer), bufferPos, count);
            bufferPos += count;
        }
    }

    /** Throws an ObjectDisposedException if this stream has been disposed. */
    private void checkNotDisposed()
    {
        if (disposed)
        {
            throw new ObjectDisposedException(ErrorMessagesAlt.get(""), ErrorMessagesAlt.get(""));
        }
    }
}
