/*
 * Exposes the characters of a text builder as a read-only, seekable stream. The builder's
 * character count is the stream length, and an int cursor is the position. Reads turn each
 * character into one byte and advance the cursor through setPosition, so during reads the cursor
 * stays within 0..length. Writing is refused, while setLength can only shrink the builder, which
 * changes what later reads and toString see.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

final class ByteBufferStream extends com.aspose.email.system.io.Stream
{
    /**
     * Holds the characters being read; the stream length tracks this builder's length, so
     * shrinking the builder through setLength also shortens the stream.
     */
    private com.aspose.email.internal.text.TextBuilder buffer;
    /**
     * Cursor into buffer, starting at 0; setPosition accepts values from 0 up to and including the
     * length, and the length itself means end of stream.
     */
    private int position;

    public ByteBufferStream()
    {
        // Uses 16 as the initial capacity of the builder.
        this(16);
    }

    public ByteBufferStream(int bufferSize)
    {
        // A negative capacity is rejected before the builder is created.
        if (bufferSize < 0)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {})); //$NON-NLS-1$
        }
        buffer = new com.aspose.email.internal.text.TextBuilder(bufferSize);
    }

    public ByteBufferStream(com.aspose.email.internal.text.TextBuilder buffer)
    {
        // The given builder is used as it is, so outside changes to it show up in this stream's
        // length and reads.
        this.buffer = buffer;
    }

    @Override
    public String toString()
    {
        return buffer.toString();
    }

    @Override
    public boolean canRead()
    {
        // Reading is possible only while characters remain after the cursor; at the end canRead
        // turns false although the stream stays usable for seeking.
        if (getPosition() >= getLength())
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    public boolean canSeek()
    {
        return true;
    }

    @Override
    public boolean canWrite()
    {
        return false;
    }

    @Override
    public long getLength()
    {
        return buffer.getLength();
    }

    @Override
    public long getPosition()
    {
        return position;
    }

    @Override
    public void setPosition(long value)
    {
        if (value < 0 || value > buffer.getLength())
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {})); //$NON-NLS-1$
        }
        position = (int) value;
    }

    @Override
    public void flush()
    {
    }

    @Override
    public int read(byte[] buffer, int offset, int count)
    {
        if (buffer == null)
        {
            throw new ArgumentNullException();
        }
        if (offset < 0)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {})); //$NON-NLS-1$
        }
        if (count < 0)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {})); //$NON-NLS-1$
        }
        if (buffer.length - offset < count)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {})); //$NON-NLS-1$
        }

        // At or past the end, returns 0 without touching the destination array.
        if (position >= getLength())
        {
            return 0;
        }

        // Copies at most count characters and returns early with the number copied if the end
        // comes first; e.g. length 5, position 3, count 4 copies 2 and returns 2.
        for (int i = 0; i < count; i++)
        {
            if (position >= getLength())
            {
                return i;
            }

            // The cast keeps only the low 8 bits of each char, so a character above 255 loses its
            // high bits.
            buffer[offset + i] = (byte) this.buffer.charAt(position);
            this.setPosition(this.getPosition() + 1);

        }
        return count;
    }

    @Override
    public long seek(long offset, int origin)
    {
        // Origin 0 sets an absolute position through setPosition, origin 1 adds offset to the
        // cursor, and origin 2 counts from the buffer length; any other origin leaves the cursor
        // as it was, and the resulting position is returned.
        switch (origin)
        {
            case 0:
                {
                    setPosition(offset);
                    break;
                }
            case 1:
                {
                    position += (int)offset;
                    break;
                }
            case 2:
                {
                    position = buffer.getLength() + (int)offset;
                    break;
                }
            default:
                break;
        }
        return this.getPosition();
    }

    @Override
    public void setLength(long value)
    {
        // Only values within the current length are accepted, so the stream can be cut but never
        // grown.
        if (value < 0 || value > buffer.getLength())
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {})); //$NON-NLS-1$
        }
        buffer.setLength((int) value);
    }

    @Override
    public void write(byte[] buffer, int offset, int count)
    {
        // Writing always throws, matching canWrite returning false.
        throw new InvalidOperationException();
    }

}
