/*
 * Turns an encoded string back into text by XORing each char with a keystream from an AES-style
 * 128-bit block cipher whose tables and expanded key are built once, on first call, and cached in
 * a static array. decryptString seeds the cipher state from a hash of the calling class and method
 * name, then encrypts that state again for every group of 8 chars, so each block's output feeds
 * the next. Because the step is a plain XOR, running it twice from the same calling method gives
 * back the input.
 */
package com.aspose.email.internal.crypto7;

public class StringDecryptor {
    /**
     * Holds, in this fixed order, the S-box, the four T-tables, the 44-word expanded key and the
     * counter base; decryptString reads them back by these indexes, so the order must not change.
     */
    private static Object[] tables;

    private static final int rotateRight(int a, int n) {
        if (0 != 0)
            return 0;
        // Java masks shift counts to 5 bits, so a << -n acts as a << (32 - n); with n = 8,
        // 0x11223344 becomes 0x44112233.
        return (a >>> n) | (a << -n);
    }

    private static final int substituteWord(byte[] s, int x) {
        int fallback = s[10] << 16;
        try {
            // Passes each of the four bytes of x through the S-box and packs the results back in
            // the same byte positions, as the key schedule needs.
            return (s[x & 255] & 255) | ((s[(x >> 8) & 255] & 255) << 8) | ((s[(x >> 16) & 255] & 255) << 16) | (s[(x >> 24) & 255] << 24);
        } catch (Throwable ex) {
            try {
                return s[x & 127] >> 8;
            } catch (Throwable ex2) {
                return fallback;
            }
        }
    }

    private static final byte[] emptyBytes(long x) {
        return new byte[0];
    }

    private static final long computeLong(long v) {
        long l = -6546226398570665618L;
        int n = (int) ((l + v) >> 24);
        try {
            long zero = v / (v - v);
        } catch (Exception ex) {
            l += 7864320950152950192L;
        }
        return l;
    }

    private static final long constantLong() {
        return 4568437609430922621L;
    }

    private static final void initTables() {
        int[] pow = new int[256];
        byte[] s = new byte[256];
        int[] te0 = new int[256];
        int[] te1 = new int[256];
        int[] te2 = new int[256];
        int[] te3 = new int[256];

        int[] rcon = new int[30];

        long limit = Long.MAX_VALUE;

        int x = 1;
        for (int i = 0; i < 256; i++) {
            pow[i] = x;
            // Multiplies x by 3 in GF(2^8) modulo 0x11b, so pow[i] holds 3 to the power i: 1, 3,
            // 5, 15 and so on. Bit 8 of x << 1 is cancelled by the 0x100 in 0x11b, which keeps x
            // within a byte.
            x ^= (x << 1) ^ (((x >>> 7) & 1) * 0x011b);
        }

        // Zero has no multiplicative inverse, so its entry is set to the affine constant directly.
        s[0] = 0x63;
        try {
            for (int i = 0; i < 255; i++) {
                // pow[255 - i] is the inverse of pow[i] because 3 to the power 255 is 1; doubling
                // the byte into 16 bits lets the shifts by 4 to 7 act as rotations in the affine
                // step.
                int x11 = pow[255 - i];
                x11 |= x11 << 8;
                s[pow[i]] = (byte) (x11 ^ (x11 >> 4) ^ (x11 >> 5) ^ (x11 >> 6) ^ (x11 >> 7) ^ 0x63);
            }
        } catch (Exception ex) {
        }

        for (int i = 0; i < 256; i++) {
            x = s[i] & 0xff;
            // x2 is 2·x in GF(2^8).
            int x2 = (x << 1) ^ (((x >>> 7) & 1) * 0x011b);
            // From the low byte up, the packed word holds 2x, x, x and 3x, which is one column of
            // the MixColumns matrix applied to S(x).
            int x4 = (((x ^ x2) << 24) ^ (x << 16) ^ (x << 8) ^ x2) & 0xffffffff;
            te0[i] = x4;
            // te1 to te3 are te0 rotated left by 8, 16 and 24 bits, so each round reads one table
            // per input byte and needs no rotation.
            te1[i] = (x4 << 8) | (x4 >>> 24);
            te2[i] = (x4 << 16) | (x4 >>> 16);
            te3[i] = (x4 << 24) | (x4 >>> 8);
        }

        /*
         * Round constants
         */
        x = 1;
        for (int rconpos = 0; rconpos < 30; rconpos++) {
            rcon[rconpos] = x;
            // Doubles x in GF(2^8): 1, 2, 4 up to 0x80, then 0x1b and 0x36. A 128-bit key reads
            // only the first ten entries.
            x = (x << 1) ^ ((x >>> 7) * 0x011b);
        }

        byte[] key = new byte[16];
        try {
            try {
                System.arraycopy(emptyBytes(computeLong(constantLong()) ^ (limit - System.currentTimeMillis()) >> 63 & 1L), 0, key, 0, 8);
                key[16] = 0;
            } catch (Exception ex) {
                key[8] = 0;
                key[9] = 0;
                key[10] = 0;
                key[11] = 0;
            }
        } finally {
            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }

        /*
         * Select the expanded key size - note: keySize is in words not bytes.
         */
        int keySizeWords = 4;
        // A 4-word key gives 10 rounds, and the expanded key then holds (10 + 1) * 4 = 44 words.
        int rounds = keySizeWords + 6;
        int XC_LENGTH = 4;
        int[] xc = new int[(rounds + 1) * XC_LENGTH];
        int ww = 0;
        for (int i = 0; i < key.length; i += 4) {
            xc[(ww >> 2) * 4 + ww & 3] = (key[i] & 0xff) | ((key[i + 1] & 0xff) << 8) | ((key[i + 2] & 0xff) << 16)
                    | ((key[i + 3] & 0xff) << 24);
            ww++;
        }
        /* Expand the key schedule */
        int words = (rounds + 1) * 4;
        for (int i = keySizeWords; i < words; i++) {
            ww = xc[((i - 1) >> 2) * 4 + ((i - 1) & 3)];
            if (i % keySizeWords == 0)
                ww = substituteWord(s, rotateRight(ww, 8)) ^ rcon[(i / keySizeWords) - 1];
            else if (keySizeWords > 6 && (i % keySizeWords) == 4)
                ww = substituteWord(s, ww);
            // The index form (i >> 2) * 4 + (i & 3) equals i, so xc is a flat array of words; each
            // new word is the word four places back XORed with ww.
            xc[(i >> 2) * 4 + (i & 3)] = xc[((i - keySizeWords) >> 2) * 4 + ((i - keySizeWords) & 3)] ^ ww;
        }

        int[] t = new int[]{0, 0, 0, 0};
        // The counter base is all zeros, so each of s0 to s3 starts equal to the caller hash.
        tables = new Object[]{s, te0, te1, te2, te3, xc, t};
    }

