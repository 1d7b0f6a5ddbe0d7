package com.aspose.email.internal.buffers;

/**
 * Entry of PaletteMatcher's gray-sorted palette index: a palette colour's weighted gray value and palette index;
 * entries of equal gray form a ring through next.
 */
class PaletteNode
{
    /**
     * Held as short, so gray values must fit a signed 16-bit range.
     */
    short gray;
    int index;
    PaletteNode next;
}
