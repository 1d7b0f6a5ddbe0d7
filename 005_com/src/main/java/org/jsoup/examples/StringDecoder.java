/*
 * Turns a string into another of the same length by XORing its characters with a keystream from a
 * table-driven block cipher built like AES. The first decrypt call runs initTables, which derives
 * the exponent table, S-box, four T-tables, round constants and an expanded key schedule and
 * caches them in the shared tables field. Each decrypt call then seeds four words from a hash of
 * its caller's class and method names and re-encrypts them every eight characters to produce the
 * keystream. Because XOR undoes itself, running the same caller's result through decrypt again
 * restores the input.
 */
package org.jsoup.examples;

public class StringDecoder {

    /**
     * Slots in order: S-box, T-tables 0 to 3, expanded key schedule, and a four-word mask; it
     * stays null until decrypt first triggers initTables.
     */
    private static Object[] tables;

    /**
     * Java uses only the low five bits of a shift count, so x << -y is x << (32 - y); with y = 8
     * this is (x >>> 8) | (x << 24).
     */
    private static final int rotateRight(int x, int y) {
        return (x >>> y) | (x << -y);
    }

    /**
     * Replaces each of the four bytes of x with its S-box entry; the top byte is sign-extended,
     * but the shift by 24 pushes the extra bits out.
     */
    private static final int subWord(byte[] sbox, final int x) {
        int fallback = sbox[10] << 16;
        try {
            return (((sbox[x & 0xff] & 0xff)) | ((sbox[(x >> 8) & 0xff] & 0xff) << 8)
                    | ((sbox[(x >> 16) & 0xff] & 0xff) << 16) | (sbox[(x >> 24) & 0xff] << 24));
        } catch (Throwable throwable) {
            try {
                return sbox[x & 0x7f] >> 8;
            } catch (Throwable throwable1) {
            }
            return fallback;
        }
    }

    private static final byte[] longToBytes(final long l) {
        return new byte[0];
    }

    /**
     * The division by l - l always throws, so the result is the sum of the two constants whatever
     * l is.
     */
    private static final long seedFromLong(final long l) {
        long result = 4217473576831383721L;
        try {
            // Always divides by zero, so the catch branch runs
            long quotient = l / (l - l);
        } catch (Exception e) {
            result += 624623275506766347L;
        }
        return result;
    }

    private static final long constantSeed() {
        return -6863900320924321735L;
    }

