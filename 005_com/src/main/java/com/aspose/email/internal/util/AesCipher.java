/*
 * Produces a keystream with the AES-128 round function and XORs it into a string's characters.
 * initTables builds the S-box, four lookup tables, the round constants and an expanded key, and
 * keeps them in the static tables array. decryptString calls it on first use, seeds a four-word
 * state from a hash of the calling class and method names, and re-encrypts that state every eight
 * characters in output-feedback fashion. Because XOR is its own inverse, the same call from the
 * same method turns its output back into the input.
 */
package com.aspose.email.internal.util;

public class AesCipher {

    /**
     * Java masks shift counts to five bits, so e << -n equals e << (32 - n);
     * rotateRight(0x11223344, 8) gives 0x44112233, the AES byte rotation for a word packed low
     * byte first.
     */
    private static final int rotateRight(int e, int n) {
        return (e >>> n) | (e << -n);
    }

    /**
     * The top byte needs no mask because shifting left by 24 pushes its sign bits out of the int.
     */
    private static final int substituteWord(byte[] sbox, int e) {
        return (sbox[e & 0xff] & 0xff)
                | ((sbox[(e >> 8) & 0xff] & 0xff) << 8)
                | ((sbox[(e >> 16) & 0xff] & 0xff) << 16)
                | (sbox[(e >> 24) & 0xff] << 24);
    }

    private static final byte[] emptyBytes(long n) {
        return new byte[]{};
    }

    // The division by zero always fails, so the adjusted constant is returned
    private static final long mixLong(long n) {
        long result = 8145933252222992077L;
        try {
            long quotient = n / (n - n);
        } catch (Exception ex) {
            result += -7956624909192039713L;
        }
        return result;
    }

    private static final long seedConstant() {
        return -2290806684755329957L;
    }

    /**
     * Holds, in order, sbox, t0, t1, t2, t3, keyExpanded and kex; decryptString reads the entries
     * by these indices.
     */
    private static Object[] tables;

    private static final void initTables() {
        int i;
        int[] log = new int[256];
        byte[] sbox = new byte[256];
        int[] t0 = new int[256];
        int[] t1 = new int[256];
        int[] t2 = new int[256];
        int[] t3 = new int[256];
        int[] rcon = new int[30];
        long timeKey16 = Long.MAX_VALUE;
        int generator = 1;
        // Each step multiplies by 3 in GF(2^8): g << 1 doubles, g >>> 7 is 1 only when bit 7 is
        // set, and 283 clears bit 8 while reducing, so log[i] holds 3 to the power i (1, 3, 5, 15,
        // ...).
        for (i = 0; i < 256; i++) {
            log[i] = generator;
            generator ^= (generator << 1) ^ (((generator >>> 7)) * 283);
        }
        // Zero has no inverse, so its entry is set directly to the affine constant 99.
        sbox[0] = 99;
        // log[255 - i] inverts log[i] because 3 to the power 255 is 1; doubling the byte into e |
        // e << 8 lets the shifts act as rotations, so sbox[1] is 0x101 ^ 0x10 ^ 0x08 ^ 0x04 ^ 0x02
        // ^ 99, cut to the byte 0x7C.
        for (i = 0; i < 255; i++) {
            int e = log[255 - i];
            e |= e << 8;
            sbox[log[i]] = (byte) (e ^ (e >> 4) ^ (e >> 5) ^ (e >> 6) ^ (e >> 7) ^ 99);
        }
        try {
            for (i = 0; i < 256; i++) {
                // Packs the column (2s, s, s, 3s) low byte first, where d is s doubled in GF(2^8);
                // t1 to t3 hold the same word rotated left by 8, 16 and 24 bits.
                int e = sbox[i] & 0xff;
                int d = (e << 1) ^ (((e >>> 7)) * 283);
                e = ((e ^ d) << 24) ^ (e << 16) ^ (e << 8) ^ d;
                t0[i] = e;
                t1[i] = (e << 8) | (e >>> (32 - 8));
                t2[i] = (e << 16) | (e >>> (32 - 16));
                t3[i] = (e << 24) | (e >>> (32 - 24));
            }
            // Holds successive powers of 2 in GF(2^8); key expansion reads only entries 0 to 9,
            // since i / nb - 1 reaches 9 at i = 40.
            int e = 1;
            for (i = 0; i < 30; ++i) {
                rcon[i] = e;
                e = (e << 1) ^ (((e >>> 7)) * 283);
            }
        } catch (Exception ex) {
        }
        // Whichever way the copy block exits, the finally clause sets bytes 12 to 15 to 0, and the
        // catch clause sets bytes 8 to 11 to 0 when an earlier step throws.
        byte[] key16 = new byte[16];
        try {
            System.arraycopy(emptyBytes(mixLong(seedConstant()) ^ ((timeKey16 -
                            System.currentTimeMillis()) >> 63
                            & 0x00000001)),
                    0, key16, 0, 8);
            key16[16] = 91;
        } catch (Exception myException) {
            key16[8] = 0;
            key16[9] = 0;
            key16[10] = 0;
            key16[11] = 0;
        } finally {
            key16[12] = 0;
            key16[13] = 0;
            key16[14] = 0;
            key16[15] = 0;
        }
        int nb = 4; //start the key expansion
        int rounds = 6 + nb;
        int[] keyExpanded = new int[(rounds + 1) * nb];
        try {
            // For e from 0 to 3 the index expression reduces to e, so the 16 key bytes load as
            // four words, low byte first.
            for (int e = 0, r = 0; r < 16; e++, r += 4) {
                keyExpanded[((e >> 2) * 4 + e) & 0x00000003] = (key16[r] & 0xff) | ((key16[r + 1] & 0xff) << 8) | ((key16[r + 2] & 0xff) << 16) | (key16[r + 3] << 24);
            }
            for (i = nb; i < (rounds + 1) << 2; i++) {
                // (i >> 2) * 4 + (i & 3) equals i, so each new word is the word four places back
                // XORed with t; every fourth word first rotates t, substitutes it and mixes in a
                // round constant.
                int t = keyExpanded[(i - 1 >> 2) * 4 + (i - 1 & 0x00000003)];
                if (i % nb == 0) t = (substituteWord(sbox, rotateRight(t, 8))) ^ rcon[i /
                        nb - 1];
                else if (nb > 6 && i %
                        nb ==
                        4) t = substituteWord(sbox, t);
                keyExpanded[(i >> 2) * 4 + (i & 0x00000003)] = keyExpanded[(i - nb >> 2) * 4 + (i - nb & 0x00000003)] ^ t; //end key expansion
            }
        } catch (Exception myException) {
        }
        final int[] kex = new int[]{0, 0, 0, 0};
        tables = new Object[]{sbox, t0, t1, t2, t3, keyExpanded, kex};
    }


