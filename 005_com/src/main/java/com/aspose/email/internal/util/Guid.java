/*
 * A mutable 128-bit identifier value held as one int, two shorts and eight bytes. It can be built
 * from a 16-byte array, from the two halves of a UUID, or from 32- to 38-character hex text, and
 * it can be turned back into bytes, hex text in four layouts, or a UUID. Byte arrays store the
 * first three groups least significant byte first, while text and UUID conversion keep them most
 * significant first, so the same value gives different orders in bytes and in text. Equality and
 * ordering compare every field in declaration order. copyTo overwrites the fields of an existing
 * instance, and copy, clone, Clone and CloneTo build on it.
 */
package com.aspose.email.internal.util;

import java.util.UUID;

@SuppressWarnings({"raw", "unchecked"})
public final class Guid extends com.aspose.email.system.ValueType implements com.aspose.email.system.IFormattable, Comparable {
    // Fields.

    public static final Guid EMPTY = new Guid();

    // Together the fields hold the 16 bytes in order: a covers bytes 0-3, b covers 4-5, c covers
    // 6-7, and d through k are bytes 8-15.
    private int a;
    private short b;
    private short c;
    private byte d;
    private byte e;
    private byte f;
    private byte g;
    private byte h;
    private byte i;
    private byte j;
    private byte k;

    // Constructors.

    public Guid() {
        a = 0;
        b = 0;
        c = 0;
        d = 0;
        e = 0;
        f = 0;
        g = 0;
        h = 0;
        i = 0;
        j = 0;
        k = 0;
    }

    public Guid(byte[] value) {
        if (value == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException(ExceptionMessages.decryptString(""));
        }
        // Anything other than exactly 16 bytes is rejected before any field is written.
        if (value.length != 16) {
            throw new com.aspose.email.system.exceptions.ArgumentException(ExceptionMessages.decryptString(""));
        }

        // Bytes 3, 2, 1 and 0 form a from most to least significant byte. The & 0xFF masks stop
        // sign extension of the lower bytes, and value[3] needs no mask because its sign bits are
        // shifted out. For bytes 01 02 03 04, a = 0x04030201.
        a = (value[3] << 24) | ((value[2] & 0xFF) << 16) | ((value[1] & 0xFF) << 8) | (value[0] & 0xFF);
        b = (short)((value[5] << 8) | (value[4] & 0xFF));
        c = (short)((value[7] << 8) | (value[6] & 0xFF));
        this.d = value[8];
        e = value[9];
        f = value[10];
        g = value[11];
        h = value[12];
        i = value[13];
        j = value[14];
        k = value[15];
    }

    public Guid(long mostSigBits, long leastSigBits) {
        // The high 32 bits go to a, and the next two 16-bit slices go to b and c; the casts keep
        // only the low bits of each shift. toUUID reverses exactly this split.
        a = (int)(mostSigBits >> 32);
        b = (short)(mostSigBits >> 16);
        c = (short)mostSigBits;
        // The bytes of leastSigBits are taken from the most significant byte down, so d receives
        // bits 56-63 and k receives bits 0-7.
        d = (byte)((int)(leastSigBits >> 56));
        e = (byte)((int)(leastSigBits >> 48));
        f = (byte)((int)(leastSigBits >> 40));
        g = (byte)((int)(leastSigBits >> 32));
        h = (byte)((int)(leastSigBits >> 24));
        i = (byte)((int)(leastSigBits >> 16));
        j = (byte)((int)(leastSigBits >> 8));
        k = (byte)((int)leastSigBits);
    }

