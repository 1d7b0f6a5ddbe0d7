/*
 * Adapts a Stream to PositionalReader by seeking before each read, and closes the stream on
 * release only when it owns it.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

class StreamPositionalReader extends PositionalReader
{
    private Stream stream;
    /**
     * True when this reader is responsible for closing the stream.
     */
    private boolean ownsStream;

    public StreamPositionalReader(Stream stream, boolean ownsStream)
    {
        this.stream = stream;
        this.ownsStream = ownsStream;
    }

    @Override
    protected void releaseResources()
    {
        if (ownsStream)
        {
            stream.close();
        }
        // Cleared whether owned or not; the base release runs last.
        stream = null;
        super.releaseResources();
    }

    @Override
    int readAt(long position, byte[] buffer, int offset, int count)
    {
        // Moves the underlying stream's cursor, so other code using the same stream later finds it
        // at position plus the bytes read.
        stream.setPosition(position);
        return stream.read(buffer, offset, count);
    }

    @Override
    long getLength()
    {
        return stream.getLength();
    }
}
