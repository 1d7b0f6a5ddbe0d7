/*
 * Decodes fixed-size code units as a template step. decodeChunk asks the subclass whether a whole
 * unit remains, then calls readUnit, assemble and emitCodePoint in that order on the same
 * DecoderState.
 */
package com.aspose.email.internal.decoding;

import com.aspose.email.internal.decoders.DecoderBase;
import com.aspose.email.internal.decoders.DecoderState;
import com.aspose.email.internal.encoding.EncoderFallback;

public abstract class UnicodeDecoderBase extends DecoderBase {

    /**
     * Set once at construction. Subclasses read it in assemble to pick the byte order.
     */
    protected boolean bigEndian;

    protected UnicodeDecoderBase(boolean bigEndian, EncoderFallback fallback) {
        super(fallback);
        this.bigEndian = bigEndian;
    }

    protected abstract boolean hasFullUnit(DecoderState state);

    protected abstract int[] readUnit(DecoderState state);

    protected abstract int assemble(int[] units);

    protected abstract void emitCodePoint(DecoderState state, int codePoint);

    @Override
    protected void decodeChunk(DecoderState buffer) {
        if (!hasFullUnit(buffer)) {
            writeOut(buffer);
            return;
        }
        emitCodePoint(buffer, assemble(readUnit(buffer)));
    }

}