    public Guid(String guid) {
        if (guid == null) {
            throw new NullPointerException(ExceptionMessagesN.decryptString(""));
        }

        int offset = 0;
        int[] pos = new int[1];
        try {
            // For 32 characters with no dash, separators are inserted at 20, 16, 12 and then 8.
            // Inserting from the right keeps each earlier index pointing into the original digits.
            if (guid.indexOf('-', 0) < 0 && guid.length() == 32) {
                guid = StringHelper.insert(guid, 20, ExceptionMessagesN.decryptString(""));
                guid = StringHelper.insert(guid, 16, ExceptionMessagesN.decryptString(""));
                guid = StringHelper.insert(guid, 12, ExceptionMessagesN.decryptString(""));
                guid = StringHelper.insert(guid, 8, ExceptionMessagesN.decryptString(""));
            }

            // Text that still has no dash cannot be any accepted layout and is rejected here.
            if (guid.indexOf('-', 0) < 0) {
                throw new IllegalStateException(ExceptionMessagesN.decryptString("") + guid);
            }

            // Error messages report the text before trimming.
            String input = guid;
            guid = guid.trim();

            // An opening brace requires 38 characters in total and a matching closing brace;
            // offset 1 then shifts every later index past the opening character.
            if (guid.charAt(0) == '{') {
               if (guid.length() != 38 || guid.charAt(guid.length() - 1) != '}') {
                   throw new IllegalStateException(ExceptionMessagesN.decryptString("") + input);
               }

                offset = 1;
            } else if (guid.charAt(0) == '(') {
               if (guid.length() != 38 || guid.charAt(guid.length() - 1) != ')') {
                   throw new IllegalStateException(ExceptionMessagesN.decryptString("") + input);
               }

                offset = 1;
            } else if (guid.length() != 36) {
                throw new IllegalStateException(ExceptionMessagesN.decryptString("") + input);
            }

            // The dashes must sit at 8, 13, 18 and 23, or at 9, 14, 19 and 24 in the bracketed
            // forms.
            if (guid.charAt(8 + offset) != '-' || guid.charAt(13 + offset) != '-' ||
                guid.charAt(18 + offset) != '-' || guid.charAt(23 + offset) != '-') {
                throw new IllegalStateException(ExceptionMessagesN.decryptString("") + input);
            }

            // pos is a shared cursor: each parse advances pos[0] past the digits it consumed, and
            // each pos[0]++ steps over the following dash.
            pos[0] = offset;

            // Groups of 8, 4, 4 and 4 hex digits are read in turn. parseSegment rejects a group
            // whose consumed length differs, so "12-" in the first group fails.
            this.a = parseSegment(guid, pos, 8); pos[0]++;
            // The cast keeps the low 16 bits, so the text "ffff" stores -1.
            this.b = (short)parseSegment(guid, pos, 4); pos[0]++;
            this.c = (short)parseSegment(guid, pos, 4); pos[0]++;
            int clockSeq = parseSegment(guid, pos, 4); pos[0]++;
            int p13 = pos[0];
            // The last group must be exactly 12 hex digits, checked by how far the cursor moved.
            long node = LongParser.parseLong(guid, 16, 8192, pos);
            if (pos[0] - p13 != 12) { throw new IllegalStateException(ExceptionMessagesN.decryptString("") + input); }
            // The clock group is split high byte first into d and e. The 48-bit node fills f
            // through k, so a node of 0x0123456789ab gives f=01, g=23, h=45, i=67, j=89, k=ab.
            this.d = (byte)((clockSeq) >> 8);
            this.e = (byte)(clockSeq);
            this.f = (byte)((int)(node >> 32) >> 8);
            this.g = (byte)((int)(node >> 32));
            this.h = (byte)((int)node >> 24);
            this.i = (byte)((int)node >> 16);
            this.j = (byte)((int)node >> 8);
            this.k = (byte)((int)node);
        } catch (IndexOutOfBoundsException e) {
            // Index errors raised while scanning are reported as IllegalStateException, so
            // malformed text always surfaces as the same exception type; null input instead raises
            // NullPointerException.
            throw new IllegalStateException(ExceptionMessagesN.decryptString(""));
        }
    }

    private static int parseSegment(String guid, int[] pos, int len) {
        int pp = pos[0];
        // Parses hex starting at pos[0] and moves the cursor to the first character it did not
        // consume; the returned value fits an int for groups of up to 8 digits.
        int seg = (int)LongParser.parseLong(guid, 16, 8192, pos);
        if (pos[0] - pp != len) { throw new IllegalStateException(ExceptionMessages.decryptString("") + guid); }
        return seg;
    }

    // Methods.

    public byte[] toByteArray() {
        // The inverse of the byte-array constructor: a, b and c are written least significant byte
        // first, so new Guid(g.toByteArray()) restores every field.
        byte[] barray = new byte[16];
        barray[0] = (byte)(a);
        barray[1] = (byte)(a >> 8);
        barray[2] = (byte)(a >> 16);
        barray[3] = (byte)(a >> 24);
        barray[4] = (byte)(b);
        barray[5] = (byte)(b >> 8);
        barray[6] = (byte)(c);
        barray[7] = (byte)(c >> 8);
        barray[8] = d;
        barray[9] = e;
        barray[10] = f;
        barray[11] = g;
        barray[12] = h;
        barray[13] = i;
        barray[14] = j;
        barray[15] = k;
        return barray;
    }

