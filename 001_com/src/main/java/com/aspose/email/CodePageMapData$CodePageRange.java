package com.aspose.email;

/**
 * A range of characters of a code page: first and last character, the offset of its mask bytes in
 * CodePageMapData.mapBytes (0xFFFF: no mask bytes) and the mask (value type).
 */
public class CodePageMapData$CodePageRange {

    public char first;
    public char last;
    public char offset;
    /**
     * A byte, so a mask above 0x7F becomes negative when widened to int.
     */
    public byte mask;

    public CodePageMapData$CodePageRange() {
    }

    /**
     * Arguments come in field order: first, last, offset, mask.
     */
    public CodePageMapData$CodePageRange(char first, char last, char offset, byte mask) {
        this.first = first;
        this.last = last;
        this.offset = offset;
        this.mask = mask;
    }

    /**
     * Copies all four fields into target; a null target throws NullPointerException.
     */
    public void CloneTo(CodePageMapData$CodePageRange target) {
        target.first = first;
        target.last = last;
        target.offset = offset;
        target.mask = mask;
    }

}
