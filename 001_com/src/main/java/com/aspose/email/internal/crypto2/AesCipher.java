/*
 * Builds AES lookup tables and a ten-round expanded key once, caches them in the static tables
 * array, and uses them to run an output-feedback keystream over the chars of a string.
 * decryptString calls initTables on first use and seeds a four-int state from a hash of its
 * caller's class and method names XORed with stored seed words. It encrypts that state once per
 * eight chars and XORs each char with a 16-bit half of the result, so applying it twice from the
 * same caller restores the input. The nested class repeats these steps with its own key and seed,
 * reading and writing the same outer tables field.
 */
package com.aspose.email.internal.crypto2;

public class AesCipher {
    /**
     * Rotates n right by b bits: n >>> b moves bits down, and n << -b (Java masks the count, so 32
     * - b) brings the low bits in at the top; for b = 8, 0x11223344 becomes 0x44112233.
     */
    private final static int rotateRight(int n, int b)
    {
        if (0 == 0) {
            int b2 = 3;

        }

        if (0 == 0) {
            return n >>> b | n << -b;
        }

        return n;
    }

    /**
     * Passes each of the four bytes of word i through the S-box in b and repacks them in the same
     * byte positions, the SubWord step of the key schedule. Every index is masked to 0..255, so
     * with a 256-entry table the first attempt returns; the top byte needs no mask because the
     * shift by 24 drops its sign bits.
     */
    private final static int loadWord(byte[] b, int i)
    {
        int r = b[10] << 16;
        boolean exceptionCaught = false;

        while (true)
        {
            if (exceptionCaught)
            {
                try
                {
                    return b[i & 0X7F] >> 8;
                }
                catch (Throwable th3)
                {
                    return r;
                }
            }
            try
            {
                exceptionCaught = true;

                r = (((b[i & 0XFF] & 0XFF)) |
                        (((b[(i >> 8) & 0XFF] & 0XFF)) << 8) |
                        (((b[(i >> 16) & 0XFF] & 0XFF)) << 16) |
                        (b[(i >> 24) & 0XFF]) << (24));
                return r;
            }
            catch (Throwable th1)
            {
            }
        }
    }

    /**
     * Ignores its argument and returns a new zero-length array, so any copy that reads bytes from
     * it throws an index exception.
     */
    private final static byte[] emptyBytes(long j)
    {
        return new byte[]{};
    }

    /**
     * The result never depends on j: the ArithmeticException from the division is caught, the loop
     * restarts with the flag set, and that pass returns j2 plus the second constant.
     */
    private final static long computeLong(long j) {
        boolean exceptionCaught = false;
        long original = j;
        long j2 = -5689742288410086653L;
        long shifted = j2 + original >> 24;

        while (true) {
            if (exceptionCaught) {
                j2 += -2081322496194573222L;
                return j2;
            }
            try {
                exceptionCaught = true;
                // the divisor is always zero
                long quotient = j / (j - original);
            } catch (Exception th) {
                continue;
            }
            return j2;
        }
    }

    private final static long constantLong() {
        return -5626155712323340736L;
    }

    private static Object[] tables; //0:SBOX, 1:TE0, 2:TE1, 3:TE2, 4:TE3, 5:ROUND KEYS, 6:SEED

