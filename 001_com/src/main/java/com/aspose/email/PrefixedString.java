/*
 * Reads a string from a byte buffer. After the BinaryDecoderBase constructor runs, the start is
 * moved back by getDataLength bytes and ByteStringReader reads from there. Both in/out arrays are
 * then restored, so the caller sees no change.
 */
package com.aspose.email;

class PrefixedString extends BinaryDecoderBase
{
    public PrefixedString()
    {
    }

    public PrefixedString(byte[] buffer, int[] startIndex, int[] length)
    {
        super(buffer, startIndex, length);
        int start = startIndex[0];
        int len = length[0];
        startIndex[0] -= super.getDataLength();
        length[0] += super.getDataLength();

        text = ByteStringReader.read(buffer, startIndex);
        startIndex[0] = start;
        length[0] = len;
    }

    private String text;
}
