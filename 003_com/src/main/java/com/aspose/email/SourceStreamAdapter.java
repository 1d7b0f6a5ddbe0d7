/*
 * Presents a shared positional reader as a read-only, seekable stream with its own position. Each
 * read asks the reader for bytes at that position and advances by the count returned. Duplicates
 * share the reader through an added reference but move independently. close gives up this stream's
 * reference once, after which canRead and canSeek return false. write, flush and setLength always
 * throw NotSupportedException.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

final class SourceStreamAdapter extends com.aspose.email.system.io.Stream implements Duplicable
{
    private SourceStreamAdapter(SourceStreamAdapter other)
    {
        // Takes another reference on the shared reader, balanced by the release in this copy's
        // close.
        other.source.addReference();
        this.source = other.source;
        this.position = other.position;
    }

    public SourceStreamAdapter(Stream stream, boolean isOwner)
    {
        source = new StreamPositionalReader(stream, isOwner);
        // The adapter starts at the wrapped stream's current position, not at zero.
        position = stream.getPosition();
    }
    private PositionalReader source;

    @Override
    public Stream duplicate()
    {
        return new SourceStreamAdapter(this);
    }

    @Override
    public void close()
    {
        // The null check makes a second close skip the reader, so one reference is released per
        // adapter.
        if (source != null)
        {
            source.release();
            source = null;
        }
        super.close();
    }

    @Override
    protected void dispose(boolean release)
    {
        super.dispose(release);
    }

    @Override
    public void flush()
    {
        throw new NotSupportedException();
    }
    private long position;

    @Override
    public int read(byte[] buffer, int offset, int count)
    {
        int result = source.readAt(position, buffer, offset, count);
        // Only this adapter's position moves, by the number of bytes actually returned.
        position += result;
        return result;
    }

    @Override
    public long seek(long offset, int origin)
    {
        // Origins 0, 1 and 2 mean begin, current and end. For example, at position 10, seek(-4, 1)
        // gives 6, and with length 100, seek(-4, 2) gives 96.
        switch (origin)
        {
            case 0:
                break;
            case 1:
                offset += position;
                break;
            case 2:
                offset += getLength();
                break;
            default:
                throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        // Only a negative result is rejected; a position past the end is accepted.
        if (0 > offset)
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}));
        position = offset;
        return (long)this.position;
    }

    @Override
    public void setLength(long value)
    {
        throw new NotSupportedException();
    }

    @Override
    public void write(byte[] buffer, int offset, int count)
    {
        throw new NotSupportedException();
    }

    @Override
    public boolean canRead()
    {
        return (source != null);
    }

    @Override
    public boolean canSeek()
    {
        return (source != null);
    }

    @Override
    public boolean canWrite()
    {
        return false;
    }

    @Override
    public long getLength()
    {
        return source.getLength();
    }

    @Override
    public long getPosition()
    {
        return position;
    }

    @Override
    public void setPosition(long value)
    {
        // As with seek, a position past the end is allowed here.
        if (value < 0)
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}));
        position = value;
    }
}