    /**
     * Builds every array decryptString reads and stores them together in one assignment at the
     * end, after all are filled. Nothing depends on input: the clock value only feeds the ignored
     * emptyBytes argument, so each call builds equal content.
     */
    private final static void initTables() {
        final int[] EX = new int[256];
        byte[] S = new byte[256];
        int[] TE0 = new int[256];
        int[] TE1 = new int[256];
        int[] TE2 = new int[256];
        int[] TE3 = new int[256];
        // Thirty constants are generated, but the key schedule below reads only the first ten.
        int[] round_const = new int[30];
        long keySeed = Long.MAX_VALUE;
        int EX0i = 1;

        //Generate the powers of 3 (x)
        for (Integer x = 0; x < 256; x++) {
            EX[x] = EX0i;

            // Multiplies by 3 in the AES field as v ^ 2v, where 2v is the left shift reduced by
            // 0x11b when bit 7 was set; the sequence runs 1, 3, 5, 15, 17, and since 3 generates
            // all 255 nonzero elements, EX[255] wraps back to 1.
            EX0i ^= (EX0i << 1) ^ ((EX0i >>> 7) * 0x11b);
        }


        // Zero has no inverse and never appears among the EX values, so its entry is set directly.
        S[0] = 0x63;


        try {
            // The inverse of EX[i] is EX[255 - i] because 3^255 = 1; copying it into bits 8..15
            // makes the four right shifts act as 8-bit rotations, and the byte cast keeps the low
            // eight bits. Example: i = 0 gives inverse 1, and 0x101 ^ 0x10 ^ 0x08 ^ 0x04 ^ 0x02 ^
            // 0x63 = 0x17c, so S[1] = 0x7c.
            for (int S0i = 0; S0i < 0xff; S0i++) {
                int S0j = EX[0xff - S0i];
                S0j |= S0j << 8;
                S[EX[S0i]] = (byte) ((S0j ^ (S0j >> 4) ^ (S0j >> 5) ^ (S0j >> 6) ^ (S0j >> 7) ^ 0x63));
            }

            for (int i = 0; i < 0x100; i++) {

                int S1i = S[i] & 0xFF;

                int S0j = (S1i << 1) ^ ((S1i >>> 7) * 0x11b);

                // Packs SubBytes plus one MixColumns column for byte i: 2s low, s in the middle
                // two bytes, 3s = s ^ 2s on top. For i = 0, s = 0x63, 2s = 0xc6 and 3s = 0xa5,
                // giving 0xa56363c6; TE1..TE3 are that word rotated left by 8, 16 and 24 bits so
                // each byte position has its own table.
                int SS = ((S1i ^ S0j) << 24 ^ S1i << 16 ^ S1i << 8 ^ S0j) & ~0;
                TE0[i] = SS;
                TE1[i] = SS << 8 | SS >>> -8;
                TE2[i] = SS << 16 | SS >>> -16;
                TE3[i] = SS << 24 | SS >>> -24;
            }

            // Doubles in the field each step: 1, 2, 4 up to 0x80, then 0x1b and 0x36 after
            // reduction by 0x11b.
            int rc = 1;
            for (int i = 0; i < 30; i++) {

                round_const[i] = rc;

                rc = rc << 1 ^ ((rc >>> 7) * 0x11b);
            }
        } catch (Exception th2) {
        }

        // The catch block writes bytes 8..11 only when the try throws, and the finally block
        // writes bytes 12..15 on every path.
        byte[] ENC_KEY = new byte[16];

        // copying from the empty seed always fails, so bytes 0..7 stay zero
        try {
            try {
                byte[] seed = emptyBytes(computeLong(constantLong()) ^ (keySeed - System.currentTimeMillis()) >> (63) & 1);

                System.arraycopy(seed, 0, ENC_KEY, 0, 8);

                ENC_KEY[16] = 64;
            } catch (Exception th3) {
                ENC_KEY[8] = (byte) 177;
                ENC_KEY[9] = (byte) 235;
                ENC_KEY[10] = (byte) 225;
                ENC_KEY[11] = 48;
            }
        } finally {
            ENC_KEY[12] = 51;
            ENC_KEY[13] = (byte) 238;
            ENC_KEY[14] = (byte) 182;
            ENC_KEY[15] = 64;
        }

        // Ten rounds for a four-word key need 44 round-key words, eleven groups of four.
        int ROUNDS = 4 + 6;
        int[] ENC = new int[(ROUNDS + 1) * 4];

        try {
            int i = 0;
            int j = 0;

            try {
                while (j < 16) {
                    // Packs bytes little-endian, byte j lowest; (i >> 2) * 4 + (i & 3) equals i,
                    // so the four words land in ENC[0..3].
                    ENC[(i >> 2) * 4 + (i & 3)] = ENC_KEY[j] & 0xFF | (ENC_KEY[j + 1] & 0xFF) << 8 | (ENC_KEY[j + 2] & 0xFF) << 16 | ENC_KEY[j + 3] << 24;
                    j += 4;
                    i++;
                }
            } catch (Exception th4) {
            }

            int j2 = ((ROUNDS + 1) << 2);
            // Each new word is the word four back XORed with the previous word; at each fourth
            // position the previous word is first rotated one byte, substituted through S and
            // XORed with a round constant. Example: i2 = 4 uses round_const[0] = 1 and i2 = 40
            // uses round_const[9] = 0x36, the last one read.
            for (int i2 = 4; i2 < j2; i2++) {
                int t = ENC[((i2 - 1) >> 2) * 4 + ((i2 - 1) & 3)];
                if (i2 % 4 == 0) {

                    t = loadWord(S, rotateRight(t, 8)) ^ round_const[i2 / 4 - 1];
                } else {
                    if (4 > 6) {
                        if (i2 % 4 == 4) {

                            t = loadWord(S, t);
                        }
                    }
                }
                ENC[(i2 >> 2) * 4 + (i2 & 3)] = ENC[((i2 - 4) >> 2) * 4 + ((i2 - 4) & 3)] ^ t;

            }
        } catch (Exception th5) {
        }

        // XORed with the caller hash in decryptString to form the first state block.
        int[] seed2 = new int[4];
        seed2[0] = -1097239943;
        seed2[1] = 755521437;
        seed2[2] = -1949295157;
        seed2[3] = -909513143;
        tables = new Object[]{S, TE0, TE1, TE2, TE3, ENC, seed2};
    }

