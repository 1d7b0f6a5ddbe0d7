/*
 * Splits a raw value into an aligned part with bit 0 cleared and a flag taken from bit 1.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ValueConverter;

class FileOffset {
    private final long aligned;
    private final long raw;
    private final boolean flagged;


    public FileOffset(long raw, int kind) {

        this.raw = raw;

        // Kind 0 uses all 64 bits of raw, and any other kind only the low 32. Raw 4294967303 gives
        // aligned 4294967302 for kind 0, but aligned 6 for kind 1; bit 1 is set in both cases.
        if (kind == 0) {
            aligned = raw & -2L;
            flagged = ValueConverter.toBoolean((raw & 2L) >> 1);
        } else {
            aligned = raw & 4294967295L & -2L;
            flagged = ValueConverter.toBoolean((raw & 4294967295L & 2L) >> 1);
        }
    }

    public FileOffset() {
        this.raw = 0L;
        this.aligned = 0L;
        this.flagged = false;
    }

    public long getAligned() {
        return this.aligned;
    }

    public long getRaw() {
        return this.raw;
    }

    public boolean isFlagged() {
        return this.flagged;
    }


}
