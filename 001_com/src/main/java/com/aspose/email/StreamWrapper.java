/*
 * Delegates each overridden Stream member, close included, to one stream fixed at construction, so
 * position, length and capabilities are those of the wrapped stream and the wrapper itself holds
 * no other state.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

/**
 * A stream that hands every operation on to the stream it wraps; subclasses change single operations
 * (NotifyingStream: reports the close).
 */
class StreamWrapper extends Stream
{
    /**
     * Not checked for null; a null value only fails on the first delegated call.
     */
    private final Stream wrapped;

    StreamWrapper(Stream wrapped)
    {
        this.wrapped = wrapped;
    }

    /**
     * Lets subclasses reach the underlying stream directly, bypassing their own overrides.
     */
    Stream getWrapped()
    {
        return wrapped;
    }

    @Override
    public boolean canRead()
    {
        return wrapped.canRead();
    }

    @Override
    public boolean canSeek()
    {
        return wrapped.canSeek();
    }

    @Override
    public boolean canWrite()
    {
        return wrapped.canWrite();
    }

    @Override
    public long getLength()
    {
        return wrapped.getLength();
    }

    @Override
    public long getPosition()
    {
        return wrapped.getPosition();
    }

    @Override
    public void setPosition(long value)
    {
        wrapped.setPosition(value);
    }

    @Override
    public void flush()
    {
        wrapped.flush();
    }

    @Override
    public int read(byte[] bytes, int offset, int count)
    {
        return wrapped.read(bytes, offset, count);
    }

    @Override
    public long seek(long offset, int origin)
    {
        return wrapped.seek(offset, origin);
    }

    @Override
    public void setLength(long value)
    {
        wrapped.setLength(value);
    }

    @Override
    public void write(byte[] bytes, int offset, int count)
    {
        wrapped.write(bytes, offset, count);
    }

    @Override
    public void close()
    {
        // Closing the wrapper also closes the wrapped stream, so callers cannot keep using it
        // afterwards.
        wrapped.close();
    }
}
