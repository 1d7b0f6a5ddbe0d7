/*
 * Holds a 128-bit identifier as one int, two shorts and eight bytes, in the order the groups
 * appear in its text form. It can be built from a 16-byte array, from two longs, from text, or
 * from a java.util.UUID. The byte array form stores the first three groups low byte first. The
 * two-long and UUID forms are big-endian throughout, and toBytes and toUUID are their inverses.
 * Text parsing accepts 32 bare hex digits and 8-4-4-4-12 forms, optionally wrapped in braces or
 * parentheses. format writes the same layouts with lowercase digits. Equality, hashing and
 * ordering all work field by field.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.IFormattable;
import com.aspose.email.system.ValueType;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.UUID;

/**
 * Guid implementation.
 */
public final class Guid extends ValueType implements IFormattable, Comparable {
    /**
     * A shared all-zero instance. Because equalsGuid compares fields, any Guid whose fields are
     * all zero is equal to it.
     */
    public static final Guid EMPTY = new Guid();
    private int data1;
    private short data2;
    private short data3;
    private byte data4a;
    private byte data4b;
    private byte data4c;
    private byte data4d;
    private byte data4e;
    private byte data4f;
    private byte data4g;
    private byte data4h;

    /**
     * Initializes a new instance of the <see cref="Guid"/> class from byte array.
     *
     * @param keys The keys.
     */
    public Guid(byte[] keys) {
        if (keys == null) {
            throw new ArgumentNullException(MessageStrings.decode(""));
        }

        if (keys.length != 16) {
            throw new ArgumentException(MessageStrings.decode(""));
        }

        // Bytes 0 to 3 are read low byte first, so {0x78,0x56,0x34,0x12} gives data1 = 0x12345678.
        // Masking the lower bytes with 0xFF stops a negative byte's sign extension from
        // overwriting the higher bits. keys[3] needs no mask because its sign bits are shifted out
        // of the int.
        data1 = (int) keys[3] << 24 | ((int) keys[2] & 0xFF) << 16 | ((int) keys[1] & 0xFF) << 8 | ((int) keys[0] & 0xFF);
        // The cast to short drops the sign-extension bits above bit 15 that come from shifting the
        // high byte.
        data2 = (short) ((short) keys[5] << 8 | (((short) keys[4]) & 0xFF));
        data3 = (short) ((short) keys[7] << 8 | (((short) keys[6]) & 0xFF));

        // The last eight bytes are copied in order without swapping, unlike the first three
        // groups.
        data4a = keys[8];
        data4b = keys[9];
        data4c = keys[10];
        data4d = keys[11];
        data4e = keys[12];
        data4f = keys[13];
        data4g = keys[14];
        data4h = keys[15];
    }

    /**
     * Initializes a new instance of the <see cref="Guid"/> class.
     */
    public Guid() {
        data1 = 0;
        data2 = 0;
        data3 = 0;

        data4a = 0;
        data4b = 0;
        data4c = 0;
        data4d = 0;
        data4e = 0;
        data4f = 0;
        data4g = 0;
        data4h = 0;
    }

    /**
     * Initializes a new instance of the <see cref="Guid"/> class from most and least significant bits.
     *
     * @param mostSigBits The most significant bits part.
     * @param leastSigBits The least significant bits part.
     */
    public Guid(long mostSigBits, long leastSigBits) {
        // mostSigBits is split big-endian: 0x0123456789ABCDEF gives data1 = 0x01234567, data2 =
        // 0x89AB and data3 = 0xCDEF.
        this.data1 = (int) (mostSigBits >> 32);
        this.data2 = (short) (int) (mostSigBits >> 16);
        this.data3 = (short) (int) mostSigBits;

        // The top byte of leastSigBits becomes data4a, and so on down to data4h.
        this.data4a = (byte) (leastSigBits >> 56);
        this.data4b = (byte) (leastSigBits >> 48);
        this.data4c = (byte) (leastSigBits >> 40);
        this.data4d = (byte) (leastSigBits >> 32);
        this.data4e = (byte) (leastSigBits >> 24);
        this.data4f = (byte) (leastSigBits >> 16);
        this.data4g = (byte) (leastSigBits >> 8);
        this.data4h = (byte) leastSigBits;
    }