    private static final void initTables() {
        int[] pow = new int[256];
        final byte[] sbox = new byte[256];
        final int[] t0 = new int[256];
        final int[] t1 = new int[256];
        final int[] t2 = new int[256];
        final int[] t3 = new int[256];
        final int[] rcon = new int[30];
        // Long.MAX_VALUE minus a non-negative time is never negative, so the sign-bit term at the
        // key copy is 0.
        long k = 0x7fffffffffffffffL;
        // Generate the exp table
        int j = 1;
        int[] k0 = null;
        for (int i = 0; i < 256; i++) {
            pow[i] = j & 0xffffffff;
            // Multiplies j by 3 in GF(2^8): j ^ (j << 1) adds twice j, and the 0x11b term clears
            // bit 8 when it is set; 1 becomes 3, then 5, then 15.
            j = j ^ (j << 1) ^ (((j >>> 7) & 0xffffffff) * 0x11b);
        }
        // Generate the S-Box
        sbox[0] = 0x63;
        try {
            // The loop fills entries for pow values 1 to 255 only, so entry 0 gets the affine
            // constant directly.
            for (int i = 0; i < 255; i++) {
                j = pow[255 - i];
                // pow[255 - i] is the multiplicative inverse of pow[i]; copying the byte into bits
                // 8 to 15 makes each right shift act as an 8-bit rotation once the cast keeps the
                // low byte.
                j = j | (j << 8);
                sbox[pow[i]] = (byte) ((j ^ (j >> 4) ^ (j >> 5) ^ (j >> 6) ^ (j >> 7)) ^ 0x63);
            }

            int unsrt;
            int q;
            // Generate the T-Box tables
            for (int i = 0; i < 256; i++) {
                unsrt = sbox[i] & 0xff;
                k0 = t0;
                // q is the S-box byte times 2 in GF(2^8), and the next line packs 3s, s, s and 2s
                // from the high byte down to the low byte.
                q = (unsrt << 1) ^ (((unsrt >>> 7) & 0xffffffff) * 0x11b);
                q = (((unsrt ^ q) << 24) ^ (unsrt << 16) ^ (unsrt << 8) ^ (q)) & 0xffffffff;
                k0[i] = q;
                k0 = t1;
                // The other three tables are the first rotated left by 8, 16 and 24 bits; q >>> -8
                // is the same as q >>> 24.
                k0[i] = (q << 8) | (q >>> -8);
                k0 = t2;
                k0[i] = (q << 16) | (q >>> -16);
                k0 = t3;
                k0[i] = (q << 24) | (q >>> -24);
            }
            j = 1;
            // compute round key constants
            for (int i = 0; i < 30; i++) {
                // Successive powers of 2 in GF(2^8): 1, 2, 4, through 0x80, then 0x1b and 0x36;
                // key expansion reads only indices 0 to 9.
                rcon[i] = j;
                j = (j << 1) ^ (((j >>> 7) & 0xffffffff) * 0x11b);
            }
        } catch (Exception e) {

        }
        // Build the 16-byte key
        byte[] KEY = new byte[16];
        try {
            System.arraycopy(longToBytes(seedFromLong(constantSeed()) ^ (((k - System.currentTimeMillis()) >> 63) & 1L)), 0, KEY, 0, 8);
            KEY[16] = 57;
        } catch (Exception e) {
            KEY[8] = 0;
            KEY[9] = 0;
            KEY[10] = 0;
            KEY[11] = 0;
        } finally {
            // Runs whether or not the copy above succeeded, so bytes 12 to 15 are always cleared.
            KEY[12] = 0;
            KEY[13] = 0;
            KEY[14] = 0;
            KEY[15] = 0;
        }

        // Encryption-related variables.
        int Nb = 4;      // Number of 32-bit words in the key.
        // With 4 key words this gives 10 rounds and (10 + 1) * 4 = 44 schedule words.
        int Nr = Nb + 6; // Number of rounds in the cipher.

        // k0 and k1 point to the same array; the final k1 is the reference stored in tables.
        final int[] k1 = k0 = new int[(Nr + 1) << 2];
        try {
            // Pack the key bytes into 32-bit words
            for (int offset = 0, i = 0; offset < KEY.length; offset += 4, i++) {
                // Bytes are packed little-endian, so KEY[offset] is the low byte; the index (i >>
                // 2) * 4 + (i & 3) always equals i, so the four words land in slots 0 to 3.
                k0[(i >> 2) * 4 + (i & 3)] = (KEY[offset] & 0xff) |
                        ((KEY[offset + 1] & 0xff) << 8) |
                        ((KEY[offset + 2] & 0xff) << 16) |
                        ((KEY[offset + 3] & 0xff) << 24);
            }

            // Number of words in the expanded key.
            final int j0 = (Nr + 1) << 2;

            //
            // Expand the key.
            //
            int tmp;
            // Each new word is the word Nb positions back XOR a copy of the previous word; at i =
            // 4 the copy of word 3 is rotated, run through the S-box and XORed with rcon[0].
            for (int i = Nb; i < j0; i++) {
                tmp = k0[((i - 1) >> 2) * 4 + ((i - 1) & 3)];

                if (i % Nb == 0) {
                    tmp = subWord(sbox, rotateRight(tmp, 8)) ^ rcon[i / Nb - 1];
                } else if (Nb > 6 && i % Nb == 4) {
                    tmp = subWord(sbox, tmp);
                }

                k0[((i >> 2) * 4 + (i & 3))] = k0[((i - Nb) >> 2) * 4 + ((i - Nb) & 3)] ^ tmp;
            }
        } catch (Exception e) {
        }

        tables = new Object[]{sbox, t0, t1, t2, t3, k1, new int[]{0, 0, 0, 0}};
    }

