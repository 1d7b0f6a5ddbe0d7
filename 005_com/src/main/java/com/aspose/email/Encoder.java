package com.aspose.email;

/**
 * Implemented by HtmlTagWriter: encodes a character the output can't take as is.
 */
interface Encoder
{
    /**
     * ix is passed as an array, so an implementation can change the caller's index.
     */
    boolean encodeChar(char c, char[] chars, int[] ix, int l);

    byte[] getAsciiMap(byte[] symbols);

    boolean isAsciiOnly();

    boolean isUnsafeChar(char c);
}
