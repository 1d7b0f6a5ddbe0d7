/*
 * Builds AES-128 encryption tables and an expanded key once, caches them in a static array, and
 * uses them to turn an encoded string back into text by XORing each character with a keystream.
 * decryptString calls initTables lazily on first use. It seeds a 128-bit block from a hash of the
 * calling class and method, then encrypts that block over and over, each result feeding the next,
 * so every block supplies eight 16-bit key characters. Because XOR undoes itself, one call both
 * encodes and decodes, but the result depends on which method made the call.
 */
package com.aspose.email.internal.cipher2;

/**
 * AES tables and key schedule used to decode encoded message strings.
 */
public class AesKeySchedule {

    /** Cached tables: S-box, four round tables, expanded key and initial block. */
    private static Object[] keySchedule;

    /**
     * Rotates a 32-bit word right. With bytes packed little-endian, rotating right by 8 moves byte
     * 1 into byte 0, which is the word rotation the key schedule needs. Masking with 31 keeps the
     * shift counts in 0..31.
     */
    private static final int rotateRight(final int value, final int bits) {
        return value >>> (bits & 31) | value << (32 - (bits & 31));
    }

    /**
     * Passes each of the four bytes of the word through the 256-entry table on its own and keeps
     * each byte in its position. The top byte needs no mask because shifting left by 24 drops its
     * sign extension.
     */
    private static final int substituteWord(final byte[] keyBlock, final int value) {
        return (keyBlock[value & 255] & 255)
                | (keyBlock[value >> 8 & 255] & 255) << 8
                | (keyBlock[value >> 16 & 255] & 255) << 16
                | keyBlock[value >> 24 & 255] << 24;
    }

    private static final byte[] emptyBytes(final long v) {
        return new byte[0];
    }

    private static final long zeroLong(final long v) {
        long result = 3167509313232275185L;
        try {
            // always divides by zero
            final long quotient = v / (v - v);
        } catch (final Exception e) {
            result += -3478471133865401597L;
        }
        return result;
    }

    private static final long seedConstant() {
        return -7656421894309437000L;
    }

    /**
     * Builds the S-box, the round tables and the expanded key.
     */
    private static final void initTables() {
        final int[] pow = new int[256];
        final byte[] SBOX = new byte[256];

        final int[] T0 = new int[256];
        final int[] T1 = new int[256];
        final int[] T2 = new int[256];
        final int[] T3 = new int[256];

        final int[] rconPow = new int[30];

        int x = 1;
        // Each step multiplies x by 3 in GF(2^8), reduced by the polynomial 0x11b, so pow[i] is 3
        // to the power i: 1, 3, 5, 15 and so on. The cycle has length 255.
        for (int i = 0; i < 256; i++) {
            pow[i] = x;
            x ^= x << 1 ^ (x >>> 7) * 0x11b;
        }

        int sx;
        int sx2;
        int ssx;
        int sx3;

        int x2;

        // Zero has no multiplicative inverse, so its entry is set directly to the affine constant
        // 0x63. The loop covers the other 255 values.
        SBOX[0] = 99;
        for (int i = 0; i < 255; i++) {
            // pow[255 - i] is the inverse of pow[i], because their exponents add up to 255 and
            // 3^255 is 1. The shifts of the doubled byte then apply the affine mix before the XOR
            // with 0x63.
            x2 = pow[255 - i];
            sx = x2 |= x2 << 8;
            sx2 = x2 ^ (sx >> 4 ^ sx >> 5 ^ sx >> 6 ^ sx >> 7);
            SBOX[pow[i]] = (byte) (sx2 ^ 0x63);
        }

        // Each round-table word packs 2s, s, s and 3s for the S-box value s, from the low byte to
        // the high byte, which is one column of MixColumns. T1 to T3 hold the same word rotated
        // left by 8, 16 and 24 bits, so a round can index the tables by byte position.
        for (int i = 0; i < 256; i++) {
            x2 = SBOX[i] & 255;
            sx = x2 << 1 ^ (x2 >>> 7) * 0x11b;
            ssx = x2 ^ sx;
            sx3 = (ssx << 24) ^ (x2 << 16) ^ (x2 << 8) ^ sx;

            sx3 &= 0xffffffff;
            T0[i] = sx3;
            T1[i] = (sx3 << 8) | (sx3 >>> 24);
            T2[i] = (sx3 << 16) | (sx3 >>> 16);
            T3[i] = (sx3 << 24) | (sx3 >>> 8);
        }

        // Holds successive doublings 1, 2, 4, ..., 0x80, 0x1b, 0x36. The key expansion reads only
        // the first ten, through rconPow[idx / 4 - 1] for idx = 4, 8, ..., 40.
        int _x = 1;
        for (int i = 0; i < 30; i++) {
            rconPow[i] = _x;
            _x = _x << 1 ^ (_x >>> 7) * 0x11b;
        }

        // cipher key
        final byte[] i_key = new byte[16];
        try {
            // the source array is empty, so this copy always throws
            System.arraycopy(emptyBytes(zeroLong(seedConstant()) ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L), 0, i_key, 0, 8);
            i_key[16] = 0;
        } catch (final Exception e) {
            i_key[8] = 0;
            i_key[9] = 0;
            i_key[10] = 0;
            i_key[11] = 0;
        } finally {
            i_key[12] = 0;
            i_key[13] = 0;
            i_key[14] = 0;
            i_key[15] = 0;
        }

        final int ROUNDS = 10;
        final int KC = 4;

        final int[] roundKeys = new int[4 * (ROUNDS + 1)];
        // Loads the 16 key bytes into the first four schedule words, little-endian, with four
        // bytes per word.
        for (int i = 0, block = 0; block < 16; block += 4) {
            roundKeys[(i >> 2) * 4 + (i & 3)] = i_key[block] & 255 |
                    (i_key[block + 1] & 255) << 8 |
                    (i_key[block + 2] & 255) << 16 |
                    i_key[block + 3] << 24;
            i++;
        }

        // Expands the schedule to 44 words, four per round key for rounds 0 to 10. Each word is
        // the word four places earlier XORed with temp. On every fourth word, temp is the previous
        // word rotated, substituted and XORed with a round constant. The index form (n >> 2) * 4 +
        // (n & 3) equals n.
        for (int idx = KC, i = idx - 1; idx < (ROUNDS + 1) << 2; idx++, i++) {
            int temp = roundKeys[(i >> 2) * 4 + (i & 3)];
            if (idx % KC == 0) {
                temp = rotateRight(temp, 8);
                temp = substituteWord(SBOX, temp) ^ rconPow[idx / KC - 1];
            } else if (KC > 6 && idx % KC == 4) {
                temp = substituteWord(SBOX, temp);
            }
            roundKeys[(idx >> 2) * 4 + (idx & 3)] = roundKeys[((idx - KC) >> 2) * 4 + ((idx - KC) & 3)] ^ temp;
        }

        final int[] obf = {0, 0, 0, 0};
        // decryptString reads these slots by fixed index and casts them, so reordering the array
        // breaks it.
        final Object[] keySchedule = {SBOX, T0, T1, T2, T3, roundKeys, obf};
        // The field is assigned last, so the null check in decryptString keeps calling initTables
        // until every table exists.
        AesKeySchedule.keySchedule = keySchedule;
    }