    /**
     * Initializes a new instance of the <see cref="Guid"/> class from string.
     *
     * @param value The string representation of a Guid.
     */
    public Guid(String value) {
        // A null value is rejected with NullPointerException, not ArgumentNullException.
        if (value == null)
            throw new NullPointerException(StringTableB.decode(""));
        int isBraceStart = 0;
        int[] pos = new int[1];
        try {
            // Thirty-two characters without a dash are split into groups. Inserting at 20, 16, 12
            // and then 8 keeps each insertion point measured in the original string, so
            // one-character separators end up at 8, 13, 18 and 23.
            if (value.indexOf('-', 0) < 0 && value.length() == 32) {
                // xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx  no dashes
                value = StringUtil.insert2(value, 20, StringTableB.decode(""));
                value = StringUtil.insert2(value, 16, StringTableB.decode(""));
                value = StringUtil.insert2(value, 12, StringTableB.decode(""));
                value = StringUtil.insert2(value, 8, StringTableB.decode(""));
            }

            // Any remaining input with no dash cannot match any of the accepted layouts.
            if (value.indexOf('-', 0) < 0)
                throw new IllegalStateException(StringTableB.decode("") + value);
            String trimmed = value.trim();
            // With a '{' or '(' opener, isBraceStart shifts every later offset by one. Such input
            // must be 38 characters long and end with the matching closer at index 37. Input
            // without an opener must be exactly 36 characters after trimming.
            if (trimmed.charAt(0) == '{') {
                isBraceStart = 1;
                if ((trimmed.length() != 38) || (trimmed.charAt(37) != '}'))
                    throw new IllegalStateException(StringTableB.decode("") +
                            value);
            } else if (trimmed.charAt(0) == '(') {
                isBraceStart = 1;
                if ((trimmed.length() != 38) || (trimmed.charAt(37) != ')'))
                    throw new IllegalStateException(StringTableB.decode("") + value);
            } else if (trimmed.length() != 36)
                throw new IllegalStateException(StringTableB.decode("") + value);
            // The four separators must sit at 8, 13, 18 and 23, plus one when the input has an
            // opener.
            if (trimmed.charAt(8 + isBraceStart) != '-' ||
                    trimmed.charAt(13 + isBraceStart) != '-' ||
                    trimmed.charAt(18 + isBraceStart) != '-' ||
                    trimmed.charAt(23 + isBraceStart) != '-')
                throw new IllegalStateException(StringTableB.decode("") + value);
            // pos is a shared cursor that parseGroup and HexParser advance. Each "+= 1" steps over
            // one separator.
            pos[0] = isBraceStart;
            data1 = parseGroup(trimmed, pos, 8);
            pos[0] += 1;
            data2 = (short) parseGroup(trimmed, pos, 4);
            pos[0] += 1;
            data3 = (short) parseGroup(trimmed, pos, 4);
            pos[0] += 1;
            // The fourth group has four hex digits. Its high byte becomes data4a and its low byte
            // data4b, so 0xC3D4 gives 0xC3 and 0xD4.
            int group = parseGroup(trimmed, pos, 4);
            pos[0] += 1;

            // The last group must be exactly 12 hex digits, which is 48 bits. The check measures
            // how far the cursor moved.
            int start = pos[0];
            long part = HexParser.parse(trimmed, 16,
                    8192, pos);
            if (pos[0] - start != 12)
                throw new IllegalStateException(StringTableB.decode("") + value);
            data4a = (byte) (group >> 8);
            data4b = (byte) group;
            data4c = (byte) (part >> 40);
            data4d = (byte) (part >> 32);
            data4e = (byte) (part >> 24);
            data4f = (byte) (part >> 16);
            data4g = (byte) (part >> 8);
            data4h = (byte) part;
        } catch (IndexOutOfBoundsException e) {
            throw new IllegalStateException(StringTableB.decode(""));
        }
    }

