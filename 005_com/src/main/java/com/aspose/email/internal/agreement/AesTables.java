/*
 * Builds AES lookup tables once and uses them to turn an encoded string into readable text.
 * initTables computes a GF(2^8) power table, the S-box, four T-tables and round constants, expands
 * a 16-byte key into 44 words, and stores all of them in the shared tables array. decryptString
 * fills that array lazily on its first call. It seeds a 128-bit state from the caller's class and
 * method names, enciphers it block after block, and XORs each char of the input with 16 bits of
 * the result.
 */
package com.aspose.email.internal.agreement;

public class AesTables {
    /**
     * Index 0 holds the S-box, 1 to 4 hold the T-tables, 5 holds the 44-word expanded key, and 6
     * holds four words XORed into the caller-derived seed.
     */
    private static Object[] tables;

    /**
     * The left shift by -distance works because Java keeps only the low five bits of an int shift
     * count, so a distance of 8 becomes a left shift of 24 and 0x11223344 turns into 0x44112233.
     */
    private static final int rotateRight(int value, int distance) {
        return value << -distance | value >>> distance;
    }

    /**
     * Runs each of the four bytes of word through the S-box and keeps each byte in its place,
     * which is the SubWord step of the key schedule.
     */
    private static final int subWord(byte[] sbox, int word) {
        int fallback = sbox[10] << 16;
        try {
            return (sbox[word >> 8 & 0xFF] & 0xFF) << 8 | (sbox[word & 0xFF] & 0xFF)
                    | (sbox[word >> 16 & 0xFF] & 0xFF) << 16 | (sbox[word >> 24 & 0xFF]) << 24;
        } catch (Throwable t1) {
            try {
                return sbox[word & 0x7F] >> 8;
            } catch (Throwable t2) {
            }
        }
        return fallback;
    }

    private static final byte[] longToBytes(long value) {
        return new byte[]{};
    }

    private static final long mixLong(long x) {
        long i = 7396834548419333970L;
        try {
            // x - x is zero, so the division always throws
            long quotient = x / (x - x);
        } catch (Exception e) {
            i += 5997254744617724762L;
        }
        return i;
    }

    private static final long seedValue() {
        return 1702274795832474829L;
    }

    private static final void initTables() {
        int i, j;
        int[] pow = new int[256];
        byte[] sbox = new byte[256];
        int[] Te0 = new int[256];
        int[] Te1 = new int[256];
        int[] Te2 = new int[256];
        int[] Te3 = new int[256];
        int[] rcon = new int[30];

        // Powers of 3 in GF(2^8)
        for (i = 0, j = 1; i < 256; i++, j ^= j << 1 ^ (j >>> 7) * 0x11b) {
            pow[i] = j;
        }
        // Generate the S-box
        sbox[0] = 0x63;
        try {
            for (i = 0; i < 0xFF; i++) {
                // pow[255 - i] is the inverse of pow[i], because 3^i times 3^(255-i) equals 3^255,
                // which is 1.
                j = pow[0xFF - i];
                // Copying the byte into bits 8 to 15 lets the right shifts below act as left
                // rotations of the byte, and the byte cast keeps only the low eight bits of the
                // affine result.
                j |= j << 8;
                sbox[pow[i]] = (byte) (j ^ (j >> 4 ^ j >> 5 ^ j >> 6 ^ j >> 7) ^ 0x63);
            }

            // Generate the encryption tables
            for (i = 0; i < 256; i++) {
                j = sbox[i] & 0xFF;
                // This is 2·j in GF(2^8); for example j = 0x80 gives 0x100 ^ 0x11b = 0x1b.
                int doubled = j << 1 ^ (j >>> 7) * 0x11b;

                // Packs the column (3·j, j, j, 2·j) from the top byte down, and Te1 to Te3 below
                // are the same word rotated by 8, 16 and 24 bits.
                int s = ((j ^ doubled) << 24 ^ j << 16 ^ j << 8 ^ doubled) & 0xffffffff;

                Te0[i] = s;
                Te1[i] = s << 8 | s >>> 24;
                Te2[i] = s << 16 | s >>> 16;
                Te3[i] = s << 24 | s >>> 8;
            }

            // Round constants
            for (i = 0, j = 1; i < 30; i++, j = j << 1 ^ (j >>> 7) * 0x11b) {
                // Doubling in GF(2^8) gives 1, 2, 4 and so on up to 0x80, after which the next
                // value is 0x1b.
                rcon[i] = j;
            }
        } catch (Exception e) {
        }

        byte[] data = new byte[16];
        try {
            System.arraycopy(longToBytes(mixLong(seedValue()) ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L),
                    0, data, 0, 8);
            data[16] = (byte) 0x00;
        } catch (Exception e) {
            data[8] = (byte) 0x00;
            data[9] = (byte) 0x00;
            data[10] = (byte) 0x00;
            data[11] = (byte) 0x00;
        } finally {
            data[12] = (byte) 0x00;
            data[13] = (byte) 0x00;
            data[14] = (byte) 0x00;
            data[15] = (byte) 0x00;
        }


        // Expand the key
        int N = 4;
        // A four-word key takes ten rounds, so w needs 11 round keys of four words each, 44 words
        // in all.
        int R = N + 6;
        int[] w = new int[(R + 1) * 4];
        try {
            for (i = 0, j = 0; j < 16; i++, j += 4) {
                // Reads the 16 data bytes as four little-endian words, with byte j landing in bits
                // 0 to 7.
                w[i] = (data[j] & 0xFF) | (data[j + 1] & 0xFF) << 8
                        | (data[j + 2] & 0xFF) << 16 | (data[j + 3]) << 24;
            }

            int t;
            for (i = N; i < (R + 1) << 2; i++) {
                t = w[i - 1];

                if (i % N == 0) {
                    // Every fourth word, the previous word is rotated, substituted and XORed with
                    // the round constant of its key block, so i = 4 uses rcon[0] = 1.
                    t = subWord(sbox, rotateRight(t, 8)) ^ rcon[i / N - 1];
                } else if (N > 6 && i % N == 4) {
                    t = subWord(sbox, t);
                }
                // Each word depends on the word four places back, so w must be filled in rising
                // order.
                w[i] = w[i - N] ^ t;
            }
        } catch (Exception e) {

        }

        tables = new Object[]{sbox,
                Te0,
                Te1,
                Te2,
                Te3, w,
                new int[]{0x00000000, 0x00000000, 0x00000000, 0x00000000}};
    }

