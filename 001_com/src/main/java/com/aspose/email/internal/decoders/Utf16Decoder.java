/*
 * Decodes UTF-16 in the byte order chosen at construction by supplying the unit hooks declared by
 * UnicodeDecoderBase. Each unit is two bytes joined high-first or low-first. A unit that passes
 * CharacterUtils.isLetter goes through the surrogate check. A valid high/low pair is written as
 * two chars, and an unpaired unit goes to the fallback. A high unit at the end of a non-flushing
 * call is kept in the inherited pending list for the next call.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.arrays.CharacterUtils;
import com.aspose.email.internal.encoding.EncoderFallback;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class Utf16Decoder extends com.aspose.email.internal.decoding.UnicodeDecoderBase {

    public Utf16Decoder(boolean bigEndian, EncoderFallback fallback) {
        super(bigEndian, fallback);
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0) {
            throw new ArgumentOutOfRangeException(DecoderMessages.decryptString(""), DecoderMessages.decryptString(""));
        }
        // Half the bytes rounded up, plus one. Example: 5 bytes gives 2 + 1 + 1 = 4.
        return (((byteCount >> 1) + (byteCount & 1)) + 1);
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count, boolean flush) {
        // Pending bytes are counted together with the new ones and rounded up to whole units
        // without decoding. Example: 3 new bytes and 0 pending gives 2.
        int bytesTotal = (count + this.pending.size());
        return (bytesTotal % 2 == 0 ? bytesTotal / 2 : ((bytesTotal / 2) + 1));
    }

    @Override
    protected boolean hasFullUnit(DecoderState state) {
        // True when at least two bytes remain before limit.
        return (state.pos < state.limit - 1);
    }

    @Override
    protected int[] readUnit(DecoderState state) {
        int b1 = state.bytes[state.pos++] & 0xFF;
        int b2 = state.bytes[state.pos++] & 0xFF;
        return new int[]{b1, b2};
    }

    @Override
    protected int assemble(int[] pair) {
        int b1 = pair[0];
        int b2 = pair[1];
        // Example: bytes 0x00, 0x41 give 0x0041 when big-endian and 0x4100 when little-endian.
        return (this.bigEndian ? (char) (b1 << 8 | b2) : (char) (b2 << 8 | b1));
    }

    @Override
    protected void emitCodePoint(DecoderState state, int value) {
        char ch = (char) value;
        // Only chars accepted by CharacterUtils.isLetter go through the surrogate check; every
        // other unit is written as it is.
        if (CharacterUtils.isLetter(ch)) {
            this.handleSurrogate(state, ch);
        } else {
            this.writeChar(state, ch);
        }
    }

    protected void writeChar(DecoderState state, char c) {
        this.appendChar(state, c);
    }

    // Writes a valid surrogate pair, otherwise hands the two bytes of the unit to the fallback.
    private void handleSurrogate(DecoderState state, char high) {
        // readUnit has already moved pos past this unit, so its two bytes sit at pos - 2.
        int startPos = state.pos - 2;
        byte b0 = state.bytes[startPos];
        byte b1 = state.bytes[startPos + 1];
        byte[] failed = new byte[]{b0, b1};
        if (!Character.isHighSurrogate(high)) {
            this.emitFallback(state, failed, startPos);
            return;
        }
        // No second unit fits before limit, so the high unit either waits in pending or goes to
        // the fallback.
        if (!this.hasFullUnit(state)) {
            this.emitPair(state, failed, startPos);
            return;
        }
        // The next unit is only peeked at; pos moves past it only if the pair is valid.
        char low = this.joinBytes(state.bytes[state.pos] & 0xFF, state.bytes[state.pos + 1] & 0xFF);
        // On a mismatch only the first unit goes to the fallback; the following unit is left to be
        // read again on its own.
        if (!Character.isLowSurrogate(low)) {
            this.emitFallback(state, failed, startPos);
            return;
        }
        // Writes both halves with no capacity check, then consumes the low unit.
        state.chars[state.charPos++] = high;
        state.chars[state.charPos++] = low;
        state.pos += 2;
    }

    // A high surrogate at the end of the input: fallback when flushing, else keep it for the next call.
    private void emitPair(DecoderState state, byte[] bytes, int pos) {
        if (state.flushing) {
            this.emitFallback(state, bytes, pos);
        } else {
            this.pending.add(bytes[0]);
            this.pending.add(bytes[1]);
        }
    }

    /**
     * Same byte order rule as assemble, used to peek at the next unit without reading it.
     */
    private char joinBytes(int b1, int b2) {
        return this.bigEndian ? (char) (b1 << 8 | b2) : (char) (b2 << 8 | b1);
    }

}
