package com.aspose.email;

import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.system.Array;

class EncoderState extends Token
{
    private char[] singleChar;
    private TimeZoneRegistry$Entry[] singleEntry;
    
    private EncoderState() {
        this.singleChar = new char[1];
        this.singleEntry = (TimeZoneRegistry$Entry[])Array.unboxing(Array.createInstance(TypeCasts.typeOf(TimeZoneRegistry$Entry.class), 1));
    }
    
    void initEmpty() {
        this.kind = 1;
        this.count = 0;
        this.chars = this.singleChar;
        this.entries = this.singleEntry;
        this.range.reset();
        this.location.update(this.range.snapshot());
    }
    
    void initSwitch(final boolean primary, final boolean hasCount) {
        this.kind = (byte)(primary ? 8 : 9);
        this.count = (hasCount ? 1 : 0);
        this.chars = this.singleChar;
        this.entries = this.singleEntry;
        this.range.reset();
        this.location.update(this.range.snapshot());
    }
    
    void initCount(final boolean primary, final int count) {
        this.kind = (byte)(primary ? 6 : 7);
        this.count = count;
        this.chars = this.singleChar;
        this.entries = this.singleEntry;
        this.range.reset();
        this.location.update(this.range.snapshot());
    }
    
    void initSpace() {
        this.kind = 2;
        this.count = 1;
        this.chars = this.singleChar;
        this.entries = this.singleEntry;
        this.chars[0] = ' ';
        this.entries[0].set(2147483648L, 134217728L, 16777216L, 1, 0);
        this.range.reset();
        this.range.end = 1;
        this.location.update(this.range.snapshot());
    }
    
    void initTag(final byte tagId, final boolean bit16, final boolean bit64, final boolean bit128, final boolean altModes) {
        this.kind = 4;
        this.count = 1;
        this.chars = this.singleChar;
        this.entries = this.singleEntry;
        this.range.reset();
        this.location.update(this.range.snapshot());
        this.tagId = tagId;
        this.baseTagId = tagId;
        this.tagCode = TagTable.entries[tagId & 0xFF].code;
        if (!altModes) {
            this.leadingMode = 7;
            this.trailingMode = 7;
        }
        else {
            this.leadingMode = 6;
            this.trailingMode = 0;
        }
        this.flags = (short)((short)(((bit16 ? 16 : 0) | (bit64 ? 64 : 0)) | (bit128 ? 128 : 0)));
    }
    
    void initText(final TimeZoneRegistry timeZoneRegistry, final int start, final int end, final int length) {
        this.kind = 2;
        this.count = 0;
        this.chars = timeZoneRegistry.chars;
        this.entries = timeZoneRegistry.entries;
        this.range.set(start, end);
        this.range.end = this.range.start + length;
        this.location.update(this.range.snapshot());
    }
}
