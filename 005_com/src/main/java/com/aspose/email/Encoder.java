package com.aspose.email;

/**
 * Written from HtmlTagWriter (it implements this): encodes a character the output can't take as is.
 */
interface Encoder
{
    boolean encodeChar(char c, char[] chars, int[] ix, int l);

    byte[] getAsciiMap(byte[] symbols);

    boolean isAsciiOnly();

    boolean isUnsafeChar(char c);
}