    static final String decryptString(Object param) {
        if (tables == null) {
            initTables();
        }
        // The key depends on the calling class and method
        StackTraceElement[] st = Thread.currentThread().getStackTrace();
        // On usual JVMs, index 0 is getStackTrace and index 1 is this method, so index 2 is the
        // caller. The same input therefore gives different text when called from different
        // methods.
        int k = (st[2].getClassName() + st[2].getMethodName()).hashCode();

        int k0 = k ^ ((int[]) tables[6])[0];
        int k1 = k ^ ((int[]) tables[6])[1];
        int k2 = k ^ ((int[]) tables[6])[2];
        int k3 = k ^ ((int[]) tables[6])[3];

        int[] w = (int[]) tables[5];
        int[] Te0 = (int[]) tables[1];
        int[] Te1 = (int[]) tables[2];
        int[] Te2 = (int[]) tables[3];
        int[] Te3 = (int[]) tables[4];
        byte[] sbox = (byte[]) tables[0];

        char[] inS;
        // param must be a String, and null fails here. toCharArray returns a copy, so the caller's
        // string is left as it was.
        inS = ((String) param).toCharArray();


        // decrypt inS
        try {
            for (int i = 0; i < inS.length; i++) {
                // Each 128-bit block serves eight chars, because each of its four words gives two
                // 16-bit halves.
                if (i % 8 == 0) {
                    // generate the next keystream block
                    int t0, t1, t2, t3;
                    int s0, s1, s2, s3;

                    // The first round key, w[0] to w[3], is XORed in before any round runs.
                    s0 = k0 ^ w[0];
                    s1 = k1 ^ w[1];
                    s2 = k2 ^ w[2];
                    s3 = k3 ^ w[3];

                    int r;
                    // r takes the values 4, 12, 20 and 28, and each pass runs two full rounds with
                    // w[r] to w[r + 7], so the loop runs eight rounds ending at w[35].
                    for (r = 4; r < 36; r += 8) {
                        t0 = Te0[s0 & 0xFF] ^ Te1[s1 >> 8 & 0xFF] ^ Te2[s2 >> 16 & 0xFF] ^ Te3[s3 >>> 24] ^ w[r];
                        t1 = Te0[s1 & 0xFF] ^ Te1[s2 >> 8 & 0xFF] ^ Te2[s3 >> 16 & 0xFF] ^ Te3[s0 >>> 24] ^ w[r + 1];
                        t2 = Te0[s2 & 0xFF] ^ Te1[s3 >> 8 & 0xFF] ^ Te2[s0 >> 16 & 0xFF] ^ Te3[s1 >>> 24] ^ w[r + 2];
                        t3 = Te0[s3 & 0xFF] ^ Te1[s0 >> 8 & 0xFF] ^ Te2[s1 >> 16 & 0xFF] ^ Te3[s2 >>> 24] ^ w[r + 3];

                        s0 = Te0[t0 & 0xFF] ^ Te1[t1 >> 8 & 0xFF] ^ Te2[t2 >> 16 & 0xFF] ^ Te3[t3 >>> 24] ^ w[r + 4];
                        s1 = Te0[t1 & 0xFF] ^ Te1[t2 >> 8 & 0xFF] ^ Te2[t3 >> 16 & 0xFF] ^ Te3[t0 >>> 24] ^ w[r + 5];
                        s2 = Te0[t2 & 0xFF] ^ Te1[t3 >> 8 & 0xFF] ^ Te2[t0 >> 16 & 0xFF] ^ Te3[t1 >>> 24] ^ w[r + 6];
                        s3 = Te0[t3 & 0xFF] ^ Te1[t0 >> 8 & 0xFF] ^ Te2[t1 >> 16 & 0xFF] ^ Te3[t2 >>> 24] ^ w[r + 7];
                    }


                    // With r now at 36, a ninth full round uses w[36] to w[39].
                    t0 = Te0[s0 & 0xFF] ^ Te1[s1 >> 8 & 0xFF] ^ Te2[s2 >> 16 & 0xFF] ^ Te3[s3 >>> 24] ^ w[r];
                    t1 = Te0[s1 & 0xFF] ^ Te1[s2 >> 8 & 0xFF] ^ Te2[s3 >> 16 & 0xFF] ^ Te3[s0 >>> 24] ^ w[r + 1];
                    t2 = Te0[s2 & 0xFF] ^ Te1[s3 >> 8 & 0xFF] ^ Te2[s0 >> 16 & 0xFF] ^ Te3[s1 >>> 24] ^ w[r + 2];
                    t3 = Te0[s3 & 0xFF] ^ Te1[s0 >> 8 & 0xFF] ^ Te2[s1 >> 16 & 0xFF] ^ Te3[s2 >>> 24] ^ w[r + 3];

                    // The last round uses the S-box alone with w[40] to w[43]. Writing the result
                    // back into k0 to k3 makes the next block encipher this output, as in output
                    // feedback mode.
                    k0 = sbox[t0 & 0xFF] & 0xFF ^ (sbox[t1 >> 8 & 0xFF] & 0xFF) << 8
                            ^ (sbox[t2 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t3 >>> 24] << 24 ^ w[r + 4];
                    k1 = sbox[t1 & 0xFF] & 0xFF ^ (sbox[t2 >> 8 & 0xFF] & 0xFF) << 8
                            ^ (sbox[t3 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t0 >>> 24] << 24 ^ w[r + 5];
                    k2 = sbox[t2 & 0xFF] & 0xFF ^ (sbox[t3 >> 8 & 0xFF] & 0xFF) << 8
                            ^ (sbox[t0 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t1 >>> 24] << 24 ^ w[r + 6];
                    k3 = sbox[t3 & 0xFF] & 0xFF ^ (sbox[t0 >> 8 & 0xFF] & 0xFF) << 8
                            ^ (sbox[t1 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t2 >>> 24] << 24 ^ w[r + 7];
                }

                try {
                    // Even positions take the high 16 bits of a word and odd positions the low 16,
                    // which the narrowing to char keeps; for example, i = 5 uses the low half of
                    // k2. Because this is a XOR, the same call from the same caller maps text to
                    // its encoded form and back.
                    switch (i % 8) {
                        case 0:
                            inS[i] ^= k0 >> 16;
                            break;
                        case 1:
                            inS[i] ^= k0;
                            break;
                        case 2:
                            inS[i] ^= k1 >> 16;
                            break;
                        case 3:
                            inS[i] ^= k1;
                            break;
                        case 4:
                            inS[i] ^= k2 >> 16;
                            break;
                        case 5:
                            inS[i] ^= k2;
                            break;
                        case 6:
                            inS[i] ^= k3 >> 16;
                            break;
                        case 7:
                            inS[i] ^= k3;
                            break;
                    }
                } catch (Exception e) {

                }
            }
        } catch (Exception e) {

        }
        return new String(inS);
    }
}
