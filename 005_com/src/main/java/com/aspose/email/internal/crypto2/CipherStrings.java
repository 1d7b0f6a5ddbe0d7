/*
 * Transforms a string by XORing each char with a keystream from a ten-round AES-style block
 * cipher. On the first decryptString call, initTables builds the S-box, four round lookup tables,
 * round constants, a 44-word expanded key and a starting block, and stores them in the tables
 * array. decryptString mixes a hash of its caller's class and method names into that block and
 * encrypts it again and again. Each 16-bit char is XORed with half of a keystream word, so
 * applying it twice from the same caller returns the input.
 */
package com.aspose.email.internal.crypto2;

public class CipherStrings {
    /**
     * Index 0 holds the S-box bytes, 1 to 4 the round lookup tables, 5 the expanded key and 6 the
     * starting block words; it is null until initTables runs.
     */
    private static Object[] tables;

    /**
     * Rotates input right by n bits; with n = 8, 0x11223344 becomes 0x44112233, the byte rotation
     * the key schedule needs for words packed first byte lowest.
     */
    private static final int rotateRight(int input, int n) {
        int mixed = n + input >> 24;
        if (0 == 0) {
            return (input >>> n) | (input << -n);
        }
        return input + mixed;
    }

    /**
     * Sends each of the four bytes of word through the table; the 255 masks keep every index
     * inside a 256-entry table, and the top byte's sign extension is shifted out of the int.
     */
    private static final int subWord(byte[] table, int word) {
        int fallback = table[10] << 16;
        try {
            return (table[word & 255] & 255) | ((table[(word >> 8) & 255] & 255) << 8) | ((table[(word >> 16) & 255] & 255) << 16) | (table[(word >> 24) & 255] << 24);
        } catch (Throwable e) {
            try {
                return table[word & 127] >> 8;
            } catch (Throwable e2) {
                return fallback;
            }
        }
    }

    private static final byte[] emptyBytes(long n) {
        return new byte[0];
    }

    private static final long probeDivision(long volatileLong) {
        long testVal = 7208810363702696335L;
        try {
            // Division by zero, so the catch branch always runs
            long quotient = volatileLong / (volatileLong - volatileLong);
        } catch (Exception e) {
            testVal += -2093258528582879583L;
        }
        return testVal;
    }

    private static final long sentinelValue() {
        return 8692101577949639360L;
    }

