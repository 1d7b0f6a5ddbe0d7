package com.aspose.email.internal.lzw;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.io.Stream;

public class DeflateStream extends Stream {

    protected Stream baseStream;
    protected byte[] buffer;
    protected int bufferSize = 8192;
    private final int level;
    private final boolean noHeader;
    private DeflateEncoder deflater;
    private Crc32 checksum;
    private final boolean leaveOpen;
    private boolean disposed;

    /**
     * Initialize a new instance of the {@link DeflateStream} class that writes
     * compressed data to the given {@link Stream}.
     *
     * @param stream
     *            The stream receiving the compressed data.
     * @param compressionLevel
     *            The compression level.
     * @param noHeader
     *            Passed to the encoder together with the level.
     * @param leaveOpen
     *            Whether the underlying stream stays open on close.
     */
    public DeflateStream(Stream stream, int compressionLevel, boolean noHeader, boolean leaveOpen) {
        baseStream = stream;
        this.leaveOpen = leaveOpen;
        level = compressionLevel;
        this.noHeader = noHeader;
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

    /**
     * Gets current position in stream.
     *
     * @throws NotImplementedException when called.
     */
    @Override
    public long getPosition() {
        throw new NotImplementedException();
    }

    /**
     * Sets current position in stream.
     *
     * @throws NotImplementedException when called.
     */
    @Override
    public void setPosition(long value) {
        throw new NotImplementedException();
    }

    private DeflateEncoder getDeflater() {
        if (deflater == null) {
            deflater = new DeflateEncoder();
            deflater.strategy = 0;
            deflater.deflateWithLevel(level, noHeader);
        }
        return deflater;
    }

    private byte[] getBuffer() {
        if (buffer == null) {
            buffer = new byte[bufferSize];
        }
        return buffer;
    }

    @Override
    public void close() {
        if (baseStream == null) return;
        try {
            finish();
        } finally {
            if (getDeflater() != null)
                deflater.finish();
            if (!leaveOpen) baseStream.close();
            baseStream = null;
        }
    }

    @Override
    public void flush() {
        baseStream.flush();
    }

    /**
     * Read data from the stream.
     *
     * @throws NotImplementedException when called.
     */
    @Override
    public int read(byte[] buffer, int offset, int count) {
        throw new NotImplementedException();
    }

    /**
     * Move to a particular position in the stream.
     *
     * @throws NotImplementedException when called.
     */
    @Override
    public long seek(long offset, int origin) {
        throw new NotImplementedException();
    }

    @Override
    public void setLength(long value) {
        baseStream.setLength(value);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        if (checksum != null) {
            checksum.update(buffer, offset, count);
        }
        if (count == 0) return;
        deflater = getDeflater();
        deflater.outBuffer = buffer;
        deflater.outOffset = offset;
        deflater.pendingOut = count;
        do {
            deflater.output = getBuffer();
            deflater.outPos = 0;
            deflater.remainingIn = this.buffer.length;
            int res = deflater.process(false);
            if (res != 0 && res != 1)
                throw new InvalidOperationException(StringHelper.format(MessageStrings.decrypt(""), new Object[0]));
            baseStream.write(this.buffer, 0, this.buffer.length - deflater.remainingIn);
        } while (!(deflater.pendingOut == 0 && deflater.remainingIn != 0));
    }

    /**
     * A helper for the Dispose pattern
     *
     * @param disposing
     *            Whether the underlying stream should be closed.
     */
    @Override
    protected void dispose(boolean disposing) {
        if (!disposed) {
            if (disposing && baseStream != null) this.close();
            disposed = true;
        }
    }

    private void finish() {
        if (deflater == null) return;
        do {
            deflater.output = getBuffer();
            deflater.outPos = 0;
            deflater.remainingIn = this.buffer.length;
            int res = deflater.process(true);
            if (res != 1 && res != 0)
                throw new InvalidOperationException(StringHelper.format(MessageStrings.decrypt(""), new Object[0]));
            if (this.buffer.length - deflater.remainingIn > 0)
                baseStream.write(this.buffer, 0, this.buffer.length - deflater.remainingIn);
        } while (!(deflater.pendingOut == 0 && deflater.remainingIn != 0));
        flush();
    }
}
