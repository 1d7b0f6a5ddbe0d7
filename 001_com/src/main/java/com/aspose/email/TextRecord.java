/*
 * Decodes a record whose payload is a string that ByteStringReader reads from the rewound offset.
 * The caller's offset and size are restored to their entry values afterwards.
 */
package com.aspose.email;

class TextRecord extends BinaryDecoderBase {
    private String text;

    public TextRecord() {
    }

    public TextRecord(byte[] buffer, int[] offset, int[] size) {
        super(buffer, offset, size);
        int originalOffset = offset[0], originalSize = size[0];
        offset[0] -= super.getDataLength();
        size[0] += super.getDataLength();
        text = ByteStringReader.readString(buffer, offset);
        offset[0] = originalOffset;
        size[0] = originalSize;
    }
}