    /**
     * Parses hex digits starting at pos[0] and advances pos[0] past them. Exactly count digits
     * must be consumed: for example 8 for data1 and 4 for data2.
     */
    private static int parseGroup(String value, int[] pos, int count) {
        int start = pos[0];
        int x = (int) HexParser.parse(value, 16, 8192, pos);
        if (pos[0] - start != count)
            throw new IllegalStateException(StringTableC.decode("") + value);
        return x;
    }

    /**
     * Converts Guid instance to array of bytes.
     *
     * @return The array of bytes.
     */
    public byte[] toBytes() {
        // Reverses the byte-array constructor: the first three groups are written low byte first,
        // and data4a to data4h are written in order.
        byte[] bytes = new byte[16];
        bytes[0] = (byte) data1;
        bytes[1] = (byte) (data1 >> 8);
        bytes[2] = (byte) (data1 >> 16);
        bytes[3] = (byte) (data1 >> 24);

        bytes[4] = (byte) data2;
        bytes[5] = (byte) (data2 >> 8);
        bytes[6] = (byte) data3;
        bytes[7] = (byte) (data3 >> 8);

        bytes[8] = data4a;
        bytes[9] = data4b;
        bytes[10] = data4c;
        bytes[11] = data4d;
        bytes[12] = data4e;
        bytes[13] = data4f;
        bytes[14] = data4g;
        bytes[15] = data4h;
        return bytes;
    }

    @Override
    public String toString() {
        return format(StringTableB.decode(""));
    }

