/*
 * Decodes bytes into chars for subclasses that supply the actual format through decodeChunk.
 * decodeAt validates its arguments and builds a DecoderState, putting any pending bytes first. It
 * then calls decodeChunk until the state's position reaches its limit and returns how many chars
 * were written. The pending list and the fallback buffer are per-instance state kept between
 * calls. reset clears both. Subclasses use writeOut, reprocessTail, emitFallback and appendChar to
 * send bytes either to the output or to the fallback.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.arrays.CharacterUtils;
import com.aspose.email.internal.encoding.EncoderFallback;
import com.aspose.email.internal.encoding.EncoderFallbackBuffer;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.util.ArrayList;
import java.util.List;

public abstract class DecoderBase implements Decoder {

    /**
     * The EncoderFallback given to the constructor, which also creates the fallback buffer below.
     */
    protected EncoderFallback encoding;
    /**
     * Reused for every fallback and reset after each use in emitFallback, so one instance serves
     * all calls.
     */
    protected EncoderFallbackBuffer fallback;

    // Bytes of an incomplete sequence kept for the next call.
    protected List<Byte> pending = new ArrayList<>();

    /**
     * Calls createFallbackBuffer on the argument at once, so a null fallback throws here.
     */
    protected DecoderBase(EncoderFallback fallback) {
        this.encoding = fallback;
        this.fallback = fallback.createFallbackBuffer();
    }

    @Override
    public void reset() {
        this.fallback.reset();
        this.pending.clear();
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        return this.getCharCount(bytes, index, count, true);
    }

    /**
     * Counts chars by decoding for real into a scratch array sized by getMaxCharCount, so it goes
     * through the same pending and fallback logic as decodeAt, including changes to the pending
     * list.
     */
    @Override
    public int getCharCount(byte[] bytes, int index, int count, boolean flush) {
        return this.decodeAt(bytes, index, count, new char[this.getMaxCharCount(count)], 0, flush);
    }

    public int decodeAt(byte[] bytes, int index, int count, char[] chars, int i) {
        return decodeAt(bytes, index, count, chars, i, true);
    }

    /**
     * Example: with charIndex 2, if decoding leaves state.charPos at 7, the call returns 5.
     */
    @Override
    public int decodeAt(byte[] bytes, int index, int count, char[] chars, int charIndex, boolean flush) {
        if (bytes == null) {
            throw new ArgumentNullException(DecoderMessages.decryptString(""));
        }
        if (chars == null) {
            throw new ArgumentNullException(DecoderMessages.decryptString(""));
        }
        if (index < 0 || index > bytes.length) {
            throw new ArgumentOutOfRangeException(DecoderMessages.decryptString(""), DecoderMessages.decryptString(""));
        }
        if (count < 0 || count > bytes.length - index) {
            throw new ArgumentOutOfRangeException(DecoderMessages.decryptString(""), DecoderMessages.decryptString(""));
        }
        if (charIndex < 0 || charIndex > chars.length) {
            throw new ArgumentOutOfRangeException(DecoderMessages.decryptString(""), DecoderMessages.decryptString(""));
        }
        // Returns before createState, so an empty call leaves any pending bytes in place.
        if (count == 0) {
            return 0;
        }

        DecoderState state = createState(bytes, index, count, chars, charIndex, flush);
        // Each decodeChunk call must move state.pos forward, or this loop never ends.
        while (state.pos < state.limit) {
            decodeChunk(state);
        }
        return (state.charPos - charIndex);
    }

    protected abstract void decodeChunk(DecoderState state);

    // Puts any pending bytes from the previous call in front of the new input.
    protected DecoderState createState(byte[] bytes, int index, int count, char[] chars, int charIndex, boolean flush) {
        // With nothing pending, the caller's array is decoded in place, with no copy.
        if (this.pending.isEmpty()) {
            return new DecoderState(bytes, index, count, chars, charIndex, flush);
        }
        // The copy has to be made before reset, because reset clears the pending list.
        byte[] all = this.prependPending(bytes, index, count);
        this.reset();
        return new DecoderState(all, 0, all.length, chars, charIndex, flush);
    }

    /**
     * Builds one array made of the pending bytes followed by count bytes from index, so a sequence
     * split across calls is decoded as one.
     */
    private byte[] prependPending(byte[] bytes, int index, int count) {
        byte[] all = new byte[this.pending.size() + count];
        System.arraycopy(this.toArray(this.pending), 0, all, 0, this.pending.size());
        System.arraycopy(bytes, index, all, this.pending.size(), count);
        return all;
    }

    private byte[] toArray(List<Byte> pending) {
        byte[] buf = new byte[pending.size()];
        int i = 0;
        for (byte x : pending) {
            buf[i++] = x;
        }
        return buf;
    }

    // Remaining bytes go to the fallback when flushing, else they are kept as pending.
    protected void writeOut(DecoderState state) {
        // The start position is saved because takeBytes moves state.pos to the limit.
        int pos = state.pos;
        byte[] bytes = takeBytes(state);
        if (state.flushing) {
            this.emitFallback(state, bytes, pos);
        } else {
            for (byte b : bytes) {
                this.pending.add(b);
            }
        }
        // Marks the whole window as consumed, which ends the loop in decodeAt.
        state.pos = state.limit;
    }

    /**
     * Sends the n bytes just before state.pos to the fallback without moving pos, for a sequence
     * that has already been read but proved invalid.
     */
    protected void reprocessTail(DecoderState state, int n) {
        byte[] bytes = new byte[n];
        System.arraycopy(state.bytes, state.pos - n, bytes, 0, n);
        this.emitFallback(state, bytes, state.pos - n);
    }

    /**
     * Copies every byte from pos to limit and moves pos to limit.
     */
    protected final byte[] takeBytes(DecoderState state) {
        byte[] bytes = new byte[(state.limit - state.pos)];
        System.arraycopy(state.bytes, state.pos, bytes, 0, bytes.length);
        state.pos += bytes.length;
        return bytes;
    }

    /**
     * No capacity check, unlike DecoderState.putChar: writing past the array throws
     * ArrayIndexOutOfBoundsException.
     */
    protected void appendChar(DecoderState state, char c) {
        state.chars[state.charPos++] = c;
    }

    /**
     * When the fallback accepts the bytes, each replacement char it yields is appended and the
     * buffer is reset for the next use. When it declines, nothing is written.
     */
    protected void emitFallback(DecoderState state, byte[] bytes, int index) {
        if (this.fallback.fallback(bytes, 0)) {
            while (this.fallback.getRemaining() > 0) {
                appendChar(state, this.fallback.getNextChar());
            }
            this.fallback.reset();
        }
    }

    // True when the code point fits in a single UTF-16 unit.
    public static boolean isBmp(int CodePoint) {
        // Example: 0xFFFF >>> 16 is 0, so true; 0x10000 >>> 16 is 1, so false.
        return (CodePoint >>> 16 == 0);
    }

    public boolean isLetter(char CodeUnit) {
        return CharacterUtils.isLetter(CodeUnit);
    }

    /**
     * Adds 55296 - 64 = 55232 to cp >>> 10. Example: 0x1F600 (128512) >>> 10 is 125, and 125 +
     * 55232 = 0xD83D.
     */
    public static char highSurrogate(int CodePoint) {
        return (char) (((CodePoint >>> 10) + (55296 - (65536 >> 10))));
    }

    /**
     * Keeps the low ten bits and adds 0xDC00. Example: 0x1F600 & 1023 is 512, and 512 + 56320 =
     * 0xDE00.
     */
    public static char lowSurrogate(int CodePoint) {
        return (char) (((CodePoint & (1024 - 1)) + 56320));
    }
}
