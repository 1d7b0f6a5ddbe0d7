/*
 * Holds the input and output buffers, offsets and running totals that a StreamState or a
 * CipherEngine reads and updates. It lets either one be started, driven with a flush value and
 * ended, and each start method refuses to run while the other kind is active. copyPending moves
 * StreamState output from its pending buffer into outputBuffer. readBytes pulls input from
 * inputBuffer and updates the checksum when the stream state enables it.
 */
package com.aspose.email.internal.cipher2;

import com.aspose.email.internal.arrays.StringUtil;

public final class CipherContext {

    public String label;
    StreamState streamState;
    CipherEngine engine;
    long checksum;
    public byte[] inputBuffer;
    public int inputOffset;
    public int inputRemaining;
    public long bytesRead;
    public byte[] outputBuffer;
    public int outputOffset;
    public int outputRemaining;
    public long totalWritten;

    /**
     * These are the defaults passed on when a state starts. startWithWindow and startWithMemLevel
     * overwrite them.
     */
    public int memLevel = 6;
    public int windowBits = 15;
    public int strategy = 0;

    public int startDefault(final boolean noWrap) {
        return startWithWindow(windowBits, noWrap);
    }

    /**
     * windowBits is stored before the check, so the field changes even when the call throws
     * because a stream state is active.
     */
    public int startWithWindow(final int windowBits, final boolean noWrap) {
        this.windowBits = windowBits;
        if (streamState != null) {
            throw new CipherException(ErrorMessageDecoder.decode(""));
        }

        engine = new CipherEngine(noWrap);
        return engine.initialize(this, windowBits);
    }

    public int processBlock(final int flush) {
        if (engine == null) {
            throw new CipherException(StateErrorDecoder.decode(""));
        }
        return engine.process(flush);
    }

    /**
     * engine is cleared after end, so a second call throws and processBlock needs a new start.
     */
    public int finishEngine() {
        if (engine == null) {
            throw new CipherException(AesKeySchedule.decryptString(""));
        }
        final int ret = engine.end();
        engine = null;
        return ret;
    }

    public int startWithMemLevel(final int memLevel, final boolean noWrap) {
        this.memLevel = memLevel;
        return startStreamState(noWrap);
    }

    private int startStreamState(final boolean noWrap) {
        if (engine != null) {
            throw new CipherException(StateErrorDecoder.decode(""));
        }

        streamState = new StreamState();
        streamState.setNoWrap(noWrap);

        return streamState.initialize(this, memLevel, windowBits, strategy);
    }

    public int processStream(final int flush) {
        if (streamState == null) {
            throw new CipherException(ErrorMessageDecoder.decode(""));
        }
        return streamState.process(flush);
    }

    public int endStreamState() {
        if (streamState == null) {
            throw new CipherException(StateErrorDecoder.decode(""));
        }

        // Drops the stream state without calling anything on it. The method always returns 0.
        streamState = null;

        return 0;
    }

    void copyPending() {
        // Copies at most outputRemaining pending bytes. Example: with 10 pending and room for 4, 4
        // bytes move, pendingOffset advances by 4, and 6 stay pending.
        int len = streamState.pendingCount;

        if (len > outputRemaining) {
            len = outputRemaining;
        }
        if (len == 0) {
            return;
        }
        // Both ranges are checked before the copy, so no offset or counter moves when a range is
        // out of bounds.
        if (streamState.pendingBuffer.length <= streamState.pendingOffset ||
                this.outputBuffer.length <= outputOffset ||
                streamState.pendingBuffer.length < (streamState.pendingOffset + len) ||
                this.outputBuffer.length < (outputOffset + len)) {
            throw new CipherException(StringUtil.format(ErrorMessageDecoder.decode(""),
                    new Object[]{streamState.pendingBuffer.length, streamState.pendingCount}));
        }
        System.arraycopy(streamState.pendingBuffer, streamState.pendingOffset, this.outputBuffer, outputOffset, len);
        outputOffset += len;
        streamState.pendingOffset += len;
        totalWritten += len;
        outputRemaining -= len;
        streamState.pendingCount -= len;

        // Once the pending data is drained, it restarts at the front of the buffer.
        if (streamState.pendingCount == 0) {
            streamState.pendingOffset = 0;
        }
    }

    /**
     * Copies up to size bytes, limited by inputRemaining, and returns 0 when no input is left. The
     * checksum covers the same inputBuffer range before inputOffset advances past it.
     */
    int readBytes(final byte[] buffer, final int offset, int size) {
        int len = inputRemaining;

        if (len > size) {
            len = size;
        }
        if (len == 0) {
            return 0;
        }

        inputRemaining -= len;
        if (streamState.checksumEnabled()) {
            checksum = Checksum.update(checksum, inputBuffer, inputOffset, len);
        }
        System.arraycopy(inputBuffer, inputOffset, buffer, offset, len);

        inputOffset += len;
        bytesRead += len;
        return len;
    }
}
