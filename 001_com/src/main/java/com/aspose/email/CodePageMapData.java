package com.aspose.email;

/**
 * The table CodePageMapper reads: for each code page its ranges of characters, and the mask bytes of the ranges
 * (a character can be encoded when its byte masked with the range's mask is 0). The table's data is not in the
 * tree: it is empty, so only the Unicode code page is found.
 */
public class CodePageMapData {

    /**
     * Empty and not final: any search over it finds no code page until something replaces it.
     */
    public static CodePageMapData$CodePage[] codePages = new CodePageMapData$CodePage[0];

    /**
     * Holds no bytes, so no offset indexes into it.
     */
    public static byte[] mapBytes = new byte[0];

}
