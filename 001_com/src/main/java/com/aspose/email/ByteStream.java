/*
 * Presents a character buffer as a read-only, seekable stream. read copies characters from the
 * current position into a byte array, one byte per character, and advances until the count or the
 * buffer end is reached. Length and position come straight from the buffer, and setPosition
 * accepts only 0 through the length. setLength resizes the buffer itself, write throws and flush
 * does nothing.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

final class ByteStream extends StreamHelper
{
    private AccessControlTarget buffer;
    private int position;

    public ByteStream()
    {
        // Delegates with an initial buffer capacity of 16.
        this(16);
    }

    public ByteStream(int capacity)
    {
        // A negative capacity is rejected before any buffer is created.
        if (capacity < 0)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {}));
        }
        buffer = new AccessControlTarget(capacity);
    }

    public ByteStream(AccessControlTarget buffer)
    {
        // Stores the given reference as is, so later changes to that buffer show through the
        // stream.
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
        // Readable only while unread characters remain, so at position == length this returns
        // false, and an empty buffer is never readable.
        if (getPosition() >= getLength())
        {
            return false;
        }
        return true;
    }

    @Override
    public boolean canSeek()
    {
        return true;
    }

    @Override
    public boolean canWrite()
    {
        // Matches write, which always throws.
        return false;
    }

    @Override
    public long getLength()
    {
        return buffer.length();
    }

    @Override
    public long getPosition()
    {
        return position;
    }

    @Override
    public void setPosition(long newPosition) 
    {
        // A position equal to the length is allowed and means end of stream. For length 5,
        // positions 0 to 5 are accepted and 6 throws.
        if (newPosition >= 0 && newPosition <= buffer.length())
        {
            this.position = (int)newPosition;
        }
        else
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {}));
        }
    }

    @Override
    public int read(byte[] target, int offset, int count) 
    {
        // All argument checks run before anything is read, so a rejected call leaves the position
        // unchanged.
        if (target == null)
        {
            throw new ArgumentNullException();
        }
        if (offset < 0)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {}));
        }
        if (count < 0)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {}));
        }
        // Rejects a count that would run past the end of target. For a target of length 10 and
        // offset 8, count 3 fails and count 2 passes.
        if (target.length - offset < count)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        // At end of stream, returns 0 and leaves target untouched.
        if (position >= getLength())
        {
            return 0;
        }
        int i;
        for (i = 0; i < count; i++)
        {
            // Stops early at the buffer end, leaving i equal to the number of bytes copied.
            if (position >= getLength())
            {
                break;
            }
            // The narrowing cast keeps only the low 8 bits of each character: 'A' (0x41) stays
            // 0x41, but U+20AC becomes 0xAC.
            target[offset + i] = (byte)buffer.charAt(position);
            // Advances through setPosition, which re-checks the bounds on every step.
            setPosition(getPosition() + 1);
        }
        return i;
    }

    @Override
    public long seek(long offset, int origin) 
    {
        // origin: 0 = from the start, 1 = from the current position, 2 = from the end
        switch (origin)
        {
            case 0:
                setPosition(offset);
                break;
            case 1:
                position += (int)offset;
                break;
            case 2:
                position = buffer.length() + (int)offset;
                break;
        }
        // Returns the resulting position; an origin other than 0, 1 or 2 leaves it unchanged.
        return getPosition();
    }

    @Override
    public void setLength(long length) 
    {
        // Only lengths from 0 up to the current length are accepted, so the buffer can shrink or
        // stay the same but never grow here.
        if (length >= 0 && length <= buffer.length())
        {
            buffer.setLength((int)length);
        }
        else
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {}));
        }
    }

    @Override
    public void flush() 
    {
    }

    @Override
    public void write(byte[] source, int offset, int count) 
    {
        // Always throws, in line with canWrite returning false.
        throw new InvalidOperationException();
    }
}