    @Override
    public String toString() {
        // Formats with the default format letter taken from ExceptionMessagesN; the output layout
        // is decided by format(String).
        return format(ExceptionMessagesN.decryptString(""));
    }

    @Override
    public int hashCode() {
        // Mixes a, b and c packed together, f and k. The masks keep negative shorts and bytes from
        // filling the high bits. Equal values always hash equally, because every field used here
        // also takes part in equality.
        return a ^ (((b & 0xFFFF) << 16) | (c & 0xFFFF)) ^ (((f & 0xFF) << 24) | (k & 0xFF));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Guid && Guid.areEqual(this, (Guid)o);
    }

    public static boolean areEqual(Guid g1, Guid g2) {
        // Same reference, including two nulls, counts as equal; after that, a single null is
        // unequal.
        if (g1 == g2)
        {
            return true;
        }
        if (g1 == null || g2 == null)
        {
            return false;
        }

        if (g1.a != g2.a) { return false; }
        if (g1.b != g2.b) { return false; }
        if (g1.c != g2.c) { return false; }
        if (g1.d != g2.d) { return false; }
        if (g1.e != g2.e) { return false; }
        if (g1.f != g2.f) { return false; }
        if (g1.g != g2.g) { return false; }
        if (g1.h != g2.h) { return false; }
        if (g1.i != g2.i) { return false; }
        if (g1.j != g2.j) { return false; }
        if (g1.k != g2.k) { return false; }
        return true;
    }

    public static boolean areNotEqual(Guid g1, Guid g2) {
        return !areEqual(g1, g2);
    }

    // Called only when the two values already differ, so it never needs to return 0.
    private int compareLongs(long x, long y) {
        if (x < y) { return -1; }
        return 1;
    }

    // A null argument sorts first. Fields are compared in declaration order as signed numbers, so
    // a byte 0x80 (-128) sorts before 0x01.
    public int compareWith(Guid other) {
        if (other == null) { return 1; }
        if (other.a != this.a) { return compareLongs(this.a, other.a); }
        if (other.b != b) { return compareLongs(b, other.b); }
        if (other.c != c) { return compareLongs(c, other.c); }
        if (other.d != d) { return compareLongs(d, other.d); }
        if (other.e != e) { return compareLongs(e, other.e); }
        if (other.f != f) { return compareLongs(f, other.f); }
        if (other.g != g) { return compareLongs(g, other.g); }
        if (other.h != h) { return compareLongs(h, other.h); }
        if (other.i != i) { return compareLongs(i, other.i); }
        if (other.j != j) { return compareLongs(j, other.j); }
        if (other.k != k) { return compareLongs(k, other.k); }
        return 0;
    }

    public static Guid newGuid() {
        // The random bits are converted through fromUUID, so the fields follow the UUID's
        // big-endian split.
        UUID u = UUID.randomUUID();
        return Guid.fromUUID(u);
    }

    private static char toHexDigit(int x) {
        // Only the low four bits count: 0-9 map to '0'-'9' and 10-15 to lowercase 'a'-'f'. For
        // example, 0x0B becomes 0x0B + 0x57 = 'b'.
        x &= 0x0F;
        if (x > 0x09)
        {
            x += 0x61 - 0x0A;
        }
        else
        {
            x += 0x30;
        }
        return (char)x;
    }

    // Writes two bytes as four hex characters, high nibble first; toHexDigit masks its input, so
    // sign-extended ints are harmless. The return value is the next free position.
    private static int appendHexBytes(char[] digits, int pp, int x0, int x1) {
        digits[pp++] = toHexDigit(x0 >> 4);
        digits[pp++] = toHexDigit(x0);
        digits[pp++] = toHexDigit(x1 >> 4);
        digits[pp++] = toHexDigit(x1);
        return pp;
    }

    @Override
    public String toString(String format, com.aspose.email.system.IFormatProvider formatProvider) {
        // The provider is ignored; only the format letter matters.
        return format(format);
    }

