/*
 * Decodes a string from the byte buffer starting where the base constructor's data began.
 * Afterwards it resets offset and length so the caller's position stays as the base constructor
 * left it.
 */
package com.aspose.email;

class QuotedString extends BinaryDecoderBase {
    private String text;

    public QuotedString() {
    }

    public QuotedString(byte[] decodableBytes, int[] offset, int[] length) {
        super(decodableBytes, offset, length);
        int initialOffset = offset[0];
        int initialLength = length[0];
        offset[0] -= super.getDataLength();
        length[0] += super.getDataLength();

        text = ByteStringReader.readString(decodableBytes, offset);

        offset[0] = initialOffset;
        length[0] = initialLength;
    }
}