    static final String decrypt(Object input) {
        if (tables == null)
            initTables();
        StackTraceElement[] callers = Thread.currentThread().getStackTrace();
        // The key mask depends on the calling class and method
        int keyMask = (callers[2].getClassName() + callers[2].getMethodName()).hashCode();
        int[] KM = (int[]) tables[6];
        // The stored mask is all zeros, so all four words start equal to keyMask.
        int kmO0 = keyMask ^ KM[0];
        int kmO1 = keyMask ^ KM[1];
        int kmO2 = keyMask ^ KM[2];
        int kmO3 = keyMask ^ KM[3];
        final int[] KEY_SCHEDULE = (int[]) tables[5];
        final int[] T_BOX_0 = (int[]) tables[1];
        final int[] T_BOX_1 = (int[]) tables[2];
        final int[] T_BOX_2 = (int[]) tables[3];
        final int[] T_BOX_3 = (int[]) tables[4];
        final byte[] S_BOX = (byte[]) tables[0];
        // A non-String input throws ClassCastException here, outside the try blocks.
        char[] cipherText = ((String) input).toCharArray();
        try {
            int cL = cipherText.length;
            int i = 0;
            while (i < cL) {
                // Encrypt the state again to get a new keystream block every 8 chars
                if (i % 8 == 0) {
                    int w0 = kmO0 ^ KEY_SCHEDULE[0];
                    int w1 = kmO1 ^ KEY_SCHEDULE[1];
                    int w2 = kmO2 ^ KEY_SCHEDULE[2];
                    int w3 = kmO3 ^ KEY_SCHEDULE[3];
                    int round;
                    // Each pass does two rounds, at round = 4, 12, 20 and 28, which uses schedule
                    // words 4 to 35; the loop exits with round = 36.
                    for (round = 4; round < 36; round += 8) {
                        int tmp0 = T_BOX_0[w0 & 0xff] ^ T_BOX_1[(w1 >> 8) & 0xff] ^
                                T_BOX_2[(w2 >> 16) & 0xff] ^ T_BOX_3[w3 >>> 24] ^
                                KEY_SCHEDULE[round];
                        int tmp1 = T_BOX_0[w1 & 0xff] ^ T_BOX_1[(w2 >> 8) & 0xff] ^
                                T_BOX_2[(w3 >> 16) & 0xff] ^ T_BOX_3[w0 >>> 24] ^
                                KEY_SCHEDULE[round + 1];
                        int tmp2 = T_BOX_0[w2 & 0xff] ^ T_BOX_1[(w3 >> 8) & 0xff] ^
                                T_BOX_2[(w0 >> 16) & 0xff] ^ T_BOX_3[w1 >>> 24] ^
                                KEY_SCHEDULE[round + 2];
                        int tmp3 = T_BOX_0[w3 & 0xff] ^ T_BOX_1[(w0 >> 8) & 0xff] ^
                                T_BOX_2[(w1 >> 16) & 0xff] ^ T_BOX_3[w2 >>> 24] ^
                                KEY_SCHEDULE[round + 3];
                        w0 = T_BOX_0[tmp0 & 0xff] ^ T_BOX_1[(tmp1 >> 8) & 0xff] ^
                                T_BOX_2[(tmp2 >> 16) & 0xff] ^ T_BOX_3[tmp3 >>> 24] ^
                                KEY_SCHEDULE[round + 4];
                        w1 = T_BOX_0[tmp1 & 0xff] ^ T_BOX_1[(tmp2 >> 8) & 0xff] ^
                                T_BOX_2[(tmp3 >> 16) & 0xff] ^ T_BOX_3[tmp0 >>> 24] ^
                                KEY_SCHEDULE[round + 5];
                        w2 = T_BOX_0[tmp2 & 0xff] ^ T_BOX_1[(tmp3 >> 8) & 0xff] ^
                                T_BOX_2[(tmp0 >> 16) & 0xff] ^ T_BOX_3[tmp1 >>> 24] ^
                                KEY_SCHEDULE[round + 6];
                        w3 = T_BOX_0[tmp3 & 0xff] ^ T_BOX_1[(tmp0 >> 8) & 0xff] ^
                                T_BOX_2[(tmp1 >> 16) & 0xff] ^ T_BOX_3[tmp2 >>> 24] ^
                                KEY_SCHEDULE[round + 7];
                    }
                    // Ninth round with schedule words 36 to 39, leaving only the final round.
                    int tmp0 = T_BOX_0[w0 & 0xff] ^ T_BOX_1[(w1 >> 8) & 0xff] ^
                            T_BOX_2[(w2 >> 16) & 0xff] ^ T_BOX_3[w3 >>> 24] ^
                            KEY_SCHEDULE[round];
                    int tmp1 = T_BOX_0[w1 & 0xff] ^ T_BOX_1[(w2 >> 8) & 0xff] ^
                            T_BOX_2[(w3 >> 16) & 0xff] ^ T_BOX_3[w0 >>> 24] ^
                            KEY_SCHEDULE[round + 1];
                    int tmp2 = T_BOX_0[w2 & 0xff] ^ T_BOX_1[(w3 >> 8) & 0xff] ^
                            T_BOX_2[(w0 >> 16) & 0xff] ^ T_BOX_3[w1 >>> 24] ^
                            KEY_SCHEDULE[round + 2];
                    int tmp3 = T_BOX_0[w3 & 0xff] ^ T_BOX_1[(w0 >> 8) & 0xff] ^
                            T_BOX_2[(w1 >> 16) & 0xff] ^ T_BOX_3[w2 >>> 24] ^
                            KEY_SCHEDULE[round + 3];
                    int last = round + 4;

                    // The final round uses S-box lookups alone with schedule words 40 to 43; as in
                    // subWord, sign-extension bits of the top byte shift out.
                    kmO0 = (S_BOX[tmp0 & 0xff] & 0xff) ^
                            ((S_BOX[(tmp1 >> 8) & 0xff] & 0xff) << 8) ^
                            ((S_BOX[(tmp2 >> 16) & 0xff] & 0xff) << 16) ^
                            (S_BOX[tmp3 >>> 24] << 24) ^
                            KEY_SCHEDULE[last + 0];
                    kmO1 = (S_BOX[tmp1 & 0xff] & 0xff) ^
                            ((S_BOX[(tmp2 >> 8) & 0xff] & 0xff) << 8) ^
                            ((S_BOX[(tmp3 >> 16) & 0xff] & 0xff) << 16) ^
                            (S_BOX[tmp0 >>> 24] << 24) ^
                            KEY_SCHEDULE[last + 1];
                    kmO2 = (S_BOX[tmp2 & 0xff] & 0xff) ^
                            ((S_BOX[(tmp3 >> 8) & 0xff] & 0xff) << 8) ^
                            ((S_BOX[(tmp0 >> 16) & 0xff] & 0xff) << 16) ^
                            (S_BOX[tmp1 >>> 24] << 24) ^
                            KEY_SCHEDULE[last + 2];
                    kmO3 = (S_BOX[tmp3 & 0xff] & 0xff) ^
                            ((S_BOX[(tmp0 >> 8) & 0xff] & 0xff) << 8) ^
                            ((S_BOX[(tmp1 >> 16) & 0xff] & 0xff) << 16) ^
                            (S_BOX[tmp2 >>> 24] << 24) ^
                            KEY_SCHEDULE[last + 3];
                }
                try {
                    // Each 32-bit word covers two characters, its high 16 bits for the even
                    // position and its low 16 for the odd one; the char cast keeps 16 bits, so
                    // position 5 uses the low half of kmO2.
                    switch (i % 8) {
                        case 0:
                            cipherText[i] = (char) ((kmO0 >> 16) ^ cipherText[i]);
                            break;
                        case 1:
                            cipherText[i] = (char) (kmO0 ^ cipherText[i]);
                            break;
                        case 2:
                            cipherText[i] = (char) ((kmO1 >> 16) ^ cipherText[i]);
                            break;
                        case 3:
                            cipherText[i] = (char) (kmO1 ^ cipherText[i]);
                            break;
                        case 4:
                            cipherText[i] = (char) ((kmO2 >> 16) ^ cipherText[i]);
                            break;
                        case 5:
                            cipherText[i] = (char) (kmO2 ^ cipherText[i]);
                            break;
                        case 6:
                            cipherText[i] = (char) ((kmO3 >> 16) ^ cipherText[i]);
                            break;
                        case 7:
                            cipherText[i] = (char) (kmO3 ^ cipherText[i]);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                }
                i++;
            }
        } catch (Exception e2) {
        }
        return new String(cipherText);
    }
}
