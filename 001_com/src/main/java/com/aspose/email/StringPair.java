/*
 * Reads two strings one after the other from the byte buffer. Both reads share the offset array,
 * so any advance the first read makes moves where the second begins. Offset and length are then
 * restored.
 */
package com.aspose.email;

class StringPair extends BinaryDecoderBase {

    private String first;
    private String second;

    public StringPair() {
    }

    public StringPair(byte[] decodableBytes, int[] offset, int[] length) {
        super(decodableBytes, offset, length);
        int initialOffset = offset[0];
        int initialLength = length[0];

        offset[0] -= super.getDataLength();
        length[0] += super.getDataLength();

        first = ByteStringReader.readString(decodableBytes, offset);
        second = ByteStringReader.readString(decodableBytes, offset);

        offset[0] = initialOffset;
        length[0] = initialLength;
    }
}
