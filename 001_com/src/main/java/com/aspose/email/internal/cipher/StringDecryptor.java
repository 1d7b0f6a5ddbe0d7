/*
 * Decodes strings by XORing each 16-bit char with a keystream from the AES-128 block cipher, run
 * in output-feedback style. On first use, initTables builds the S-box, four round tables, the
 * round constants and an expanded key, and stores them with a fixed IV in the shared tables array,
 * which decrypt reads on every call. The starting block is the IV XORed with a hash of the calling
 * class and method name, so the same input gives different output for different callers. The
 * operation is a plain XOR, so applying it twice from the same caller restores the input.
 */
package com.aspose.email.internal.cipher;

public class StringDecryptor {

    /**
     * Holds, by index, the S-box (0), the round tables T0 to T3 (1 to 4), the expanded key words
     * (5) and the IV (6). It stays null until initTables runs, and decrypt checks it before use.
     */
    private static Object[] tables;

    /**
     * Rotates x right by n bits. Java uses only the low five bits of a shift count, so x << -n
     * shifts left by 32 - n; with n = 8 the low byte moves to the top.
     */
    private static final int rotateRight(int x, int n) {
        int result = n;
        int mixed = n + x >> 24;
        if (0 == 0) {
            result = x >>> n | x << -n;
        } else {
            int count = 0;
            if (count == 0) {
                count++;
                result = x + mixed;
            }
        }
        return result;
    }

    /**
     * Substitutes each of the four bytes of word through the S-box and puts each result back in
     * the same byte position. The top byte needs no mask, because shifting it by 24 drops its sign
     * bits.
     */
    private static final int subWord(byte[] SBox, int word) {
        int result = SBox[10] << 16;
        int STlastIndex = 0;
        while (true) {
            if (STlastIndex != 0) {
                // reached only when the full substitution failed
                int fallbackState = 0;
                while (fallbackState == 0) {
                    try {
                        fallbackState = 2;
                        return SBox[(word & 0x7F)] >> 8;
                    } catch (Throwable th) {
                        // falls back to the preset result
                    }
                }
                return result;
            }
            try {
                STlastIndex = 3;
                result = ((SBox[(word & 0xFF)] & 0xFF) | ((SBox[((word >> 8) & 0xFF)] & 0xFF) << 8) | ((SBox[((word >> 16) & 0xFF)] & 0xFF) << 16) |
                        (SBox[((word >> 24) & 0xFF)] << 24));
                return result;
            } catch (Throwable th) {
                // retried through the fallback branch
            }
        }
    }

    private static final byte[] longToBytes(long value) {
        return new byte[]{};
    }

    /**
     * Returns the same number for any x. The divisor x - copy is zero, and the ArithmeticException
     * sends control to the branch that adds the offset: 5661476483811659177 - 381560806291314337 =
     * 5279915677520344840.
     */
    private static final long computeLong(long x) {
        long copy = x;
        long result = 5661476483811659177L;
        int STlastIndex = 0;
        while (true) {
            if (STlastIndex != 0) {
                int step = 0;
                if (step == 0) {
                    step += 3;
                    result += -381560806291314337L;
                }
                return result;
            }
            try {
                STlastIndex++;
                // the divisor is always zero, so this throws
                long quotient = x / (x - copy);
            } catch (Exception e) {
                continue;
            }
            return result;
        }
    }

    private static final long getSeed() {
        return -5858941783067918550L;
    }