    // The keystream is seeded from the calling class and method names
    static final String decryptString(Object arg) {
        if (tables == null) initTables();
        // With the usual stack layout, entry 0 is getStackTrace and entry 1 is this method, so
        // entry 2 is the caller; moving a call to another class or method changes the seed and so
        // the output.
        final StackTraceElement[] callerInfo = (Thread.currentThread()).getStackTrace();
        final int seed =
                (callerInfo[2].getClassName() + callerInfo[2].getMethodName()).hashCode();
        int[] kex = (int[]) tables[6];
        int a = seed ^ kex[0];
        int b = seed ^ kex[1];
        int c = seed ^ kex[2];
        int d = seed ^ kex[3];
        int[] keyExpanded = (int[]) tables[5];
        int[] t0 = (int[]) tables[1];
        int[] t1 = (int[]) tables[2];
        int[] t2 = (int[]) tables[3];
        int[] t3 = (int[]) tables[4];
        byte[] sbox = (byte[]) tables[0];
        // A non-String argument fails the cast, and an empty string comes back empty without any
        // round being run.
        char[] output = ((String) arg).toCharArray();
        for (int i = 0, length = output.length; i < length; i++) {
            if (i % 8 == 0) {
                // XORing the first round key into the current state before the rounds encrypts the
                // previous block, so each block depends on every block before it.
                a ^= keyExpanded[0];
                b ^= keyExpanded[1];
                c ^= keyExpanded[2];
                d ^= keyExpanded[3];

                int kidx;
                // Each pass applies two full rounds with round keys kidx to kidx + 7; the four
                // passes use keys 4 to 35, and the round after the loop uses keys 36 to 39.
                for (kidx = 4; kidx < 36; kidx += 8) {
                    int n0 = t0[a & 0x000000ff] ^ t1[(b >> 8) & 0x000000ff] ^ t2[(c >> 16) & 0x000000ff] ^ t3[d >>> 24] ^ keyExpanded[kidx];
                    int n1 = t0[b & 0x000000ff] ^ t1[(c >> 8) & 0x000000ff] ^ t2[(d >> 16) & 0x000000ff] ^ t3[a >>> 24] ^ keyExpanded[kidx + 1];
                    int n2 = t0[c & 0x000000ff] ^ t1[(d >> 8) & 0x000000ff] ^ t2[(a >> 16) & 0x000000ff] ^ t3[b >>> 24] ^ keyExpanded[kidx + 2];
                    int n3 = t0[d & 0x000000ff] ^ t1[(a >> 8) & 0x000000ff] ^ t2[(b >> 16) & 0x000000ff] ^ t3[c >>> 24] ^ keyExpanded[kidx + 3];

                    a = t0[n0 & 0x000000ff] ^ t1[(n1 >> 8) & 0x000000ff] ^ t2[(n2 >> 16) & 0x000000ff] ^ t3[n3 >>> 24] ^ keyExpanded[kidx + 4];
                    b = t0[n1 & 0x000000ff] ^ t1[(n2 >> 8) & 0x000000ff] ^ t2[(n3 >> 16) & 0x000000ff] ^ t3[n0 >>> 24] ^ keyExpanded[kidx + 5];
                    c = t0[n2 & 0x000000ff] ^ t1[(n3 >> 8) & 0x000000ff] ^ t2[(n0 >> 16) & 0x000000ff] ^ t3[n1 >>> 24] ^ keyExpanded[kidx + 6];
                    d = t0[n3 & 0x000000ff] ^ t1[(n0 >> 8) & 0x000000ff] ^ t2[(n1 >> 16) & 0x000000ff] ^ t3[n2 >>> 24] ^ keyExpanded[kidx + 7];
                }
                final int n0 = t0[a & 0x000000ff] ^ t1[(b >> 8) & 0x000000ff] ^ t2[(c >> 16) & 0x000000ff] ^ t3[d >>> 24] ^ keyExpanded[kidx];
                final int n1 = t0[b & 0x000000ff] ^ t1[(c >> 8) & 0x000000ff] ^ t2[(d >> 16) & 0x000000ff] ^ t3[a >>> 24] ^ keyExpanded[kidx + 1];
                final int n2 = t0[c & 0x000000ff] ^ t1[(d >> 8) & 0x000000ff] ^ t2[(a >> 16) & 0x000000ff] ^ t3[b >>> 24] ^ keyExpanded[kidx + 2];
                final int n3 = t0[d & 0x000000ff] ^ t1[(a >> 8) & 0x000000ff] ^ t2[(b >> 16) & 0x000000ff] ^ t3[c >>> 24] ^ keyExpanded[kidx + 3];
                // The last round uses the S-box alone, without column mixing, with keys 40 to 43,
                // giving ten rounds in all.
                a = (sbox[n0 & 0x000000ff] & 0xff) ^ ((sbox[(n1 >> 8) & 0xff] & 0xff) << 8) ^ ((sbox[(n2 >> 16) & 0xff] & 0xff) << 16) ^ (sbox[n3 >>> 24] << 24) ^ keyExpanded[kidx + 4];
                b = (sbox[n1 & 0x000000ff] & 0xff) ^ ((sbox[(n2 >> 8) & 0xff] & 0xff) << 8) ^ ((sbox[(n3 >> 16) & 0xff] & 0xff) << 16) ^ (sbox[n0 >>> 24] << 24) ^ keyExpanded[kidx + 4 + 1];
                c = (sbox[n2 & 0x000000ff] & 0xff) ^ ((sbox[(n3 >> 8) & 0xff] & 0xff) << 8) ^ ((sbox[(n0 >> 16) & 0xff] & 0xff) << 16) ^ (sbox[n1 >>> 24] << 24) ^ keyExpanded[kidx + 4 + 2];
                d = (sbox[n3 & 0x000000ff] & 0xff) ^ ((sbox[(n0 >> 8) & 0xff] & 0xff) << 8) ^ ((sbox[(n1 >> 16) & 0xff] & 0xff) << 16) ^ (sbox[n2 >>> 24] << 24) ^ keyExpanded[kidx + 4 + 3];
            }

            // Even positions take the high 16 bits of a state word and odd positions the low 16;
            // for a = 0x12345678, character 0 is XORed with 0x1234 and character 1 with 0x5678.
            switch (i % 8) {
                case 0: {
                    output[i] ^= (char) (a >> 16);
                    break;
                }
                case 1: {
                    output[i] ^= (char) a;
                    break;
                }
                case 2: {
                    output[i] ^= (char) (b >> 16);
                    break;
                }
                case 3: {
                    output[i] ^= (char) b;
                    break;
                }
                case 4: {
                    output[i] ^= (char) (c >> 16);
                    break;
                }
                case 5: {
                    output[i] ^= (char) c;
                    break;
                }
                case 6: {
                    output[i] ^= (char) (d >> 16);
                    break;
                }
                case 7: {
                    output[i] ^= (char) d;
                    break;
                }
            }
        }
        return new String(output);
    }

}
