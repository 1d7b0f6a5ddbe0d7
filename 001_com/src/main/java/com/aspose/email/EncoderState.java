/*
 * Resets a record in place as one of several fixed kinds: empty, switch, count, space, tag or
 * text. Each init method sets stateKind and count and points source and segments at this object's
 * one-slot arrays or at another record's arrays. It then resets the range and refreshes location
 * from a snapshot of the range, so location reflects the final range.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.system.Array;

class EncoderState extends RecordTable
{
    /**
     * One-slot buffers that every init method except initText reuses.
     */
    private char[] singleChar;
    private RunEntry[] singleEntry;
    
    private EncoderState() {
        this.singleChar = new char[1];
        this.singleEntry = (RunEntry[])Array.unboxing(Array.createInstance(TypeCasts.typeOf(RunEntry.class), 1));
    }
    
    void initEmpty() {
        this.stateKind = 1;
        this.count = 0;
        this.source = this.singleChar;
        this.segments = this.singleEntry;
        this.range.reset();
        this.location.update(this.range.snapshot());
    }
    
    void initSwitch(final boolean primary, final boolean hasCount) {
        // The primary flag picks between two kind codes; initCount follows the same pattern.
        this.stateKind = (byte)(primary ? 8 : 9);
        this.count = (hasCount ? 1 : 0);
        this.source = this.singleChar;
        this.segments = this.singleEntry;
        this.range.reset();
        this.location.update(this.range.snapshot());
    }
    
    void initCount(final boolean primary, final int count) {
        this.stateKind = (byte)(primary ? 6 : 7);
        this.count = count;
        this.source = this.singleChar;
        this.segments = this.singleEntry;
        this.range.reset();
        this.location.update(this.range.snapshot());
    }
    
    void initSpace() {
        this.stateKind = 2;
        this.count = 1;
        this.source = this.singleChar;
        this.segments = this.singleEntry;
        this.source[0] = ' ';
        this.segments[0].set(2147483648L, 134217728L, 16777216L, 1, 0);
        this.range.reset();
        this.range.end = 1;
        this.location.update(this.range.snapshot());
    }
    
    void initTag(final byte tagId, final boolean bit16, final boolean bit64, final boolean bit128, final boolean altModes) {
        this.stateKind = 4;
        this.count = 1;
        this.source = this.singleChar;
        this.segments = this.singleEntry;
        this.range.reset();
        this.location.update(this.range.snapshot());
        this.kind = tagId;
        this.level = tagId;
        // Masking with 0xFF reads the byte as unsigned, so a tagId of -1 reads entry 255 rather
        // than a negative index.
        this.code = ((TagTable.TagInfo) TagTable.entries[tagId & 0xFF]).code;
        if (!altModes) {
            this.mode = 7;
            this.status = 7;
        }
        else {
            this.mode = 6;
            this.status = 0;
        }
        // For example, bit16 and bit128 set with bit64 clear give 16 | 128 = 144.
        this.flags = (short)(((bit16 ? 16 : 0) | (bit64 ? 64 : 0)) | (bit128 ? 128 : 0));
    }
    
    void initText(final RecordTable sourceToken, final int start, final int end, final int length) {
        this.stateKind = 2;
        this.count = 0;
        // These are the same array objects that sourceToken holds, so both records see the same
        // characters and segments.
        this.source = sourceToken.source;
        this.segments = sourceToken.segments;
        this.range.set(start, end);
        // The end argument is overridden here: a start of 3 and a length of 4 give an end of 7,
        // whatever end was passed.
        this.range.end = this.range.start + length;
        this.location.update(this.range.snapshot());
    }
}
