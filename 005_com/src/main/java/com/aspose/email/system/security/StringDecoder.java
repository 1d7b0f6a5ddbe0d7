/*
 * Turns an encoded string back into text by XORing each char with a key stream from an
 * AES-128-style block cipher. initTables builds the S-box, four round tables, the expanded round
 * keys and four seed words once and caches them in tables. decodeString forms the first input
 * block from a hash of the caller's class and method name XORed with the seeds. It re-encrypts the
 * previous output block every eight chars, and each block yields eight 16-bit key stream values.
 */
package com.aspose.email.system.security;

public class StringDecoder
{

    // S-box, four round tables, expanded key and seed words
    private static Object[] tables;

    /**
     * A negative shift uses only its low five bits, so << -8 is the same as << 24, and the two
     * halves form a right rotation.
     */
    private static final int rotateRight(int value, int distance)
    {
        return value >>> distance | value << -distance;
    }

    /**
     * Runs each of the four bytes through the S-box; the top byte needs no mask because shifting
     * it by 24 pushes out any sign bits.
     */
    private static final int subWord(byte[] sbox, int word)
    {
        return sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8
            | (sbox[word >> 16 & 0xff] & 0xff) << 16 | sbox[word >> 24 & 0xff] << 24;
    }

    /**
     * Ignores its argument and always returns a zero-length array.
     */
    private static final byte[] emptyByteArray(long value)
    {
        return new byte[] {};
    }

    private static final long computeLong(long value)
    {
        long result = 9088180507615763873L;
        try {
            long quotient = value / (value - value);
        }
        catch (Exception ex) {
            // division by zero always ends up here
            result += -8752034706617762716L;
        }
        return result;
    }

    private static final long constantLong()
    {
        return 3517799958993147901L;
    }

    private static final void initTables()
    {
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] t0 = new int[256];
        int[] t1 = new int[256];
        int[] t2 = new int[256];
        int[] t3 = new int[256];
        int[] roundConstants = new int[30];
        long maxValue = Long.MAX_VALUE;
        int element = 1;
        // powers[i] is 3 to the power i in GF(2^8): the element is multiplied by x+1, and 283 is
        // XORed in when bit 8 overflows. For example 1 gives 3, 3 gives 3^6=5, and 5 gives
        // 5^10=15.
        for (int i = 0; i < 256; i++) {
            powers[i] = element;
            element ^= element << 1 ^ (element >>> 7) * 283;
        }
        // Zero has no inverse, so its S-box entry is set directly.
        sbox[0] = 99;
        for (int i = 0; i < 255; i++) {
            // Since 3 to the power 255 is 1, powers[255-i] is the multiplicative inverse of
            // powers[i].
            int inverse = powers[255 - i];
            // Copying the byte into bits 8 to 15 lets the right shifts act as byte rotations in
            // the affine step; the (byte) cast keeps the low eight bits.
            int rotated = inverse | inverse << 8;
            sbox[powers[i]] = (byte) (rotated ^ (rotated >> 4 ^ rotated >> 5 ^ rotated >> 6 ^ rotated >> 7) ^ 0x63);
        }
        for (int i = 0; i < 256; i++) {
            int value = sbox[i] & 0xff;
            // Multiplies by 2 in the field; for values of 128 and above, bit 8 of the shifted
            // value cancels against bit 8 of 283, so the result stays within eight bits.
            int doubled = value << 1 ^ (value >>> 7) * 283;
            // Packs the S-box value times 2, 1, 1 and 3 from the low byte up. t1 to t3 are this
            // word rotated left by 8, 16 and 24 bits, so one round of a column takes four lookups.
            int entry = ((value ^ doubled) << 24 ^ value << 16 ^ value << 8 ^ doubled) & ~0;
            t0[i] = entry;
            t1[i] = entry << 8 | entry >>> -8;
            t2[i] = entry << 16 | entry >>> -16;
            t3[i] = entry << 24 | entry >>> -24;
        }
        int roundConstant = 1;
        // Each constant is the previous one doubled in the field; with four key words only indexes
        // 0 to 9 are read.
        for (int i = 0; i < 30; i++) {
            roundConstants[i] = roundConstant;
            roundConstant = roundConstant << 1 ^ (roundConstant >>> 7) * 283;
        }

