package com.aspose.email.internal.cipher2;

import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.Stream;

public class CipherStream extends Stream {
    CipherStreamCore streamCore;
    private boolean disposed = false;

    public CipherStream(final Stream baseStream, final int mode, final boolean leaveOpen) {
        this(baseStream, mode, 6, leaveOpen);
    }

    public CipherStream(final Stream baseStream, final int mode, final int level, final boolean leaveOpen) {
        streamCore = new CipherStreamCore(baseStream, mode, level, 1950, leaveOpen);
    }

    @Override
    protected void dispose(final boolean disposing) {
        try {
            if (!disposed) {
                if (disposing) {
                    if (streamCore != null) {
                        streamCore.close();
                    }
                }
                disposed = true;
            }
        } finally {
            super.dispose(disposing);
        }
    }

    /**
     * Gets a value indicating whether the current stream supports reading.
     */
    @Override
    public boolean canRead() {
        if (disposed) {
            throw new ObjectDisposedException(AesKeySchedule.decryptString(""));
        }
        return streamCore.baseStream.canRead();
    }

    /**
     * Gets a value indicating whether the current stream supports seeking.
     * Always returns false.
     */
    @Override
    public boolean canSeek() {
        return false;
    }

    /**
     * Gets a value indicating whether the current stream supports writing.
     */
    @Override
    public boolean canWrite() {
        if (disposed) {
            throw new ObjectDisposedException(ErrorMessageDecoder.decode(""));
        }
        return streamCore.baseStream.canWrite();
    }

    @Override
    public void flush() {
        if (disposed) {
            throw new ObjectDisposedException(ErrorMessageDecoder.decode(""));
        }
        streamCore.flush();
    }

    @Override
    public long getLength() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the total bytes written out in mode 0, or the total bytes read in mode 1.
     */
    @Override
    public long getPosition() {
        if (streamCore.mode == 0) {
            return streamCore.context.totalWritten;
        } else if (streamCore.mode == 1) {
            return streamCore.context.bytesRead;
        }

        return 0;
    }

    @Override
    public void setPosition(final long value) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reads data through the stream core.
     *
     * @param dst    The buffer to read into.
     * @param offset The offset within the buffer to start writing at.
     * @param count  The maximum number of bytes to read.
     * @return       The number of bytes written to the buffer.
     */
    @Override
    public int read(final byte[] dst, final int offset, final int count) {
        if (disposed) {
            throw new ObjectDisposedException(AesKeySchedule.decryptString(""));
        }
        return streamCore.read(dst, offset, count);
    }

    /**
     * Not supported.
     */
    @Override
    public long seek(final long offset, final int origin) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setLength(final long value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void write(final byte[] bytes, final int offset, final int len) {
        if (disposed) {
            throw new ObjectDisposedException(ErrorMessageDecoder.decode(""));
        }
        streamCore.write(bytes, offset, len);
    }
}
