/*
 * A ReadableSource over a Stream. readAt sets the stream position and then reads into the target,
 * and getSize reports the stream's length. On release, the stream is closed only if it is owned,
 * and the reference is dropped in either case.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

class StreamBuffer2 extends ReadableSource
{
    private Stream stream;
    private boolean ownsStream;

    public StreamBuffer2(Stream stream, boolean ownStream)
    {
        this.stream = stream;
        this.ownsStream = ownStream;
    }

    @Override
    protected void onReleased()
    {
        if (ownsStream)
            stream.close();

        stream = null;
        super.onReleased();
    }

    @Override
    int readAt(long sourceIndex, byte[] target, int targetIndex, int count)
    {
        stream.setPosition(sourceIndex);
        return stream.read(target, targetIndex, count);
    }

    @Override
    long getSize()
    {
        return stream.getLength();
    }
}
