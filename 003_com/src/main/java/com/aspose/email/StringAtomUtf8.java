/*
 * Reads a string value starting getSize() bytes before the offset left after the base constructor.
 */
package com.aspose.email;

class StringAtomUtf8 extends ByteReaderBase
{
    private String value;
    
    public StringAtomUtf8() {
    }
    
    public StringAtomUtf8(final byte[] data, final int[] offset, final int[] length) {
        super(data, offset, length);
        final int savedOffset = offset[0];
        final int savedLength = length[0];
        offset[0] -= super.getSize();
        length[0] += super.getSize();
        this.value = ByteStringReader.readString(data, offset);
        // The caller's offset and length are restored, so reading the string does not move them.
        offset[0] = savedOffset;
        length[0] = savedLength;
    }
}
