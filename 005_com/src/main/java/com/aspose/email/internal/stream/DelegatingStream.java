/*
 * Wraps another Stream and passes capability queries, length and position changes, seeks, reads,
 * writes, flush and close straight to it, with no buffering or state of its own. Subclasses can
 * override selected members and still reach the wrapped stream through the protected field.
 */
package com.aspose.email.internal.stream;

import com.aspose.email.system.io.Stream;

/**
 * The {@link DelegatingStream} delegates all calls to the specified base stream.
 */
public class DelegatingStream extends Stream {

    protected final Stream baseStream;

    /**
     * There is no null check, so a null base stream surfaces as a NullPointerException on the
     * first forwarded call.
     */
    public DelegatingStream(Stream baseStream) {
        this.baseStream = baseStream;
    }

    @Override
    public boolean canRead() {
        return baseStream.canRead();
    }

    @Override
    public boolean canSeek() {
        return baseStream.canSeek();
    }

    @Override
    public boolean canWrite() {
        return baseStream.canWrite();
    }

    @Override
    public long getLength() {
        return baseStream.getLength();
    }

    @Override
    public long getPosition() {
        return baseStream.getPosition();
    }

    @Override
    public void setPosition(long value) {
        baseStream.setPosition(value);
    }

    @Override
    public void close() {
        // Closing the wrapper also closes the wrapped stream.
        baseStream.close();
    }

    @Override
    public void flush() {
        baseStream.flush();
    }

    @Override
    public long seek(long offset, int origin) {
        return baseStream.seek(offset, origin);
    }

    @Override
    public void setLength(long value) {
        baseStream.setLength(value);
    }

    @Override
    public int read(byte[] buffer, int offset, int count) {
        return baseStream.read(buffer, offset, count);
    }

    @Override
    public int readByte() {
        return baseStream.readByte();
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        baseStream.write(buffer, offset, count);
    }

    @Override
    public void writeByte(byte value) {
        baseStream.writeByte(value);
    }
}
