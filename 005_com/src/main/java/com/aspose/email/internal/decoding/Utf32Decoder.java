package com.aspose.email.internal.decoding;

import com.aspose.email.internal.encoding.DecoderExceptionFallback2;
import com.aspose.email.internal.util.CharHelper;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class Utf32Decoder extends UnicodeDecoderBase {

    public Utf32Decoder(boolean bigEndian, DecoderExceptionFallback2 fallback) {
        super(bigEndian, fallback);
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0)
            throw new ArgumentOutOfRangeException(Texts.get(""), Texts.get(""));
        return byteCount / 2 + 2;
    }

    @Override
    protected boolean hasFullUnit(DecodeBuffer state) {
        return state.byteIndex < state.byteLimit - 3;
    }

    @Override
    protected int[] readUnit(DecodeBuffer state) {
        int b0 = state.bytes[state.byteIndex++] & 0xFF;
        int b1 = state.bytes[state.byteIndex++] & 0xFF;
        int b2 = state.bytes[state.byteIndex++] & 0xFF;
        int b3 = state.bytes[state.byteIndex++] & 0xFF;
        return new int[]{b0, b1, b2, b3};
    }

    @Override
    protected int assemble(int[] units) {
        int b0 = units[0];
        int b1 = units[1];
        int b2 = units[2];
        int b3 = units[3];
        if (bigEndian)
            return (b0 << 24) | (b1 << 16) | (b2 << 8) | b3;
        else
            return (b3 << 24) | (b2 << 16) | (b1 << 8) | b0;
    }

    @Override
    protected void emitCodePoint(DecodeBuffer state, int codePoint) {
        if (isBmp(codePoint)) {
            if (CharHelper.isSurrogate((char) codePoint)) {
                // surrogates not allowed in UTF-32
                fallbackBytes(state, new byte[]{
                        state.bytes[state.byteIndex - 4],
                        state.bytes[state.byteIndex - 3],
                        state.bytes[state.byteIndex - 2],
                        state.bytes[state.byteIndex - 1]
                }, state.byteIndex - 4);
            } else {
                emit(state, (char) codePoint);
            }
        } else {
            if (Character.isSupplementaryCodePoint(codePoint)) {
                emit(state, highSurrogate(codePoint));
                emit(state, lowSurrogate(codePoint));
            } else {
                fallbackBytes(state, new byte[]{
                        state.bytes[state.byteIndex - 4],
                        state.bytes[state.byteIndex - 3],
                        state.bytes[state.byteIndex - 2],
                        state.bytes[state.byteIndex - 1]
                }, state.byteIndex - 4);
            }
        }
    }
}