    final static String decryptString(Object string) {

        // The check takes no lock, so threads that see null together each build tables and the
        // last assignment stays. The nested class stores into this same field, so whichever
        // initTables runs first supplies the tables read here.
        if (tables == null) {
            initTables();
        }

        // Element 2 is read as the frame of the method that called decryptString, so the keystream
        // follows the caller's class and method names.
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();

        // the keystream depends on the calling class and method
        int seed = (trace[2].getClassName() + trace[2].getMethodName()).hashCode();

        int[] SEED = (int[]) tables[6];

        // The same caller and seed words always give the same starting block and keystream, which
        // lets one XOR pass both encode and restore a string.
        int s0 = seed ^ SEED[0], s1 = seed ^ SEED[1], s2 = seed ^ SEED[2], s3 = seed ^ SEED[3];

        int[] ENC = (int[]) tables[5];
        int[] TE0 = (int[]) tables[1], TE1 = (int[]) tables[2], TE2 = (int[]) tables[3], TE3 = (int[]) tables[4];
        byte[] S = (byte[]) tables[0];

        char[] strChars = ((String) string).toCharArray();

        // If anything in the try throws, the flag makes the loop come round once, skip the work
        // and return the chars converted so far.
        boolean exceptionCaught = false;

        while (true) {

            if (!exceptionCaught) {
                try {
                    exceptionCaught = true;
                    int length = strChars.length;
                    int strIndex = 0;

                    while (strIndex < length) {
                        // every 8 chars the state is encrypted again to give the next keystream block
                        if (strIndex % 8 == 0) {
                            int t0 = 0, t1 = 0, t2 = 0, t3 = 0;

                            int r = 0;

                            //START ENCRYPT

                            t0 = s0 ^ ENC[0];
                            t1 = s1 ^ ENC[1];
                            t2 = s2 ^ ENC[2];
                            t3 = s3 ^ ENC[3];

                            //ENC_ROUNDS

                            for (r = 4; r < 36; r += 4) {
                                // Each pass runs two rounds of four T-table lookups, taking bytes
                                // from rotated state words for ShiftRows, XORed with four
                                // round-key words. r advances 4 inside and 4 in the for header, so
                                // passes start at 4, 12, 20 and 28 and leave r at 36.
                                int u0 = TE0[t0 & 0xFF] ^ TE1[(t1 >> 8) & 0xFF] ^ TE2[(t2 >> 16) & 0xFF] ^ TE3[(t3 >>> 24) & 0xFF] ^ ENC[r];
                                int u1 = TE0[t1 & 0xFF] ^ TE1[(t2 >> 8) & 0xFF] ^ TE2[(t3 >> 16) & 0xFF] ^ TE3[(t0 >>> 24) & 0xFF] ^ ENC[r + 1];
                                int u2 = TE0[t2 & 0xFF] ^ TE1[(t3 >> 8) & 0xFF] ^ TE2[(t0 >> 16) & 0xFF] ^ TE3[(t1 >>> 24) & 0xFF] ^ ENC[r + 2];
                                int u3 = TE0[t3 & 0xFF] ^ TE1[(t0 >> 8) & 0xFF] ^ TE2[(t1 >> 16) & 0xFF] ^ TE3[(t2 >>> 24) & 0xFF] ^ ENC[r + 3];
                                r += 4;

                                t0 = TE0[u0 & 0xFF] ^ TE1[(u1 >> 8) & 0xFF] ^ TE2[(u2 >> 16) & 0xFF] ^ TE3[(u3 >>> 24) & 0xFF] ^ ENC[r];
                                t1 = TE0[u1 & 0xFF] ^ TE1[(u2 >> 8) & 0xFF] ^ TE2[(u3 >> 16) & 0xFF] ^ TE3[(u0 >>> 24) & 0xFF] ^ ENC[r + 1];
                                t2 = TE0[u2 & 0xFF] ^ TE1[(u3 >> 8) & 0xFF] ^ TE2[(u0 >> 16) & 0xFF] ^ TE3[(u1 >>> 24) & 0xFF] ^ ENC[r + 2];
                                t3 = TE0[u3 & 0xFF] ^ TE1[(u0 >> 8) & 0xFF] ^ TE2[(u1 >> 16) & 0xFF] ^ TE3[(u2 >>> 24) & 0xFF] ^ ENC[r + 3];
                            }

                            // Round nine uses ENC[36..39].
                            int u0 = TE0[t0 & 0xFF] ^ TE1[(t1 >> 8) & 0xFF] ^ TE2[(t2 >> 16) & 0xFF] ^ TE3[(t3 >>> 24) & 0xFF] ^ ENC[r];
                            int u1 = TE0[t1 & 0xFF] ^ TE1[(t2 >> 8) & 0xFF] ^ TE2[(t3 >> 16) & 0xFF] ^ TE3[(t0 >>> 24) & 0xFF] ^ ENC[r + 1];
                            int u2 = TE0[t2 & 0xFF] ^ TE1[(t3 >> 8) & 0xFF] ^ TE2[(t0 >> 16) & 0xFF] ^ TE3[(t1 >>> 24) & 0xFF] ^ ENC[r + 2];
                            int u3 = TE0[t3 & 0xFF] ^ TE1[(t0 >> 8) & 0xFF] ^ TE2[(t1 >> 16) & 0xFF] ^ TE3[(t2 >>> 24) & 0xFF] ^ ENC[r + 3];
                            // r is now 40; the final round skips MixColumns, so it uses plain
                            // S-box bytes and ENC[40..43], and its output replaces s0..s3 as both
                            // the next keystream block and the next block to encrypt.
                            r += 4;

                            //LAST_ENC_ROUNDS

                            s0 = (S[u0 & 0xFF] & 0xFF) ^ ((S[(u1 >> 8) & 0xFF] & 0xFF) << 8) ^ ((S[(u2 >> 16) & 0xFF] & 0xFF) << 16) ^ (S[(u3 >>> 24) & 0xFF] << 24) ^ ENC[r + 0];
                            s1 = (S[u1 & 0xFF] & 0xFF) ^ ((S[(u2 >> 8) & 0xFF] & 0xFF) << 8) ^ ((S[(u3 >> 16) & 0xFF] & 0xFF) << 16) ^ (S[(u0 >>> 24) & 0xFF] << 24) ^ ENC[r + 1];
                            s2 = (S[u2 & 0xFF] & 0xFF) ^ ((S[(u3 >> 8) & 0xFF] & 0xFF) << 8) ^ ((S[(u0 >> 16) & 0xFF] & 0xFF) << 16) ^ (S[(u1 >>> 24) & 0xFF] << 24) ^ ENC[r + 2];
                            s3 = (S[u3 & 0xFF] & 0xFF) ^ ((S[(u0 >> 8) & 0xFF] & 0xFF) << 8) ^ ((S[(u1 >> 16) & 0xFF] & 0xFF) << 16) ^ (S[(u2 >>> 24) & 0xFF] << 24) ^ ENC[r + 3];

                            //END ENCRYPT


                        }

                        // Gives each char one attempt: if the XOR throws, the retry skips it and
                        // the index still advances.
                        boolean exceptionCaught3 = false;

                        while (true) {
                            if (!exceptionCaught3) {
                                try {
                                    exceptionCaught3 = true;

                                    // Each state word supplies two chars, its high 16 bits for the
                                    // even slot and its low 16 bits for the odd slot, the char
                                    // cast dropping bits above 15. Example: index 10 gives 10 % 8
                                    // = 2, the top half of s1 from the block built at index 8.
                                    switch (strIndex % 8) {
                                        case 0:
                                            strChars[strIndex] = (char) ((s0 >> 16) ^ strChars[strIndex]);
                                            break;
                                        case 1:
                                            strChars[strIndex] = (char) ((s0) ^ strChars[strIndex]);
                                            break;
                                        case 2:
                                            strChars[strIndex] = (char) ((s1 >> 16) ^ strChars[strIndex]);
                                            break;
                                        case 3:
                                            strChars[strIndex] = (char) ((s1) ^ strChars[strIndex]);
                                            break;
                                        case 4:
                                            strChars[strIndex] = (char) ((s2 >> 16) ^ strChars[strIndex]);
                                            break;
                                        case 5:
                                            strChars[strIndex] = (char) ((s2) ^ strChars[strIndex]);
                                            break;
                                        case 6:
                                            strChars[strIndex] = (char) ((s3 >> 16) ^ strChars[strIndex]);
                                            break;
                                        case 7:
                                            strChars[strIndex] = (char) ((s3) ^ strChars[strIndex]);
                                            break;
                                        default:
                                            break;
                                    }

                                } catch (Exception th3) {
                                    continue;
                                }
                            }
                            strIndex++;
                            break;
                        }
                    }
                } catch (Exception th2) {
                    continue;
                }
            }
            return new String(strChars);
        }
    }

