/*
 * Reads a string value from a byte buffer after the base constructor has run.
 */
package com.aspose.email;

class StringRecord extends ByteReaderBase {
    private String value;

    public StringRecord() {
    }

    public StringRecord(byte[] src, int[] offset, int[] count) {
        super(src, offset, count);

        int savedOffset = offset[0];
        int savedCount = count[0];

        // Steps back getSize() bytes so the string is read from there, then restores the cursor
        // the base constructor left.
        offset[0] -= super.getSize();
        count[0] += super.getSize();

        value = ByteStringReader.readString(src, offset, count);

        offset[0] = savedOffset;
        count[0] = savedCount;
    }

}