        byte[] key = new byte[16];
        try {
            // copying from the empty array always fails, so the fallback bytes are used
            System.arraycopy(emptyByteArray(computeLong(constantLong()) ^ maxValue - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
            key[16] = -3;
        }
        catch (Exception ex) {
            key[8] = 48;
            key[9] = -47;
            key[10] = -68;
            key[11] = 108;
        }
        finally {
            // The finally block fills bytes 12 to 15 whichever branch ran before it.
            key[12] = -78;
            key[13] = -85;
            key[14] = -105;
            key[15] = -3;
        }

        // Four key words give ten rounds, and each round key plus the initial one needs four
        // words, so 44 words in all.
        int keyWords = 4;
        int rounds = keyWords + 6;
        int[] roundKeys = new int[(rounds + 1) * 4];
        int wordIndex = 0;
        for (int offset = 0; offset < 16; offset += 4) {
            // The index parses as ((w >> 2) * 4 + w) & 3, which equals w for the four words built
            // here; bytes are packed little-endian.
            roundKeys[(wordIndex >> 2) * 4 + wordIndex & 3] = key[offset] & 0xff | (key[offset + 1] & 0xff) << 8
                | (key[offset + 2] & 0xff) << 16 | key[offset + 3] << 24;
            wordIndex++;
        }
        int totalWords = rounds + 1 << 2;
        for (int i = keyWords; i < totalWords; i++) {
            int word = roundKeys[(i - 1 >> 2) * 4 + (i - 1 & 3)];
            // Every fourth word is rotated, substituted and mixed with a round constant. The
            // keyWords > 6 branch is never taken with four key words.
            if (i % keyWords == 0) {
                word = subWord(sbox, rotateRight(word, 8)) ^ roundConstants[i / keyWords - 1];
            }
            else if (keyWords > 6 && i % keyWords == 4) {
                word = subWord(sbox, word);
            }
            roundKeys[(i >> 2) * 4 + (i & 3)] = roundKeys[(i - keyWords >> 2) * 4 + (i - keyWords & 3)] ^ word;
        }

        int[] seed = new int[4];
        seed[0] = -1668098668;
        seed[1] = -989950713;
        seed[2] = 1248793129;
        seed[3] = 1204443155;
        // decodeString reads these slots by position: 0 is the S-box, 1 to 4 are the round tables,
        // 5 is the round keys, 6 is the seed.
        Object[] result = new Object[7];
        result[0] = sbox;
        result[1] = t0;
        result[2] = t1;
        result[3] = t2;
        result[4] = t3;
        result[5] = roundKeys;
        result[6] = seed;
        tables = result;
    }

    static final String decodeString(Object obj)
    {
        // Built on first use and kept, so later calls reuse the same tables.
        if (StringDecoder.tables == null)
            StringDecoder.initTables();

        // the key stream depends on the calling class and method
        StackTraceElement stack[] = Thread.currentThread().getStackTrace();
        int callerHash = (stack[2].getClassName() + stack[2].getMethodName()).hashCode();
        final int[] seed = (int[]) StringDecoder.tables[6];
        int id1 = callerHash ^ seed[0];
        int id2 = callerHash ^ seed[1];
        int id3 = callerHash ^ seed[2];
        int id4 = callerHash ^ seed[3];

        final int[] roundKeys = (int[]) StringDecoder.tables[5];
        final int[] t0 = (int[]) StringDecoder.tables[1];
        final int[] t1 = (int[]) StringDecoder.tables[2];
        final int[] t2 = (int[]) StringDecoder.tables[3];
        final int[] t3 = (int[]) StringDecoder.tables[4];
        final byte[] sbox = (byte[]) StringDecoder.tables[0];

        char[] chars = ((String) obj).toCharArray();
        for (int i = 0, length = chars.length; i < length; i++) {
            // One encrypted block has four 32-bit words, which are eight 16-bit halves, so a new
            // block is needed every eight chars.
            if (i % 8 == 0) {
                // encrypt the previous block to get the next eight key stream chars
                int x0 = id1 ^ roundKeys[0];
                int x1 = id2 ^ roundKeys[1];
                int x2 = id3 ^ roundKeys[2];
                int x3 = id4 ^ roundKeys[3];
                int round;
                int next;
                // Each pass does two rounds. round takes the values 4, 12, 20 and 28, and the loop
                // stops at 36, so eight rounds run here.
                for (round = 4; round < 36; round = next + 4) {
                    int y0 = t0[x0 & 0xff] ^ t1[x1 >> 8 & 0xff] ^ t2[x2 >> 16 & 0xff]
                        ^ t3[x3 >>> 24] ^ roundKeys[round];
                    int y1 = t0[x1 & 0xff] ^ t1[x2 >> 8 & 0xff] ^ t2[x3 >> 16 & 0xff]
                        ^ t3[x0 >>> 24] ^ roundKeys[round + 1];
                    int y2 = t0[x2 & 0xff] ^ t1[x3 >> 8 & 0xff] ^ t2[x0 >> 16 & 0xff]
                        ^ t3[x1 >>> 24] ^ roundKeys[round + 2];
                    int y3 = t0[x3 & 0xff] ^ t1[x0 >> 8 & 0xff] ^ t2[x1 >> 16 & 0xff]
                        ^ t3[x2 >>> 24] ^ roundKeys[round + 3];
                    next = round + 4;
                    x0 = t0[y0 & 0xff] ^ t1[y1 >> 8 & 0xff] ^ t2[y2 >> 16 & 0xff] ^ t3[y3 >>> 24]
                        ^ roundKeys[next];
                    x1 = t0[y1 & 0xff] ^ t1[y2 >> 8 & 0xff] ^ t2[y3 >> 16 & 0xff] ^ t3[y0 >>> 24]
                        ^ roundKeys[next + 1];
                    x2 = t0[y2 & 0xff] ^ t1[y3 >> 8 & 0xff] ^ t2[y0 >> 16 & 0xff] ^ t3[y1 >>> 24]
                        ^ roundKeys[next + 2];
                    x3 = t0[y3 & 0xff] ^ t1[y0 >> 8 & 0xff] ^ t2[y1 >> 16 & 0xff] ^ t3[y2 >>> 24]
                        ^ roundKeys[next + 3];
                }
                // The ninth full round uses round key words 36 to 39.
                int y0 = t0[x0 & 0xff] ^ t1[x1 >> 8 & 0xff] ^ t2[x2 >> 16 & 0xff] ^ t3[x3 >>> 24]
                    ^ roundKeys[round];
                int y1 = t0[x1 & 0xff] ^ t1[x2 >> 8 & 0xff] ^ t2[x3 >> 16 & 0xff] ^ t3[x0 >>> 24]
                    ^ roundKeys[round + 1];
                int y2 = t0[x2 & 0xff] ^ t1[x3 >> 8 & 0xff] ^ t2[x0 >> 16 & 0xff] ^ t3[x1 >>> 24]
                    ^ roundKeys[round + 2];
                int y3 = t0[x3 & 0xff] ^ t1[x0 >> 8 & 0xff] ^ t2[x1 >> 16 & 0xff] ^ t3[x2 >>> 24]
                    ^ roundKeys[round + 3];
                int last = round + 4;
                // The last round skips the mixing tables and uses the S-box with key words 40 to
                // 43. The output replaces the id words, so the next block is the encryption of
                // this one.
                id1 = sbox[y0 & 0xff] & 0xff ^ (sbox[y1 >> 8 & 0xff] & 0xff) << 8
                    ^ (sbox[y2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y3 >>> 24] << 24 ^ roundKeys[last + 0];
                id2 = sbox[y1 & 0xff] & 0xff ^ (sbox[y2 >> 8 & 0xff] & 0xff) << 8
                    ^ (sbox[y3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y0 >>> 24] << 24 ^ roundKeys[last + 1];
                id3 = sbox[y2 & 0xff] & 0xff ^ (sbox[y3 >> 8 & 0xff] & 0xff) << 8
                    ^ (sbox[y0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y1 >>> 24] << 24 ^ roundKeys[last + 2];
                id4 = sbox[y3 & 0xff] & 0xff ^ (sbox[y0 >> 8 & 0xff] & 0xff) << 8
                    ^ (sbox[y1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y2 >>> 24] << 24 ^ roundKeys[last + 3];
            }

            // Even positions take the high 16 bits of a word and odd positions the low 16; for
            // example i = 3 uses the low half of id2. The char cast keeps only 16 bits.
            switch (i % 8) {
                case 0:
                    chars[i] = (char) (id1 >> 16 ^ chars[i]);
                    break;
                case 1:
                    chars[i] = (char) (id1 ^ chars[i]);
                    break;
                case 2:
                    chars[i] = (char) (id2 >> 16 ^ chars[i]);
                    break;
                case 3:
                    chars[i] = (char) (id2 ^ chars[i]);
                    break;
                case 4:
                    chars[i] = (char) (id3 >> 16 ^ chars[i]);
                    break;
                case 5:
                    chars[i] = (char) (id3 ^ chars[i]);
                    break;
                case 6:
                    chars[i] = (char) (id4 >> 16 ^ chars[i]);
                    break;
                case 7:
                    chars[i] = (char) (id4 ^ chars[i]);
                    break;
                default:
                    break;
            }
        }
        // XOR undoes itself, so the same caller running the same key stream over the output gets
        // back the input.
        return new String(chars);
    }
}