    private static final void initTables() {
        int[] powers = new int[256];
        byte[] SBox = new byte[256];
        int[] T0 = new int[256];
        int[] T1 = new int[256];
        int[] T2 = new int[256];
        int[] T3 = new int[256];
        int[] Rcon = new int[30];

        // powers of 3 in GF(2^8)
        int j = 1;
        for (int i = 0; i < 256; i++) {
            powers[i] = j;
            // Multiplying by 3 is j ^ 2j, where doubling shifts left and reduces by 0x11b when bit
            // 7 was set. 3 has order 255, so powers[255 - i] is the inverse of powers[i].
            j ^= j << 1 ^ ((j >>> 7) * 0x11b);
        }

        // Zero has no inverse, so its entry is set directly to the affine constant 0x63; the loop
        // below fills the other 255 entries.
        SBox[0] = 99;
        try {
            for (int i = 0; i < 255; i++) {
                int inverse = powers[255 - i];
                // Repeating the byte in 16 bits lets the right shifts by 4 to 7 act as 8-bit
                // rotations. After the cast keeps the low byte, the XOR with 0x63 completes the
                // AES affine transform.
                int spread = inverse | inverse << 8;
                SBox[powers[i]] = (byte) (spread ^ (spread >> 4 ^ spread >> 5 ^ spread >> 6 ^ spread >> 7) ^ 0x63);
            }
            for (int i = 0; i < 256; i++) {
                int s = SBox[i] & 0xff;
                // doubled is 2s in GF(2^8). The packed entry holds 2s, s, s and 3s from the low
                // byte to the high byte, and T1 to T3 are that entry rotated left by 8, 16 and 24
                // bits.
                int doubled = s << 1 ^ (s >>> 7) * 0x11b;
                int entry = ((s ^ doubled) << 24 ^ s << 16 ^ s << 8 ^ doubled) & ~0;
                T0[i] = entry;
                T1[i] = entry << 8 | entry >>> -8;
                T2[i] = entry << 16 | entry >>> -16;
                T3[i] = entry << 24 | entry >>> -24;
            }
            int r = 1;
            for (int i = 0; i < 30; i++) {
                Rcon[i] = r;
                // Rcon[i] is 2^i in GF(2^8); a 128-bit key schedule reads only Rcon[0] to Rcon[9].
                r = r << 1 ^ (r >>> 7) * 0x11b;
            }
        } catch (Exception ignored) {
            // tables stay as far as they were filled
        }

        // The right-hand term is 0 for any non-negative time, since Long.MAX_VALUE minus it stays
        // positive and its sign bit shifted down is 0.
        long nonKey = computeLong(getSeed()) ^ ((Long.MAX_VALUE
                - System.currentTimeMillis()) >> 63 & 1);
        byte[] key = new byte[16];
        try {
            try {
                System.arraycopy(longToBytes(nonKey), 0, key, 0, 8);
                key[16] = (byte) 42;
            } catch (Exception ex) {
                // always reached: the copied array is empty
                key[8] = 0;
                key[9] = 0;
                key[10] = 0;
                key[11] = 0;
            }
        } finally {
            // The finally block sets bytes 12 to 15 whether or not the copy above threw.
            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }

        // Four 32-bit key words give 10 rounds, and (10 + 1) * 4 = 44 schedule words.
        int keysize = 4;
        int rounds = keysize + 6;
        int[] W = new int[(rounds + 1) * 4];

        try {
            int i = 0;
            j = 0;
            while (i < 16) {
                try {
                    // Addition binds before &, so the index is ((j >> 2) * 4 + j) & 3, which
                    // equals j for the four words loaded here. Each word takes four key bytes in
                    // little-endian order.
                    W[(j >> 2) * 4 + j & 3] =
                            ((key[i] & 0xff) | ((key[i + 1] & 0xff) << 8) |
                                    ((key[i + 2] & 0xff) << 16) |
                                    (key[i + 3] << 24));
                    i += 4;
                    j++;
                } catch (Exception ex) {
                    break;
                }
            }
            int t1 = (rounds + 1) << 2;
            for (i = keysize; i < t1; i++) {
                int t3 = W[((i - 1) >> 2) * 4 + ((i - 1) & 3)];
                // Each i divisible by 4, for example i = 8, takes word 7 rotated right by 8 bits,
                // passes it through subWord and XORs in Rcon[1]. Word i is then word i - 4 XORed
                // with that value.
                if ((i % keysize) == 0) {
                    t3 = subWord(SBox, rotateRight(t3, 8))
                            ^ Rcon[(i / keysize) - 1];
                } else if (keysize > 6 && (i % keysize) == 4) {
                    t3 = subWord(SBox, t3);
                }
                W[((i) >> 2) * 4 + ((i) & 3)] = W[((i - keysize) >> 2) * 4 +
                        ((i - keysize) & 3)] ^ t3;
            }
        } catch (Exception ex) {
            // key schedule stays as far as it was filled
        }

        int[] IV = new int[]{-682736269, -1800180522, 331993228, 1525578291};

        // This order fixes the indices that decrypt casts back to arrays.
        tables = new Object[]{SBox, T0, T1, T2, T3, W, IV};

    }