    /**
     * The same keystream cipher built from all-zero key bytes.
     */
    private static final class ZeroKeyCipher {
        private static Object[] tables;

        /**
         * Same right rotation as the outer rotateRight with the OR halves swapped, which does not
         * change the result.
         */
        private static final int rotateRight(final int value, final int distance) {
            return value << -distance | value >>> distance;
        }

        /**
         * Same byte-wise S-box substitution as loadWord; indices are masked, so a 256-entry sbox
         * returns from the first expression.
         */
        private static final int subWord(final byte[] sbox, final int word) {
            final int fallback = sbox[10] << 16;
            try {
                return sbox[word & 0xFF] & 0xFF | (sbox[word >> 8 & 0xFF] & 0xFF) << 8 | (sbox[word >> 16 & 0xFF] & 0xFF) << 16
                        | sbox[word >> 24 & 0xFF] << 24;
            } catch (Throwable e) {
                try {
                    return sbox[word & 0x7F] >> 8;
                } catch (Throwable e2) {
                    return fallback;
                }
            }
        }

        private static final byte[] emptyBytes(final long value) {
            return new byte[]{};
        }

        /**
         * The result never depends on n, because the handler adds the second constant on every
         * call.
         */
        private static final long mixLong(final long n) {
            long result = 2560480039485030095L;
            try {
                // always divides by zero
                final long quotient = n / (n - n);
            } catch (Exception e) {
                result += 9089944847529834005L;
            }
            return result;
        }