    private static final void initTables() {
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] te0 = new int[256];
        int[] te1 = new int[256];
        int[] te2 = new int[256];
        int[] te3 = new int[256];
        int[] rcon = new int[30];
        long maxTime = Long.MAX_VALUE;
        // Fills powers with successive powers of 3 in GF(2^8) reduced by 283 (0x11B): each step
        // XORs p with 2p, so 1 becomes 3, then 5, then 15.
        int p = 1;
        for (int i = 0; i < 256; i++) {
            powers[i] = p;
            p ^= (p << 1) ^ ((p >>> 7) * 283);
        }
        // Zero has no inverse and is never a power of 3, so its entry is set directly to 0x63.
        sbox[0] = 99;
        try {
            for (int i = 0; i < 255; i++) {
                // Since 3 to the 255th is 1, powers[255 - i] is the field inverse of powers[i].
                int inverse = powers[255 - i];
                int p3 = inverse | (inverse << 8);
                // Doubling the byte into p3 lets right shifts of 4 to 7 act as left rotations by 4
                // to 1 within the low byte; for i = 0 the inverse is 1, p3 is 0x101, the XOR gives
                // 0x17C, and the cast leaves sbox[1] = 0x7C.
                sbox[powers[i]] = (byte) (p3 ^ ((p3 >> 4) ^ (p3 >> 5) ^ (p3 >> 6) ^ (p3 >> 7)) ^ 0x63);
            }
            for (int i = 0; i < 256; i++) {
                int s = sbox[i] & 255;
                // s2 is 2·s in the field; for s = 0x80 the shifted 0x100 is reduced with 283 to
                // 0x1B.
                int s2 = (s << 1) ^ ((s >>> 7) * 283);
                int word = (((s ^ s2) << 24) ^ (s << 16) ^ (s << 8) ^ s2) & ~0;
                // The word holds 2s, s, s and 3s from low byte to high, one column of the mixing
                // step.
                te0[i] = word;
                // Java masks int shift counts to five bits, so >>> -8 is >>> 24 and each table is
                // the one before rotated left by a byte, so one lookup serves each byte position.
                te1[i] = (word << 8) | (word >>> -8);
                te2[i] = (word << 16) | (word >>> -16);
                te3[i] = (word << 24) | (word >>> -24);
            }
            int rconValue = 1;
            for (int i = 0; i < 30; i++) {
                // Successive powers of 2 in the field, 1, 2, 4 up to 0x80, then 0x1B and 0x36;
                // only the first ten are read for a four-word key.
                rcon[i] = rconValue;
                rconValue = (rconValue << 1) ^ ((rconValue >>> 7) * 283);
            }
        } catch (Exception e) {
            // keep the tables filled so far
        }
        byte[] key = new byte[16];
        try {
            try {
                // emptyBytes returns no bytes, so this copy throws
                System.arraycopy(emptyBytes(probeDivision(sentinelValue()) ^ ((maxTime - System.currentTimeMillis()) >> 63 & 1L)), 0, key, 0, 8);
                key[16] = 0;
            } catch (Exception e) {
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
        int nK = 4;
        // A four-word key gives ten rounds and (10 + 1) · 4 = 44 schedule words.
        int nR = nK + 6;
        int[] expkey = new int[(nR + 1) * 4];
        try {
            int wordIndex = 0;
            int keyOff = 0;
            while (keyOff < 16) {
                try {
                    // Each word packs four key bytes with the first byte lowest.
                    expkey[((wordIndex >> 2) * 4 + wordIndex) & 3] = (key[keyOff] & 255) | ((key[keyOff + 1] & 255) << 8) | ((key[keyOff + 2] & 255) << 16) | (key[keyOff + 3] << 24);
                } catch (Exception e) {
                    break;
                }
                keyOff += 4;
                wordIndex++;
            }
            int total = (nR + 1) << 2;
            for (int i = nK; i < total; i++) {
                // The index arithmetic flattens to i - 1, as it does to i and i - nK below.
                int tmp = expkey[((i - 1) >> 2) * 4 + ((i - 1) & 3)];
                // Every fourth word is rotated, substituted and XORed with rcon[i / 4 - 1], so
                // word 4 uses rcon[0] and word 40 uses rcon[9].
                if (i % nK == 0) {
                    tmp = subWord(sbox, rotateRight(tmp, 8)) ^ rcon[i / nK - 1];
                } else if (nK > 6 && i % nK == 4) {
                    tmp = subWord(sbox, tmp);
                }
                expkey[(i >> 2) * 4 + (i & 3)] = expkey[((i - nK) >> 2) * 4 + ((i - nK) & 3)] ^ tmp;
            }
        } catch (Exception e) {
            // keep the schedule built so far
        }
        int[] kw = new int[4];
        // Starting block words; decryptString reads them into locals and never writes the array,
        // so every call starts from the same block.
        kw[0] = -2066820367;
        kw[1] = 1807472997;
        kw[2] = -5147915;
        kw[3] = 1178377632;
        tables = new Object[]{sbox, te0, te1, te2, te3, expkey, kw};
    }

    static final String decryptString(Object source) {
        if (tables == null) {
            initTables();
        }
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // The calling class and method seed the keystream
        int seed = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        int[] kw = (int[]) tables[6];
        int kw0 = seed ^ kw[0];
        int kw1 = seed ^ kw[1];
        int kw2 = seed ^ kw[2];
        int kw3 = seed ^ kw[3];
        int[] expKey = (int[]) tables[5];
        int[] te0 = (int[]) tables[1];
        int[] te1 = (int[]) tables[2];
        int[] te2 = (int[]) tables[3];
        int[] te3 = (int[]) tables[4];
        byte[] s = (byte[]) tables[0];
        // A source that is not a String fails the cast; toCharArray gives a copy, so the source
        // string itself is not changed.
        char[] data = ((String) source).toCharArray();
        try {
            int length = data.length;
            int i = 0;
            while (i < length) {
                // Each 128-bit block covers eight 16-bit chars, so a new block is made before
                // chars 0, 8, 16 and so on; it encrypts the previous block, not the text.
                if (i % 8 == 0) {
                    // Encrypt the running block to get keystream for the next 8 chars
                    int t0 = kw0 ^ expKey[0];
                    int t1 = kw1 ^ expKey[1];
                    int t2 = kw2 ^ expKey[2];
                    int t3 = kw3 ^ expKey[3];
                    int r;
                    // r takes 4, 12, 20 and 28, two rounds per pass, covering rounds one to eight
                    // and leaving r at 36.
                    for (r = 4; r < 36; r += 8) {
                        int a = te0[t0 & 255] ^ te1[(t1 >> 8) & 255] ^ te2[(t2 >> 16) & 255] ^ te3[t3 >>> 24] ^ expKey[r];
                        int b = te0[t1 & 255] ^ te1[(t2 >> 8) & 255] ^ te2[(t3 >> 16) & 255] ^ te3[t0 >>> 24] ^ expKey[r + 1];
                        int c = te0[t2 & 255] ^ te1[(t3 >> 8) & 255] ^ te2[(t0 >> 16) & 255] ^ te3[t1 >>> 24] ^ expKey[r + 2];
                        int d = te0[t3 & 255] ^ te1[(t0 >> 8) & 255] ^ te2[(t1 >> 16) & 255] ^ te3[t2 >>> 24] ^ expKey[r + 3];
                        int next = r + 4;
                        t0 = te0[a & 255] ^ te1[(b >> 8) & 255] ^ te2[(c >> 16) & 255] ^ te3[d >>> 24] ^ expKey[next];
                        t1 = te0[b & 255] ^ te1[(c >> 8) & 255] ^ te2[(d >> 16) & 255] ^ te3[a >>> 24] ^ expKey[next + 1];
                        t2 = te0[c & 255] ^ te1[(d >> 8) & 255] ^ te2[(a >> 16) & 255] ^ te3[b >>> 24] ^ expKey[next + 2];
                        t3 = te0[d & 255] ^ te1[(a >> 8) & 255] ^ te2[(b >> 16) & 255] ^ te3[c >>> 24] ^ expKey[next + 3];
                    }
                    int a = te0[t0 & 255] ^ te1[(t1 >> 8) & 255] ^ te2[(t2 >> 16) & 255] ^ te3[t3 >>> 24] ^ expKey[r];
                    int b = te0[t1 & 255] ^ te1[(t2 >> 8) & 255] ^ te2[(t3 >> 16) & 255] ^ te3[t0 >>> 24] ^ expKey[r + 1];
                    int c = te0[t2 & 255] ^ te1[(t3 >> 8) & 255] ^ te2[(t0 >> 16) & 255] ^ te3[t1 >>> 24] ^ expKey[r + 2];
                    int d = te0[t3 & 255] ^ te1[(t0 >> 8) & 255] ^ te2[(t1 >> 16) & 255] ^ te3[t2 >>> 24] ^ expKey[r + 3];
                    int last = r + 4;
                    // The last round substitutes through the S-box without the mixing tables and
                    // adds words 40 to 43; the result is both this block's keystream and the input
                    // to the next block.
                    kw0 = (s[a & 255] & 255) ^ ((s[(b >> 8) & 255] & 255) << 8) ^ ((s[(c >> 16) & 255] & 255) << 16) ^ (s[d >>> 24] << 24) ^ expKey[last + 0];
                    kw1 = (s[b & 255] & 255) ^ ((s[(c >> 8) & 255] & 255) << 8) ^ ((s[(d >> 16) & 255] & 255) << 16) ^ (s[a >>> 24] << 24) ^ expKey[last + 1];
                    kw2 = (s[c & 255] & 255) ^ ((s[(d >> 8) & 255] & 255) << 8) ^ ((s[(a >> 16) & 255] & 255) << 16) ^ (s[b >>> 24] << 24) ^ expKey[last + 2];
                    kw3 = (s[d & 255] & 255) ^ ((s[(a >> 8) & 255] & 255) << 8) ^ ((s[(b >> 16) & 255] & 255) << 16) ^ (s[c >>> 24] << 24) ^ expKey[last + 3];
                }
                try {
                    // Even positions take a word's high 16 bits and odd ones its low 16, since the
                    // char cast keeps only 16 bits: position 0 uses kw0 bits 16 to 31, position 1
                    // bits 0 to 15.
                    switch (i % 8) {
                        case 0:
                            data[i] = (char) ((kw0 >> 16) ^ data[i]);
                            break;
                        case 1:
                            data[i] = (char) (kw0 ^ data[i]);
                            break;
                        case 2:
                            data[i] = (char) ((kw1 >> 16) ^ data[i]);
                            break;
                        case 3:
                            data[i] = (char) (kw1 ^ data[i]);
                            break;
                        case 4:
                            data[i] = (char) ((kw2 >> 16) ^ data[i]);
                            break;
                        case 5:
                            data[i] = (char) (kw2 ^ data[i]);
                            break;
                        case 6:
                            data[i] = (char) ((kw3 >> 16) ^ data[i]);
                            break;
                        case 7:
                            data[i] = (char) (kw3 ^ data[i]);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // leave this char as it is
                }
                i++;
            }
        } catch (Exception e) {
            return new String(data);
        }
        return new String(data);
    }
}
