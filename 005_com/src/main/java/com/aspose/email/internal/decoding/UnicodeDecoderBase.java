package com.aspose.email.internal.decoding;

import com.aspose.email.internal.encoding.DecoderExceptionFallback2;

public abstract class UnicodeDecoderBase extends DecoderBase {

    protected boolean bigEndian;

    protected UnicodeDecoderBase(boolean bigEndian, DecoderExceptionFallback2 fallback) {
        super(fallback);
        this.bigEndian = bigEndian;
    }

    protected abstract boolean hasFullUnit(DecodeBuffer state);

    protected abstract int[] readUnit(DecodeBuffer state);

    protected abstract int assemble(int[] units);

    protected abstract void emitCodePoint(DecodeBuffer state, int codePoint);

    @Override
    protected void decodeNext(DecodeBuffer buffer) {
        if (!hasFullUnit(buffer)) {
            handleIncomplete(buffer);
            return;
        }
        emitCodePoint(buffer, assemble(readUnit(buffer)));
    }

}