    /**
     * x must be a String, or the cast throws ClassCastException. The output has the same length as
     * the input.
     */
    static final String decryptString(final Object x) {
        if (keySchedule == null)
            initTables();
        // the initial block is keyed with a hash of the calling class and method
        final StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        // Frame 0 is getStackTrace and frame 1 is this method, so frame 2 is normally the caller.
        // Its class name plus method name is hashed, so the same encoded text gives a different
        // result when called from a different method.
        final int callerId = (stack[2].getClassName() + stack[2].getMethodName()).hashCode();
        final int[] keys = (int[]) (keySchedule)[6];

        int _0 = callerId ^ keys[0];
        int _1 = callerId ^ keys[1];
        int _2 = callerId ^ keys[2];
        int _3 = callerId ^ keys[3];

        final int[] uniqueKeys = (int[]) (keySchedule)[5];
        final int[] T0 = (int[]) (keySchedule)[1];
        final int[] T1 = (int[]) (keySchedule)[2];
        final int[] T2 = (int[]) (keySchedule)[3];
        final int[] T3 = (int[]) (keySchedule)[4];
        final byte[] si = (byte[]) (keySchedule)[0];

        int a0 = 0;
        int a1 = 0;
        int a2 = 0;
        int a3 = 0;
        int r = 0;
        final int ROUNDS = 10;
        final char[] str = ((String) x).toCharArray();
        final int len = str.length;
        for (int i = 0; i < len; i++) {
            // Each block is encrypted in place, so block n+1 is the encryption of block n, and the
            // keystream depends only on the first block.
            if (i % 8 == 0) {
                // block boundary — encrypt the current block to get the next eight key characters
                r = 0;
                a0 = 0;
                a1 = 0;
                a2 = 0;
                a3 = 0;
                // Adds round key 0, since r is 0 here.
                _0 ^= uniqueKeys[4 * r + 0];
                _1 ^= uniqueKeys[4 * r + 1];
                _2 ^= uniqueKeys[4 * r + 2];
                _3 ^= uniqueKeys[4 * r + 3];

                // Each pass runs two rounds, swapping the state between the a and underscore
                // variables, and bumps r inside the body. So r runs through 1,2, then 3,4, 5,6 and
                // 7,8, and the loop exits at 9.
                for (r = 1; r < ROUNDS - 1; r++) {
                    a0 = T0[_0 & 255] ^ T1[_1 >> 8 & 255] ^ T2[_2 >> 16 & 255] ^ T3[_3 >>> 24] ^ uniqueKeys[4 * r + 0];
                    a1 = T0[_1 & 255] ^ T1[_2 >> 8 & 255] ^ T2[_3 >> 16 & 255] ^ T3[_0 >>> 24] ^ uniqueKeys[4 * r + 1];
                    a2 = T0[_2 & 255] ^ T1[_3 >> 8 & 255] ^ T2[_0 >> 16 & 255] ^ T3[_1 >>> 24] ^ uniqueKeys[4 * r + 2];
                    a3 = T0[_3 & 255] ^ T1[_0 >> 8 & 255] ^ T2[_1 >> 16 & 255] ^ T3[_2 >>> 24] ^ uniqueKeys[4 * r + 3];
                    r++;
                    _0 = T0[a0 & 255] ^ T1[a1 >> 8 & 255] ^ T2[a2 >> 16 & 255] ^ T3[a3 >>> 24] ^ uniqueKeys[4 * r + 0];
                    _1 = T0[a1 & 255] ^ T1[a2 >> 8 & 255] ^ T2[a3 >> 16 & 255] ^ T3[a0 >>> 24] ^ uniqueKeys[4 * r + 1];
                    _2 = T0[a2 & 255] ^ T1[a3 >> 8 & 255] ^ T2[a0 >> 16 & 255] ^ T3[a1 >>> 24] ^ uniqueKeys[4 * r + 2];
                    _3 = T0[a3 & 255] ^ T1[a0 >> 8 & 255] ^ T2[a1 >> 16 & 255] ^ T3[a2 >>> 24] ^ uniqueKeys[4 * r + 3];

                }
                // Round 9 still uses the round tables and leaves r at 9 for the final round.
                a0 = T0[_0 & 255] ^ T1[_1 >> 8 & 255] ^ T2[_2 >> 16 & 255] ^ T3[_3 >>> 24] ^ uniqueKeys[4 * r + 0];
                a1 = T0[_1 & 255] ^ T1[_2 >> 8 & 255] ^ T2[_3 >> 16 & 255] ^ T3[_0 >>> 24] ^ uniqueKeys[4 * r + 1];
                a2 = T0[_2 & 255] ^ T1[_3 >> 8 & 255] ^ T2[_0 >> 16 & 255] ^ T3[_1 >>> 24] ^ uniqueKeys[4 * r + 2];
                a3 = T0[_3 & 255] ^ T1[_0 >> 8 & 255] ^ T2[_1 >> 16 & 255] ^ T3[_2 >>> 24] ^ uniqueKeys[4 * r + 3];
                // final round
                r++;
                // The last round has no MixColumns, so it takes the plain S-box with the same byte
                // selection and then adds round key 10.
                _0 = (si[a0 & 255] & 255) ^ ((si[a1 >> 8 & 255] & 255) << 8) ^ ((si[a2 >> 16 & 255] & 255) << 16) ^ si[a3 >>> 24] << 24;
                _0 ^= uniqueKeys[4 * r + 0];
                _1 = (si[a1 & 255] & 255) ^ ((si[a2 >> 8 & 255] & 255) << 8) ^ ((si[a3 >> 16 & 255] & 255) << 16) ^ si[a0 >>> 24] << 24;
                _1 ^= uniqueKeys[4 * r + 1];

                _2 = (si[a2 & 255] & 255) ^ ((si[a3 >> 8 & 255] & 255) << 8) ^ ((si[a0 >> 16 & 255] & 255) << 16) ^ si[a1 >>> 24] << 24;
                _2 ^= uniqueKeys[4 * r + 2];

                _3 = (si[a3 & 255] & 255) ^ ((si[a0 >> 8 & 255] & 255) << 8) ^ ((si[a1 >> 16 & 255] & 255) << 16) ^ si[a2 >>> 24] << 24;
                _3 ^= uniqueKeys[4 * r + 3];
            }

            boolean error = true;
            while (error) {
                error = false;
                // XOR string using the block
                switch (i % 8) {
                    case 0: // first character
                        str[i] = (char) (_0 >> 16 ^ str[i]);
                        break;
                    case 1: // second character
                        str[i] = (char) (_0 ^ str[i]);
                        break;
                    case 2:
                        str[i] = (char) (_1 >> 16 ^ str[i]);
                        break;
                    case 3:
                        str[i] = (char) (_1 ^ str[i]);
                        break;
                    case 4:
                        str[i] = (char) (_2 >> 16 ^ str[i]);
                        break;
                    case 5:
                        str[i] = (char) (_2 ^ str[i]);
                        break;
                    case 6:
                        str[i] = (char) (_3 >> 16 ^ str[i]);
                        break;
                    case 7: // last character
                        str[i] = (char) (_3 ^ str[i]);
                        break;
                }
            }
        }
        return new String(str);
    }
}
