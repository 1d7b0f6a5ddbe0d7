/*
 * Represents a window of a shared byte array as an offset plus a long that packs a 28-bit length
 * under a 4-bit flag field. Copies and derived slices reuse the same array rather than duplicating
 * its bytes. appendContiguous grows a slice in place when the next slice continues in the same
 * array with equal flags, and writeTo hands the window to a parser cursor.
 */
package com.aspose.email;
import com.aspose.email.internal.encoding.Encoding;
class ByteSlice {

    static final byte[] EMPTY_BYTES = new byte[]{};
    private static ByteSlice EMPTY_SLICE = new ByteSlice(EMPTY_BYTES);

static final byte[] encodedBytes1 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes2 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes3 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes4 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes5 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes6 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes7 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes8 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes9 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes10 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes11 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes12 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes13 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes14 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes15 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes16 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes17 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes18 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes19 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes20 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes21 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes22 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes23 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes24 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes25 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes26 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes27 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes28 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes29 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes30 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

static final byte[] encodedBytes31 = StringBytes.toBytes(StringDecoder.decodeString(new byte[]{ }));

    static final byte[] ONE_BYTE = new byte[]{'1'};

    /**
     * Yields a new slice over the same array with identical offset, length and flags, so extending
     * the copy leaves the source unchanged; this path skips the array-size check.
     */
    static ByteSlice copyOf(ByteSlice slice) {
        return new ByteSlice(slice, slice.offset, slice.getLength(), slice.getFlags());
    }

    // Low 28 bits hold the length, the next 4 bits hold the flags
    private long packedLength;

    private byte[] bytes;

    private int offset;

    /**
     * Leaves bytes null; SegmentList treats that as an empty head.
     */
    ByteSlice() {
    }

    ByteSlice(byte[] bytes) {
        this(bytes, 0, bytes.length);
    }

    ByteSlice(byte[] bytes, int offset, int length) {
        // Sets all four flag bits. The int OR is negative and sign-extends, e.g. length 5 gives
        // packed 0xfffffffff0000005, which getLength still reads as 5 and getFlags as 0xf0000000.
        this(bytes, offset, length | 0xf0000000, true);
    }

    ByteSlice(byte[] bytes, int offset, int length, long flags) {
        // Flags are cut to 32 bits and ORed as a long, so nothing sign-extends; length must fit in
        // 28 bits or it spills into the flag field.
        this(bytes, offset, length | (flags & 0xffffffffL), true);
    }

    ByteSlice(String str) {
        this(StringBytes.toBytes(str), 0, str.length());
    }

    ByteSlice(ByteSlice other, int offset, int length, long flags) {
        // Takes other's array but offset, length and flags from the arguments.
        this(other.bytes, offset, length | (flags & 0xffffffffL), false);
    }

    ByteSlice(byte[] bytes, int offset, long packedLength) {
        this(bytes, offset, packedLength, false);
    }

    private ByteSlice(byte[] bytes, int offset, long packedLength, boolean isNotFromDeepCopyCon) {
        // Array-based constructors reject buffers longer than 0xfffffff bytes, the largest the
        // 28-bit length field can hold, with MimeException; the copy and packed-value paths skip
        // this.
        if (isNotFromDeepCopyCon && bytes.length > 0xfffffff)
            throw new MimeException();

        this.bytes = bytes;
        this.offset = offset;
        this.packedLength = packedLength;
    }

    int getLength() {
        return (int)(packedLength & 0xffffffffL) & 0x0fffffff;
    }

    int getOffset() {
        return offset;
    }

    byte[] getBytes() {
        return bytes;
    }

    long getFlags() {
        // Leaves the flag bits in place, e.g. 0xf0000000, so they can be ORed straight back into a
        // new packed value.
        return packedLength & 0xffffffffL & 0xf0000000L;
    }

    byte byteAt(int index) {
        // index is relative to offset and checked only against the array bounds, not against
        // getLength.
        return bytes[offset + index];
    }

    long getPacked() {
        return packedLength;
    }

    @Override
    public String toString() {
        return Encoding.getAscii().getString(this.bytes, this.offset, this.getLength());
    }

    byte[] writeTo(ParserCursor cursor) {
        // Passes the window to the cursor and returns the whole backing array, from which the
        // caller reads the range itself.
        cursor.setOffset(offset);
        cursor.setLength(getLength());
        return bytes;
    }

    /** Extends this slice when the other one directly follows it in the same buffer with the same flags. */
    boolean appendContiguous(ByteSlice other) {
        // Requires the very same array object and that other starts exactly where this slice ends.
        boolean can = this.bytes == other.bytes
                && this.offset + this.getLength() == other.offset
                && this.getFlags() == other.getFlags();
        if (can) {
            // Adding to the low 32 bits keeps the flags and drops sign-extended high bits; e.g.
            // 0xfffffffff0000005 plus length 3 becomes 0xf0000008, length 8.
            packedLength = (packedLength & 0xffffffffL) + (other.getLength() & 0xffffffffL);
            return true;
        } else {
            return false;
        }
    }

}