        private static final long constantKey() {
            return -975225642250935249L;
        }

        /**
         * Builds the same kinds of tables as the outer initTables from this class's key bytes and
         * seed words, but assigns them to the outer tables field that both classes read.
         */
        private static final void initTables() {
            final int[] powers = new int[256];
            final byte[] sbox = new byte[256];
            final int[] table0 = new int[256];
            final int[] table1 = new int[256];
            final int[] table2 = new int[256];
            final int[] table3 = new int[256];
            final int[] roundConstants = new int[30];
            for (int value = 1, j = 0; j < 256; ++j) {
                powers[j] = value;
                // 283 is 0x11b, so this is the same multiply-by-3 step as in the outer table
                // build.
                value ^= value << 1 ^ (value >>> 7) * 283;
            }
            sbox[0] = 99;
            for (int k = 0; k < 255; ++k) {
                // The masks keep only the inverse byte before it is copied into bits 8..15.
                final int doubled = (0xFF & powers[255 - k]) | (0xFF & powers[255 - k]) << 8;
                sbox[powers[k]] = (byte)(doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
            }
            for (int l = 0; l < 256; ++l) {
                final int sValue = 0xFF & sbox[l];
                final int sDoubled = sValue << 1 ^ (sValue >>> 7) * 283;
                final int column = (sValue ^ sDoubled) << 24 ^ sValue << 16 ^ sValue << 8 ^ sDoubled;
                table0[l] = column;
                table1[l] = (column << 8 | column >>> -8);
                table2[l] = (column << 16 | column >>> -16);
                table3[l] = (column << 24 | column >>> -24);
            }
            int t = 1;
            for (int index = 0; index < 30; ++index) {
                roundConstants[index] = t;
                t = (t << 1 ^ (t >>> 7) * 283);
            }
            final byte[] key = new byte[16];
            // the copy from an empty array always throws, so the handlers fill the key
            try {
                System.arraycopy(emptyBytes(mixLong(constantKey()) ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 0x1L), 0, key, 0, 8);
                key[16] = 47;
            } catch (Exception e) {
                // placeholder key bytes
                key[8] = 0;
                key[9] = 0;
                key[10] = 0;
                key[11] = 0;
            } finally {
                // placeholder key bytes
                key[12] = 0;
                key[13] = 0;
                key[14] = 0;
                key[15] = 0;
            }
            final int keyWords = 4;
            final int rounds = keyWords + 6;
            final int[] roundKeys = new int[(rounds + 1) * 4];
            int wordIndex = 0;
            int byteIndex = 0;
            while (byteIndex < 16) {
                // Precedence makes this index ((wordIndex >> 2) * 4 + wordIndex) & 3, which equals
                // wordIndex for the four words written here.
                roundKeys[(wordIndex >> 2) * 4 + wordIndex & 3] = (0xFF & key[byteIndex]) | (0xFF & key[byteIndex + 1]) << 8 | (0xFF & key[byteIndex + 2]) << 16 | key[byteIndex + 3] << 24;
                byteIndex += 4;
                ++wordIndex;
            }
            // Parses as (rounds + 1) << 2, which is 44.
            final int totalWords = rounds + 1 << 2;
            for (int position = keyWords; position < totalWords; ++position) {
                int temp = roundKeys[position - 1];
                if (position % keyWords == 0) {
                    temp = (subWord(sbox, rotateRight(temp, 8)) ^ roundConstants[position / keyWords - 1]);
                }
                else if (keyWords > 6 && position % keyWords == 4) {
                    temp = subWord(sbox, temp);
                }
                roundKeys[position] = (roundKeys[position - keyWords] ^ temp);
            }
            final int[] seed = new int[4];
            seed[0] = -1849051558;
            seed[1] = -902032377;
            seed[2] = -840874487;
            seed[3] = -899090474;
            AesCipher.tables = new Object[]{sbox, table0, table1, table2, table3, roundKeys, seed};
        }

        /**
         * Same keystream transform as the outer decryptString but without retry flags, so any
         * exception propagates instead of returning partial output.
         */
        static final String decryptString(final Object o) {
            if (AesCipher.tables == null) {
                initTables();
            }
            // the counter depends on the calling class and method
            final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            final int hashCode = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
            final int[] seed = (int[]) AesCipher.tables[6];
            int block0 = hashCode ^ seed[0];
            int block1 = hashCode ^ seed[1];
            int block2 = hashCode ^ seed[2];
            int block3 = hashCode ^ seed[3];
            final int[] roundKeys = (int[]) AesCipher.tables[5];
            final int[] table0 = (int[]) AesCipher.tables[1];
            final int[] table1 = (int[]) AesCipher.tables[2];
            final int[] table2 = (int[]) AesCipher.tables[3];
            final int[] table3 = (int[]) AesCipher.tables[4];
            final byte[] sbox = (byte[]) AesCipher.tables[0];
            final char[] chars = ((String) o).toCharArray();
            for (int index = 0, length = chars.length; index < length; ++index) {
                if (index % 8 == 0) {
                    // encrypt the block that masks the next eight chars
                    int state0 = block0 ^ roundKeys[0];
                    int state1 = block1 ^ roundKeys[1];
                    int state2 = block2 ^ roundKeys[2];
                    int state3 = block3 ^ roundKeys[3];
                    int offset = 4;
                    // Two rounds per pass with offset advancing 4 between them, so passes start at
                    // 4, 12, 20 and 28 and offset ends at 36.
                    while (offset < 36) {
                        // state >>> 24 already lies in 0..255, so the top-byte lookups need no
                        // mask.
                        final int temp0 = table0[state0 & 0xFF] ^ table1[state1 >> 8 & 0xFF] ^ table2[state2 >> 16 & 0xFF] ^ table3[state3 >>> 24] ^ roundKeys[offset];
                        final int temp1 = table0[state1 & 0xFF] ^ table1[state2 >> 8 & 0xFF] ^ table2[state3 >> 16 & 0xFF] ^ table3[state0 >>> 24] ^ roundKeys[offset + 1];
                        final int temp2 = table0[state2 & 0xFF] ^ table1[state3 >> 8 & 0xFF] ^ table2[state0 >> 16 & 0xFF] ^ table3[state1 >>> 24] ^ roundKeys[offset + 2];
                        final int temp3 = table0[state3 & 0xFF] ^ table1[state0 >> 8 & 0xFF] ^ table2[state1 >> 16 & 0xFF] ^ table3[state2 >>> 24] ^ roundKeys[offset + 3];
                        offset += 4;
                        state0 = table0[temp0 & 0xFF] ^ table1[temp1 >> 8 & 0xFF] ^ table2[temp2 >> 16 & 0xFF] ^ table3[temp3 >>> 24] ^ roundKeys[offset];
                        state1 = table0[temp1 & 0xFF] ^ table1[temp2 >> 8 & 0xFF] ^ table2[temp3 >> 16 & 0xFF] ^ table3[temp0 >>> 24] ^ roundKeys[offset + 1];
                        state2 = table0[temp2 & 0xFF] ^ table1[temp3 >> 8 & 0xFF] ^ table2[temp0 >> 16 & 0xFF] ^ table3[temp1 >>> 24] ^ roundKeys[offset + 2];
                        state3 = table0[temp3 & 0xFF] ^ table1[temp0 >> 8 & 0xFF] ^ table2[temp1 >> 16 & 0xFF] ^ table3[temp2 >>> 24] ^ roundKeys[offset + 3];
                        offset += 4;
                    }
                    final int temp0 = table0[state0 & 0xFF] ^ table1[state1 >> 8 & 0xFF] ^ table2[state2 >> 16 & 0xFF] ^ table3[state3 >>> 24] ^ roundKeys[offset];
                    final int temp1 = table0[state1 & 0xFF] ^ table1[state2 >> 8 & 0xFF] ^ table2[state3 >> 16 & 0xFF] ^ table3[state0 >>> 24] ^ roundKeys[offset + 1];
                    final int temp2 = table0[state2 & 0xFF] ^ table1[state3 >> 8 & 0xFF] ^ table2[state0 >> 16 & 0xFF] ^ table3[state1 >>> 24] ^ roundKeys[offset + 2];
                    final int temp3 = table0[state3 & 0xFF] ^ table1[state0 >> 8 & 0xFF] ^ table2[state1 >> 16 & 0xFF] ^ table3[state2 >>> 24] ^ roundKeys[offset + 3];
                    offset += 4;
                    // Final round: plain S-box bytes with round keys 40..43, becoming the next
                    // keystream block.
                    block0 = sbox[temp0 & 0xFF] & 0xFF ^ (sbox[temp1 >> 8 & 0xFF] & 0xFF) << 8
                            ^ (sbox[temp2 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[temp3 >>> 24] << 24 ^ roundKeys[offset];
                    block1 = sbox[temp1 & 0xFF] & 0xFF ^ (sbox[temp2 >> 8 & 0xFF] & 0xFF) << 8
                            ^ (sbox[temp3 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[temp0 >>> 24] << 24 ^ roundKeys[offset + 1];
                    block2 = sbox[temp2 & 0xFF] & 0xFF ^ (sbox[temp3 >> 8 & 0xFF] & 0xFF) << 8
                            ^ (sbox[temp0 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[temp1 >>> 24] << 24 ^ roundKeys[offset + 2];
                    block3 = sbox[temp3 & 0xFF] & 0xFF ^ (sbox[temp0 >> 8 & 0xFF] & 0xFF) << 8
                            ^ (sbox[temp1 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[temp2 >>> 24] << 24 ^ roundKeys[offset + 3];
                }
                switch (index % 8) {
                    case 0:
                        chars[index] = (char) (block0 >> 16 ^ chars[index]);
                        break;
                    case 1:
                        chars[index] = (char) (block0 ^ chars[index]);
                        break;
                    case 2:
                        chars[index] = (char) (block1 >> 16 ^ chars[index]);
                        break;
                    case 3:
                        chars[index] = (char) (block1 ^ chars[index]);
                        break;
                    case 4:
                        chars[index] = (char) (block2 >> 16 ^ chars[index]);
                        break;
                    case 5:
                        chars[index] = (char) (block2 ^ chars[index]);
                        break;
                    case 6:
                        chars[index] = (char) (block3 >> 16 ^ chars[index]);
                        break;
                    case 7:
                        chars[index] = (char) (block3 ^ chars[index]);
                        break;
                    default:
                        break;
                }
            }
            return new String(chars);
        }
    }
}