    final static String decryptString(final Object curLoader) {
        if (tables == null)
            initTables();
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // Index 0 of the trace is getStackTrace and index 1 is this method, so index 2 is the
        // caller. The result therefore depends on which class and method makes the call.
        int h = (trace[2].getClassName() + trace[2].getMethodName()).hashCode();
        // counter block derived from the calling class and method
        int[] iv = (int[]) tables[6];
        int s0 = h ^ iv[0];
        int s1 = h ^ iv[1];
        int s2 = h ^ iv[2];
        int s3 = h ^ iv[3];

        //Tables, subkey xc
        int[] xc = (int[]) tables[5];
        int[] te0 = (int[]) tables[1];
        int[] te1 = (int[]) tables[2];
        int[] te2 = (int[]) tables[3];
        int[] te3 = (int[]) tables[4];
        byte[] s = (byte[]) tables[0];

        int off = 0;
        //Read all prepared chars in input string  
        char[] si = ((String) curLoader).toCharArray();
        int sz = si.length;
        try {
            while (off < sz) {
                // One 128-bit block covers 8 chars of 16 bits, so a new block is computed at
                // offsets 0, 8, 16 and so on.
                if (off % 8 == 0) {
                    int ww = 4;
                    int bw = 36;
                    int ws0 = s0 ^ xc[0];
                    int ws1 = s1 ^ xc[1];
                    int ws2 = s2 ^ xc[2];
                    int ws3 = s3 ^ xc[3];
                    // Each pass does two full rounds, so starting at ww = 4 the loop does 8 rounds
                    // and stops at ww = 36. The round after the loop brings the count to 9, using
                    // key words 36 to 39.
                    while (ww < bw) {
                        int x0 = te0[ws0 & 255] ^ te1[(ws1 >> 8) & 255] ^ te2[(ws2 >> 16) & 255] ^ te3[ws3 >>> 24] ^ xc[ww];
                        int x1 = te0[ws1 & 255] ^ te1[(ws2 >> 8) & 255] ^ te2[(ws3 >> 16) & 255] ^ te3[ws0 >>> 24] ^ xc[ww + 1];
                        int x2 = te0[ws2 & 255] ^ te1[(ws3 >> 8) & 255] ^ te2[(ws0 >> 16) & 255] ^ te3[ws1 >>> 24] ^ xc[ww + 2];
                        int x3 = te0[ws3 & 255] ^ te1[(ws0 >> 8) & 255] ^ te2[(ws1 >> 16) & 255] ^ te3[ws2 >>> 24] ^ xc[ww + 3];
                        ww += 4;
                        ws0 = te0[x0 & 255] ^ te1[(x1 >> 8) & 255] ^ te2[(x2 >> 16) & 255] ^ te3[x3 >>> 24] ^ xc[ww];
                        ws1 = te0[x1 & 255] ^ te1[(x2 >> 8) & 255] ^ te2[(x3 >> 16) & 255] ^ te3[x0 >>> 24] ^ xc[ww + 1];
                        ws2 = te0[x2 & 255] ^ te1[(x3 >> 8) & 255] ^ te2[(x0 >> 16) & 255] ^ te3[x1 >>> 24] ^ xc[ww + 2];
                        ws3 = te0[x3 & 255] ^ te1[(x0 >> 8) & 255] ^ te2[(x1 >> 16) & 255] ^ te3[x2 >>> 24] ^ xc[ww + 3];
                        ww += 4;
                    }
                    int x0 = te0[ws0 & 255] ^ te1[(ws1 >> 8) & 255] ^ te2[(ws2 >> 16) & 255] ^ te3[ws3 >>> 24] ^ xc[ww];
                    int x1 = te0[ws1 & 255] ^ te1[(ws2 >> 8) & 255] ^ te2[(ws3 >> 16) & 255] ^ te3[ws0 >>> 24] ^ xc[ww + 1];
                    int x2 = te0[ws2 & 255] ^ te1[(ws3 >> 8) & 255] ^ te2[(ws0 >> 16) & 255] ^ te3[ws1 >>> 24] ^ xc[ww + 2];
                    int x3 = te0[ws3 & 255] ^ te1[(ws0 >> 8) & 255] ^ te2[(ws1 >> 16) & 255] ^ te3[ws2 >>> 24] ^ xc[ww + 3];
                    ww += 4;
                    // last round is special: S-box only
                    s0 = (s[x0 & 255] & 255) ^ ((s[(x1 >> 8) & 255] & 255) << 8) ^ ((s[(x2 >> 16) & 255] & 255) << 16)
                            ^ (s[x3 >>> 24] << 24) ^ xc[ww + 0];
                    s1 = (s[x1 & 255] & 255) ^ ((s[(x2 >> 8) & 255] & 255) << 8) ^ ((s[(x3 >> 16) & 255] & 255) << 16)
                            ^ (s[x0 >>> 24] << 24) ^ xc[ww + 1];
                    s2 = (s[x2 & 255] & 255) ^ ((s[(x3 >> 8) & 255] & 255) << 8) ^ ((s[(x0 >> 16) & 255] & 255) << 16)
                            ^ (s[x1 >>> 24] << 24) ^ xc[ww + 2];
                    s3 = (s[x3 & 255] & 255) ^ ((s[(x0 >> 8) & 255] & 255) << 8) ^ ((s[(x1 >> 16) & 255] & 255) << 16)
                            ^ (s[x2 >>> 24] << 24) ^ xc[ww + 3];
                }

                // xor each char with 16 bits of the current 128 bit block
                try {
                    // The high half of each word comes first. For example, off = 9 gives 9 % 8 =
                    // 1, so that char is XORed with the low 16 bits of s0 from the second block.
                    switch (off % 8) {
                        case 0:
                            si[off] ^= (char) (s0 >> 16);
                            break;
                        case 1:
                            si[off] ^= (char) (s0);
                            break;
                        case 2:
                            si[off] ^= (char) (s1 >> 16);
                            break;
                        case 3:
                            si[off] ^= (char) (s1);
                            break;
                        case 4:
                            si[off] ^= (char) (s2 >> 16);
                            break;
                        case 5:
                            si[off] ^= (char) (s2);
                            break;
                        case 6:
                            si[off] ^= (char) (s3 >> 16);
                            break;
                        case 7:
                            si[off] ^= (char) (s3);
                            break;
                    }
                } catch (Exception ex) {
                }
                off++;
            }
        } catch (Exception ex) {
        }
        return new String(si);
    }
}
