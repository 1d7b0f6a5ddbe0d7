/*
 * Turns each group of four bytes into one 32-bit value in the configured byte order. It emits that
 * value as one char or as a surrogate pair. When the value is a surrogate or lies outside the
 * supplementary range, it passes the same four bytes to the fallback instead.
 */
package com.aspose.email.internal.decoding;

import com.aspose.email.internal.decoders.DecoderState;
import com.aspose.email.internal.encoding.EncoderFallback;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class Utf32Decoder extends UnicodeDecoderBase {

    public Utf32Decoder(boolean bigEndian, EncoderFallback fallback) {
        super(bigEndian, fallback);
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0)
            throw new ArgumentOutOfRangeException(Texts.get(""), Texts.get(""));
        // Example: 8 bytes give 8 / 2 + 2 = 6 chars.
        return byteCount / 2 + 2;
    }

    @Override
    protected boolean hasFullUnit(DecoderState state) {
        // True only when at least four bytes remain: with pos 4 and limit 8, 4 < 5 holds, while
        // with pos 5 it fails.
        return state.pos < state.limit - 3;
    }

    @Override
    protected int[] readUnit(DecoderState state) {
        // Masking with 0xFF undoes sign extension, so each entry is 0..255 and the shifts in
        // assemble do not spread ones into the high bits.
        int b0 = state.bytes[state.pos++] & 0xFF;
        int b1 = state.bytes[state.pos++] & 0xFF;
        int b2 = state.bytes[state.pos++] & 0xFF;
        int b3 = state.bytes[state.pos++] & 0xFF;
        return new int[]{b0, b1, b2, b3};
    }

    @Override
    protected int assemble(int[] units) {
        int b0 = units[0];
        int b1 = units[1];
        int b2 = units[2];
        int b3 = units[3];
        // Example: bytes 00 01 F6 00 read big-endian, or 00 F6 01 00 read little-endian, both give
        // 0x0001F600.
        if (bigEndian)
            return (b0 << 24) | (b1 << 16) | (b2 << 8) | b3;
        else
            return (b3 << 24) | (b2 << 16) | (b1 << 8) | b0;
    }

    @Override
    protected void emitCodePoint(DecoderState state, int codePoint) {
        if (isBmp(codePoint)) {
            // A value such as 0xD800 would fit in one char. Here it goes to the fallback instead,
            // as the four raw bytes just consumed with their start offset pos - 4.
            if (Character.isSurrogate((char) codePoint)) {
                // surrogates not allowed in UTF-32
                emitFallback(state, new byte[]{
                        state.bytes[state.pos - 4],
                        state.bytes[state.pos - 3],
                        state.bytes[state.pos - 2],
                        state.bytes[state.pos - 1]
                }, state.pos - 4);
            } else {
                appendChar(state, (char) codePoint);
            }
        } else {
            // Values from 0x10000 to 0x10FFFF become a high and a low surrogate. Anything else
            // reaching this branch, such as 0x00110000, goes to the fallback.
            if (Character.isSupplementaryCodePoint(codePoint)) {
                appendChar(state, highSurrogate(codePoint));
                appendChar(state, lowSurrogate(codePoint));
            } else {
                emitFallback(state, new byte[]{
                        state.bytes[state.pos - 4],
                        state.bytes[state.pos - 3],
                        state.bytes[state.pos - 2],
                        state.bytes[state.pos - 1]
                }, state.pos - 4);
            }
        }
    }
}