    @Override
    public int hashCode() {
        // Combines data1, the two shorts packed into one int, and data4c with data4h. The masks
        // keep negative values from sign-extending over the other bits. Equal Guids have equal
        // fields, so their hashes match.
        return data1 ^ (((int) data2 & 0xFFFF) << 16 | ((int) data3 & 0xFFFF)) ^
                (((int) data4c & 0xFF) << 24 | ((int) data4h & 0xFF));
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof Guid) && equalsGuid(this, (Guid) obj);
    }

    /**
     * Determines whether the specified <see cref="Guid"/>'s are equal.
     *
     * @param a The a.
     * @param b The b.
     * @return <c>true</c> if the specified <see cref="Guid"/>'s are equal; otherwise, <c>false</c>.
     */
    public static boolean equalsGuid(Guid a, Guid b) {
        // The same reference, including two nulls, counts as equal. Exactly one null counts as
        // unequal.
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }

        if (a.data1 != b.data1)
            return false;
        if (a.data2 != b.data2)
            return false;
        if (a.data3 != b.data3)
            return false;

        if (a.data4a != b.data4a)
            return false;
        if (a.data4b != b.data4b)
            return false;
        if (a.data4c != b.data4c)
            return false;
        if (a.data4d != b.data4d)
            return false;
        if (a.data4e != b.data4e)
            return false;
        if (a.data4f != b.data4f)
            return false;
        if (a.data4g != b.data4g)
            return false;
        if (a.data4h != b.data4h)
            return false;
        return true;
    }

    /**
     * Determines whether the specified <see cref="Guid"/>'s are not equal.
     *
     * @param a The a.
     * @param b The b.
     * @return <c>true</c> if the specified <see cref="Guid"/>'s are not equal; otherwise, <c>false</c>.
     */
    public static boolean notEqualsGuid(Guid a, Guid b) {
        return !equalsGuid(a, b);
    }

    /**
     * Never returns 0, because compareGuid calls it only after finding the two values differ.
     */
    private int compareLongs(long x, long y) {
        return (x < y) ? -1 : 1;
    }

    /**
     * Orders by field in declaration order, comparing signed values. A data4a of 0x80 (-128)
     * therefore sorts before 0x01. A null argument sorts below this instance.
     */
    public int compareGuid(Guid b) {
        if (b == null)
            return 1;

        if (b.data1 != data1)
            return compareLongs(data1, b.data1);
        if (b.data2 != data2)
            return compareLongs(data2, b.data2);
        if (b.data3 != data3)
            return compareLongs(data3, b.data3);

        if (b.data4a != data4a)
            return compareLongs(data4a, b.data4a);
        if (b.data4b != data4b)
            return compareLongs(data4b, b.data4b);
        if (b.data4c != data4c)
            return compareLongs(data4c, b.data4c);
        if (b.data4d != data4d)
            return compareLongs(data4d, b.data4d);
        if (b.data4e != data4e)
            return compareLongs(data4e, b.data4e);
        if (b.data4f != data4f)
            return compareLongs(data4f, b.data4f);
        if (b.data4g != data4g)
            return compareLongs(data4g, b.data4g);
        if (b.data4h != data4h)
            return compareLongs(data4h, b.data4h);
        return 0;
    }

    /** A new all-zero Guid (the default value of the type), to be filled by the caller. */
    public static Guid getDefault() {
        return new Guid();
    }

    /**
     * The fields come from a random java.util.UUID through fromUUID.
     */
    public static Guid newGuid() {
        return fromUUID(UUID.randomUUID());
    }

    /**
     * Uses only the low nibble and writes lowercase 'a' to 'f'.
     */
    private static char toHexDigit(int n) {
        n = n & 0x0F;
        if (n > 9)
            return (char) ((n - 10) + 'a');
        else
            return (char) (n + '0');
    }

    /**
     * Writes two bytes as four hex characters, high nibble first, and returns the index after
     * them.
     */
    private static int writeHexBytes(char[] chars, int pos, int byte1, int byte2) {
        chars[pos++] = toHexDigit(byte1 >> 4);
        chars[pos++] = toHexDigit(byte1 >> 0);
        chars[pos++] = toHexDigit(byte2 >> 4);
        chars[pos++] = toHexDigit(byte2 >> 0);
        return pos;
    }

    /**
     * Returns the string representation of a Guid value using format defined in the format argument.
     *
     * @param format The format, which defines the appearance of the Guid value.
     * @param formatProvider The format provider (ignored).
     * @return The string representation of a Guid value.
     */
    @Override
    public String toString(String format, IFormatProvider formatProvider) {
        return this.format(format);
    }

    public String format(String format) {
        if (format == null || format.length() == 0)
            format = MessageStrings.decode("");
        char[] chars;
        int index = 0;
        int length = 38;
        boolean includeDashes = true;
        // Only single-letter specifiers are accepted, in either case. D gives 36 characters, N
        // gives 32 with no dashes, and B and P give 38 with braces or parentheses; the closer is
        // placed at index 37 in advance.
        if (format.length() != 1)
            throw new IllegalStateException(MessageStrings.decode(""));

        char c = format.charAt(0);
        if (c == 'D' || c == 'd') {
            chars = new char[36];
            length = 36;
        } else if (c == 'N' || c == 'n') {
            chars = new char[32];
            length = 32;
            includeDashes = false;
        } else if (c == 'B' || c == 'b') {
            chars = new char[38];
            chars[index++] = '{';
            chars[37] = '}';
        } else if (c == 'P' || c == 'p') {
            chars = new char[38];
            chars[index++] = '(';
            chars[37] = ')';
        } else
            throw new IllegalStateException(MessageStrings.decode(""));
        // Writes data1 high byte first, so 0x12345678 appears as "12345678", while toBytes stores
        // the same value as 78 56 34 12.
        index = writeHexBytes(chars, index, data1 >> 24, data1 >> 16);
        index = writeHexBytes(chars, index, data1 >> 8, data1);
        if (includeDashes)
            chars[index++] = '-';
        index = writeHexBytes(chars, index, data2 >> 8, data2);
        if (includeDashes)
            chars[index++] = '-';
        index = writeHexBytes(chars, index, data3 >> 8, data3);
        if (includeDashes)
            chars[index++] = '-';
        index = writeHexBytes(chars, index, ((int) data4a), data4b);
        if (includeDashes)
            chars[index++] = '-';
        index = writeHexBytes(chars, index, data4c, data4d);
        index = writeHexBytes(chars, index, data4e, data4f);
        index = writeHexBytes(chars, index, data4g, data4h);
        // For B and P, length 38 includes the closer already written at index 37.
        return new String(chars, 0, length);
    }

    /**
     * Returns the string representation of a Guid value using format defined in the format argument.
     *
     * @param format The format, which defines the appearance of the Guid value.
     * @param cultureInfo The culture info is ignored.
     * @return The string representation of a Guid value.
     */
    public String formatWithOptions(String format, CultureInfo cultureInfo) {
        return this.format(format);
    }

	/**
	 * Overwrites every field of obj with this instance's values, so obj must not be null.
	 */
	public void copyTo(Guid obj) {
		obj.data1 = data1;
		obj.data2 = data2;
		obj.data3 = data3;
		obj.data4a = data4a;
		obj.data4b = data4b;
		obj.data4c = data4c;
		obj.data4d = data4d;
		obj.data4e = data4e;
		obj.data4f = data4f;
		obj.data4g = data4g;
		obj.data4h = data4h;
	}

	public Guid copy() {
		Guid obj1 = new Guid();
		copyTo(obj1);
		return obj1;
	}

	@Override
	public Object clone() {
		return copy();
	}

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object obj) {
        copyTo((Guid)obj);
    }

    @Override
    public int compareTo(Object arg0) {
        // An argument that is not a Guid causes a ClassCastException.
        return (this).compareGuid((Guid)arg0);
    }

    /**
     * Converts a UUID object to a Guid object.
     * @param uuidValue UUID object to convert.
     * @return Guid object.
     */
    public static Guid fromUUID(UUID uuidValue)
    {
        // A null UUID gives an all-zero Guid, while toUUID(null) returns null.
        if (uuidValue == null)
        {
            return new Guid();
        }

        long mostSigBits = uuidValue.getMostSignificantBits();
        long leastSigBits = uuidValue.getLeastSignificantBits();
        return new Guid(mostSigBits, leastSigBits);
    }

    /**
     * Converts a Guid object to a UUID object.
     * @param guidValue Guid object to convert.
     * @return UUID object.
     */
    public static UUID toUUID(Guid guidValue)
    {
        if (guidValue == null)
        {
            return null;
        }

        // The inverse of the two-long constructor. Sign bits from widening data1 are shifted out
        // by << 32, and the shorts and bytes are masked so that negative values do not spill into
        // higher bits.
        long uuidMost =  ((long)guidValue.data1) << 32;
        uuidMost |= ((long)guidValue.data2 & 0xFFFF) << 16;
        uuidMost |= ((long)guidValue.data3 & 0xFFFF);
        
        long uuidLeast =  ((long)guidValue.data4a & 0xFF) << 56;
        uuidLeast |= ((long)guidValue.data4b & 0xFF) << 48;
        uuidLeast |= ((long)guidValue.data4c & 0xFF) << 40;
        uuidLeast |= ((long)guidValue.data4d & 0xFF) << 32;
        uuidLeast |= ((long)guidValue.data4e & 0xFF) << 24;
        uuidLeast |= ((long)guidValue.data4f & 0xFF) << 16;
        uuidLeast |= ((long)guidValue.data4g & 0xFF) << 8;
        uuidLeast |= ((long)guidValue.data4h & 0xFF);
        
        return new UUID(uuidMost, uuidLeast);
    }
}