    public String format(String format) {
        // A null or empty format falls back to a default letter, and any format longer than one
        // character is rejected.
        if (format == null || format.length() == 0) {
            format = ErrorStrings.decryptString("");
        }
        if (format.length() != 1) {
            throw new IllegalStateException(ErrorStrings.decryptString(""));
        }

        int pp = 0;
        char[] digits = null;

        boolean dash = true;

        int length = 36;

        // The letter is case-insensitive. B gives 38 characters with braces, D gives 36 with
        // dashes, N gives 32 bare digits, and P gives 38 with parentheses. The closing bracket is
        // written first at the last index, and pp starts after the opening one.
        switch (format.charAt(0))
        {
            case 'b':
            case 'B':
                length = 38;
                digits = new char[length];
                digits[pp++] = '{';
                digits[length - 1] = '}';
                break;
            case 'd':
            case 'D':
                digits = new char[length];
                break;
            case 'n':
            case 'N':
                length = 32;
                dash = false;
                digits = new char[length];
                break;
            case 'p':
            case 'P':
                length = 38;
                digits = new char[length];
                digits[pp++] = '(';
                digits[length - 1] = ')';
                break;
            default:
                throw new IllegalStateException(ErrorStrings.decryptString(""));
        }

        // a is written most significant byte first, the reverse of toByteArray. Bytes 01 02 03 04
        // therefore print as "04030201".
        pp = appendHexBytes(digits, pp, a >> 24, a >> 16);
        pp = appendHexBytes(digits, pp, a >> 8, a);

        if (dash)
        {
            digits[pp++] = '-';
        }

        // b >> 8 sign-extends a negative short, which is harmless because toHexDigit masks each
        // nibble.
        pp = appendHexBytes(digits, pp, b >> 8, (int)b);
        if (dash)
        {
            digits[pp++] = '-';
        }

        pp = appendHexBytes(digits, pp, c >> 8, (int)c);
        if (dash)
        {
            digits[pp++] = '-';
        }

        pp = appendHexBytes(digits, pp, (int)d, (int)e);
        if (dash)
        {
            digits[pp++] = '-';
        }

        pp = appendHexBytes(digits, pp, (int)f, (int)g);
        pp = appendHexBytes(digits, pp, (int)h, (int)i);
        pp = appendHexBytes(digits, pp, (int)j, (int)k);

        // By this point pp equals length, so every slot has been filled.
        return new String(digits, 0, length);
    }

    public String format(String format, com.aspose.email.internal.culture.CultureInfo formatProvider) {
        return format(format);
    }

    public static Guid fromUUID(UUID u) {
        // A null UUID yields the all-zero value rather than null, whereas toUUID maps null to
        // null.
        if (u == null) {
            return new Guid();
        }

        long mostSigBits = u.getMostSignificantBits();
        long leastSigBits = u.getLeastSignificantBits();

        return new Guid(mostSigBits, leastSigBits);
    }

    public static UUID toUUID(Guid g) {
        if (g == null) {
            return null;
        }

        // The masks stop a negative short or byte from overwriting higher bits; a needs no mask
        // because its sign-extended bits are shifted out.
        long mostSigBits = ((long)g.a) << 32 | ((long)g.b & 0xFFFF) << 16 | ((long)g.c & 0xFFFF);
        long leastSigBits = ((long)g.d & 0xFF) << 56 | ((long)g.e & 0xFF) << 48 | ((long)g.f & 0xFF) << 40 |
            ((long)g.g & 0xFF) << 32 | ((long)g.h & 0xFF) << 24 | ((long)g.i & 0xFF) << 16 |
            ((long)g.j & 0xFF) << 8 | ((long)g.k & 0xFF);

        return new UUID(mostSigBits, leastSigBits);
    }

    public void copyTo(Guid target) {
        // Overwrites every field of target in place; a null target throws NullPointerException.
        target.a = a;
        target.b = b;
        target.c = c;
        target.d = d;
        target.e = e;
        target.f = f;
        target.g = g;
        target.h = h;
        target.i = i;
        target.j = j;
        target.k = k;
    }

    public Guid copy() {
        // All fields are primitives, so the copy shares no state with the original.
        Guid g = new Guid();
        copyTo(g);
        return g;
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
    public void CloneTo(Object t) {
        // A non-Guid argument fails the cast with ClassCastException.
        copyTo((Guid)t);
    }

    @Override
    public int compareTo(Object obj) {
        // A null argument passes the cast and compareWith returns 1; any other non-Guid throws
        // ClassCastException.
        return compareWith((Guid)obj);
    }
}
