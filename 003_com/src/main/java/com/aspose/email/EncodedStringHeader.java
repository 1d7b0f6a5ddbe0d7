/*
 * Reads a length and a string from the header the base constructor has just consumed, then puts
 * the caller's cursor back where the base constructor left it.
 */
package com.aspose.email;

class EncodedStringHeader extends ByteReaderBase
{
	private String value;
	private int stringLength;

    public EncodedStringHeader()
    {
    }

    public EncodedStringHeader(byte[] bytes, int[] pos, int[] remains)
    {
        super(bytes, pos, remains);

        int pos1 = pos[0];
        int remains1 = remains[0];
        // Steps back over the header so the int and string are read from its start; pos and
        // remains are one-element arrays that the base class and ByteReader move forward.
        pos[0] -= super.getHeaderSize();
        remains[0] += super.getHeaderSize();
        stringLength = com.aspose.email.internal.conversion.ObjectConverter.toInt(ByteReader.readInt(bytes, pos, remains), 8);
        value = ByteReader.readString(bytes, pos);
        // Restoring both cursors means reading the length and string consumes no input beyond what
        // the base constructor read.
        pos[0] = pos1;
        remains[0] = remains1;
    }
}
