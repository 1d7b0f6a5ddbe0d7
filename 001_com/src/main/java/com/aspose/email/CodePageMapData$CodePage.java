package com.aspose.email;

/** One code page of CodePageMapData: its id and its character ranges (sorted by first character). */
public class CodePageMapData$CodePage {

    public int cpid;

    public CodePageMapData$CodePageRange[] ranges;

    public CodePageMapData$CodePage() {
    }

    /**
     * Keeps the array given as it is, not a copy of it.
     */
    public CodePageMapData$CodePage(int cpid, CodePageMapData$CodePageRange[] ranges) {
        this.cpid = cpid;
        this.ranges = ranges;
    }

}