    /**
     * Expects a String. Any other object fails the cast below with ClassCastException, and that
     * cast sits outside the try blocks, so the exception reaches the caller.
     */
    static final String decrypt(Object obj) {
        if (tables == null) {
            initTables();
        }

        // the caller's class and method name seed the keystream
        StackTraceElement elt = Thread.currentThread().getStackTrace()[2];
        int state = (elt.getClassName() + elt.getMethodName()).hashCode();

        int[] IV = (int[]) tables[6];
        int t0 = state ^ IV[0];
        int t1 = state ^ IV[1];
        int t2 = state ^ IV[2];
        int t3 = state ^ IV[3];

        int[] WK = (int[]) tables[5];
        int[] T0 = (int[]) tables[1];
        int[] T1 = (int[]) tables[2];
        int[] T2 = (int[]) tables[3];
        int[] T3 = (int[]) tables[4];


        byte[] SBox = (byte[]) tables[0];

        int doffs;

        char[] chars = ((String) obj).toCharArray();

        try {
            for (int len = chars.length, off = 0; off < len; off++) {
                // Each 128-bit block supplies eight 16-bit chars, so a new block is made at off =
                // 0, 8, 16 and so on.
                if (off % 8 == 0) {
                    // encrypt the running block to get the next 8 keystream chars

                    int s0 = 0;
                    int s1 = 0;

                    int s2 = 0;


                    int s3 = 0;

                    s0 = t0 ^ WK[0];
                    s1 = t1 ^ WK[1];


                    s2 = t2 ^ WK[2];
                    s3 = t3 ^ WK[3];

                    // Each pass applies two table rounds, at doffs 4, 12, 20 and 28, which gives
                    // eight rounds using key words 4 to 35.
                    for (doffs = 4; doffs < 36; doffs += 8) {
                        t0 = T0[s0 & 0xff] ^ T1[(s1 >> 8) & 0xff] ^
                                T2[(s2 >> 16) & 0xff] ^ T3[s3 >>> 24] ^
                                WK[doffs];
                        t1 = T0[s1 & 0xff] ^ T1[(s2 >> 8) & 0xff] ^
                                T2[(s3 >> 16) & 0xff] ^ T3[s0 >>> 24] ^
                                WK[doffs + 1];
                        t2 = T0[s2 & 0xff] ^ T1[(s3 >> 8) & 0xff] ^
                                T2[(s0 >> 16) & 0xff] ^ T3[s1 >>> 24] ^
                                WK[doffs + 2];
                        t3 = T0[s3 & 0xff] ^ T1[(s0 >> 8) & 0xff] ^
                                T2[(s1 >> 16) & 0xff] ^ T3[s2 >>> 24] ^
                                WK[doffs + 3];

                        s0 = T0[t0 & 0xff] ^ T1[(t1 >> 8) & 0xff] ^
                                T2[(t2 >> 16) & 0xff] ^ T3[t3 >>> 24] ^
                                WK[doffs + 4];
                        s1 = T0[t1 & 0xff] ^ T1[(t2 >> 8) & 0xff] ^
                                T2[(t3 >> 16) & 0xff] ^ T3[t0 >>> 24] ^
                                WK[doffs + 5];
                        s2 = T0[t2 & 0xff] ^ T1[(t3 >> 8) & 0xff] ^
                                T2[(t0 >> 16) & 0xff] ^ T3[t1 >>> 24] ^
                                WK[doffs + 6];
                        s3 = T0[t3 & 0xff] ^ T1[(t0 >> 8) & 0xff] ^
                                T2[(t1 >> 16) & 0xff] ^ T3[t2 >>> 24] ^
                                WK[doffs + 7];
                    }

                    // The ninth round uses key words 36 to 39. The last round below uses only the
                    // S-box, without the mix tables, plus key words 40 to 43.
                    t0 = T0[s0 & 0xff] ^ T1[s1 >> 8 & 0xff] ^
                            T2[s2 >> 16 & 0xff] ^ T3[s3 >>> 24] ^
                            WK[doffs];
                    t1 = T0[s1 & 0xff] ^ T1[s2 >> 8 & 0xff] ^
                            T2[(s3 >> 16) & 0xff] ^ T3[s0 >>> 24] ^
                            WK[doffs + 1];
                    t2 = T0[(s2 & 0xff)] ^ T1[(s3 >> 8) & 0xff] ^
                            T2[(s0 >> 16) & 0xff] ^ T3[(s1 >>> 24)] ^
                            WK[doffs + 2];
                    t3 = T0[(s3 & 0xff)] ^ T1[(s0 >> 8) & 0xff] ^
                            T2[(s1 >> 16) & 0xff] ^ T3[(s2 >>> 24)] ^
                            WK[doffs + 3];

                    s0 = SBox[t0 & 0xff] & 0xff ^
                            (SBox[(t1 >> 8) & 0xff] & 0xff) << 8 ^
                            (SBox[(t2 >> 16) & 0xff] & 0xff) << 16 ^
                            SBox[(t3 >>> 24)] << 24 ^
                            WK[doffs + 4];
                    s1 = SBox[t1 & 0xff] & 0xff ^
                            (SBox[t2 >> 8 & 0xff] & 0xff) << 8 ^
                            (SBox[t3 >> 16 & 0xff] & 0xff) << 16 ^
                            SBox[(t0 >>> 24)] << 24 ^
                            WK[doffs + 5];
                    s2 = SBox[t2 & 0xff] & 0xff ^ ((SBox[(t3 >> 8) & 0xff] & 0xff) << 8)
                            ^ ((SBox[(t0 >> 16) & 0xff] & 0xff) << 16)
                            ^ (SBox[(t1 >>> 24)] << 24) ^ WK[doffs + 6];
                    s3 = SBox[(t3 & 0xff)] & 0xff ^ ((SBox[(t0 >> 8) & 0xff] & 0xff) << 8)
                            ^ ((SBox[(t1 >> 16) & 0xff] & 0xff) << 16)
                            ^ (SBox[t2 >>> 24] << 24) ^ WK[doffs + 7];

                    // The cipher output becomes both the keystream for the next eight chars and
                    // the input to the next block.
                    t0 = s0;
                    t1 = s1;
                    t2 = s2;
                    t3 = s3;
                }

                try {
                    // Even offsets take the high 16 bits of a word and odd offsets the low 16
                    // bits. For example, off = 13 gives 13 % 8 = 5, which is the low half of t2
                    // from the second block.
                    switch (off % 8) {
                        case 0:
                            chars[off] = (char) (chars[off] ^ (t0 >> 16));
                            break;
                        case 1:
                            chars[off] = (char) (chars[off] ^ t0);
                            break;
                        case 2:
                            chars[off] = (char) (chars[off] ^ (t1 >> 16));
                            break;
                        case 3:
                            chars[off] = (char) (chars[off] ^ t1);
                            break;
                        case 4:
                            chars[off] = (char) (chars[off] ^ (t2 >> 16));
                            break;
                        case 5:
                            chars[off] = (char) (chars[off] ^ t2);
                            break;
                        case 6:
                            chars[off] = (char) (chars[off] ^ (t3 >> 16));
                            break;
                        case 7:
                            chars[off] = (char) (chars[off] ^ t3);
                            break;
                        default:
                            break;
                    }
                } catch (Exception ignored) {
                    // the character is left as it is
                }
            }
        } catch (Exception ex) {
            // returns what was decoded so far
        }
        // The result is built from the modified array, so it has the same length as the input.
        return new String(chars);
    }

}
