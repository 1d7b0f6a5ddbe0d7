/*
 * Turns a protected string back into plain text by XORing its chars with a keystream made by
 * 128-bit AES block encryption. On first use, initTables builds the S-box, four round lookup
 * tables, the expanded key and a four-word nonce, and stores them in the shared tables array.
 * decrypt then seeds a block from the hash of its caller's class and method name, encrypts it, and
 * encrypts the result again after every eight chars. XOR is its own inverse, so the same routine
 * maps text both ways as long as both runs start from the same calling method.
 */
package com.aspose.email.system.exceptions;

/**
 * Decodes protected string literals with an AES-based keystream that is seeded
 * from the calling class and method.
 */
public class StringDecryptor {
    /**
     * Filled by initTables and read by decrypt, which calls initTables while this is null. Index 0
     * is the S-box, 1 to 4 are the round lookup tables, 5 holds the 44 round-key words and 6 the
     * four nonce words.
     */
    private static Object[] tables;

    /**
     * Rotates value right through an unsigned right shift and a left shift by -distance, which
     * Java masks to 32 minus distance. For example, 0x11223344 rotated by 8 gives 0x44112233. Key
     * expansion calls it with 8, which moves the low byte to the top of a word packed low byte
     * first.
     */
    private static final int rotateRight(int value, int distance) {
        int spare = 0;
        int original = value;
        int result = distance;
        int mixed = result + original >> 24;
        if (0 == 0) {
            int counter = 3;
            result = value >>> distance | value << -distance;
        } else {
            Object unusedRef = null;
            int counter = 0;
            if (counter == 0) {
                counter++;
                result = original + mixed;
            } else {
                Object otherRef = null;
            }
        }
        return result;
    }

    /**
     * Passes each of the four bytes of word through the S-box and keeps each result in its byte
     * position. For example, word 0x00000001 becomes sbox[1] in the low byte and sbox[0] in each
     * of the three upper bytes.
     */
    private static final int subWord(byte[] sbox, int word) {
        int spare = 0;
        int result = sbox[10] << 16;
        int attempt = 0;
        Throwable failure = null;
        while (true) {
            if (attempt != 0) {
                Throwable previous = failure;
                int retry = 0;
                Throwable retryFailure = null;
                while (retry == 0) {
                    try {
                        retry = 2;
                        return sbox[word & 0x7f] >> 8;
                    } catch (Throwable t) {
                        retryFailure = t;
                    }
                }
                Throwable lastFailure = retryFailure;
                return result;
            }
            try {
                attempt = 3;
                // The top byte needs no 0xff mask, because shifting left by 24 pushes its
                // sign-extended bits out of the int.
                result = sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8 | (sbox[word >> 16 & 0xff] & 0xff) << 16
                        | sbox[word >> 24 & 0xff] << 24;
                return result;
            } catch (Throwable t) {
                failure = t;
            }
        }
    }

    /**
     * Ignores seed and returns a new zero-length array.
     */
    private static final byte[] emptyBytes(long seed) {
        return new byte[]{};
    }

    /**
     * The result does not depend on seed. original equals seed, so dividing by seed - original
     * throws ArithmeticException. The catch records it, and the next pass adds the second constant
     * to the first and returns the sum.
     */
    private static final long computeMask(long seed) {
        int spare = 0;
        long original = seed;
        long mask = -8844092738156305977L;
        long shifted = mask + original >> 24;
        int attempt = 0;
        java.lang.Exception failure = null;
        while (true) {
            if (attempt != 0) {
                java.lang.Exception previous = failure;
                int step = 0;
                if (step == 0) {
                    step += 3;
                    mask += -4590604595096210924L;
                } else {
                    Object unusedRef = null;
                }
                return mask;
            }
            try {
                attempt++;
                long quotient = seed / (seed - original);
            } catch (java.lang.Exception e) {
                failure = e;
                continue;
            }
            return mask;
        }
    }

    private static final long getSeed() {
        return -671028345688917173L;
    }

    // Builds the S-box, lookup tables, round constants and expanded key.
    private static final void initTables() {
        int spare = 0;
        int spareCount = 0;
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] table0 = new int[256];
        int[] table1 = new int[256];
        int[] table2 = new int[256];
        int[] table3 = new int[256];
        int[] roundConstants = new int[30];
        long limit = Long.MAX_VALUE;
        // powers[i] becomes 3 to the power i in GF(2^8). power ^ xtime(power), where doubling is
        // reduced by 283 (0x11B), multiplies by 3, giving 1, 3, 5, 15, 17 and so on. Because 3 is
        // a generator, the sequence visits every nonzero byte once in 255 steps.
        int power = 1;
        for (int index = 0; index < 256; index++) {
            powers[index] = power;
            power ^= power << 1 ^ (power >>> 7) * 283;
        }
        // Zero has no multiplicative inverse, so its entry is set directly to the affine constant
        // 0x63 (99). The loop below fills the other 255 entries.
        sbox[0] = 99;
        int attempt = 0;
        java.lang.Exception failure = null;
        // Runs the table-building try once. If it throws, the catch records the exception, and the
        // attempt check then leaves the loop with the tables only partly filled.
        while (true) {
            if (attempt != 0) {
                java.lang.Exception previous = failure;
                break;
            }
            try {
                attempt = 1;
                for (int index = 0; index < 255; index++) {
                    // The inverse of 3^index is 3^(255-index) because the powers repeat every 255
                    // steps. For index 0 this reads powers[255], which equals powers[0] = 1.
                    int inverse = powers[255 - index];
                    // Copying the byte into bits 8 to 15 makes the right shifts by 4 to 7 act as
                    // left rotations by 4 to 1 of the low byte. XORing the byte, those rotations
                    // and 0x63 gives the AES affine transform, and the byte cast keeps the low
                    // eight bits.
                    int doubled = inverse | inverse << 8;
                    sbox[powers[index]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
                }
                for (int index = 0; index < 256; index++) {
                    int value = sbox[index] & 0xff;
                    // The top bit decides whether 283 is XORed in, which clears bit 8 and keeps
                    // the doubled value below 256.
                    int times2 = value << 1 ^ (value >>> 7) * 283;
                    // Packs one MixColumns column, low byte first, as 2s, s, s, 3s, where 3s is
                    // value ^ times2. table1 to table3 hold the same word rotated left by 8, 16
                    // and 24 bits, so each round needs only lookups and XORs.
                    int column = ((value ^ times2) << 24 ^ value << 16 ^ value << 8 ^ times2) & ~0;
                    table0[index] = column;
                    table1[index] = column << 8 | column >>> -8;
                    table2[index] = column << 16 | column >>> -16;
                    table3[index] = column << 24 | column >>> -24;
                }
                int constant = 1;
                // Constants double in GF(2^8) from 1: 1, 2, 4 and so on up to 128, then 27, 54 and
                // so on. Thirty are built, but with four key words the expansion reads only the
                // first ten.
                for (int index = 0; index < 30; index++) {
                    roundConstants[index] = constant;
                    constant = constant << 1 ^ (constant >>> 7) * 283;
                }
            } catch (java.lang.Exception e) {
                failure = e;
                continue;
            }
            break;
        }
        byte[] key = new byte[16];
        int keyAttempt = 0;
        java.lang.Exception keyFailure = null;
        // The first pass copies eight bytes from emptyBytes into the start of key. If that throws,
        // the catch records it and the next pass clears bytes 8 to 11 and leaves. The finally
        // clears bytes 12 to 15 on every exit.
        try {
            while (true) {
                if (keyAttempt != 0) {
                    java.lang.Exception previous = keyFailure;
                    java.lang.Exception cause = previous;
                    key[8] = 0;
                    key[9] = 0;
                    key[10] = 0;
                    key[11] = 0;
                    break;
                }
                try {
                    keyAttempt = 1;
                    System.arraycopy(emptyBytes(computeMask(getSeed()) ^ limit - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
                    key[16] = 75;
                    break;
                } catch (java.lang.Exception e) {
                    keyFailure = e;
                }
            }
        } finally {
            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }
        int keyWords = 4;
        // Four 32-bit key words give the AES-128 shape: 10 rounds and (10 + 1) * 4 = 44 round-key
        // words, which decrypt reads as indices 0 to 43.
        int rounds = keyWords + 6;
        int[] roundKeys = new int[(rounds + 1) * 4];
        int expandAttempt = 0;
        java.lang.Exception expandFailure = null;
        expand: while (true) {
            if (expandAttempt != 0) {
                java.lang.Exception previous = expandFailure;
                break;
            }
            int wordIndex;
            int byteIndex;
            try {
                expandAttempt++;
                wordIndex = 0;
                byteIndex = 0;
            } catch (java.lang.Exception e) {
                expandFailure = e;
                continue;
            }
            // Each pass through the load loop resets loadAttempt and packs the next four key bytes
            // into one word, low byte first. Once byteIndex reaches 16, that pass falls through to
            // the expansion and leaves with break load.
            load: while (true) {
                int loadAttempt = 0;
                java.lang.Exception loadFailure = null;
                try {
                    while (true) {
                        if (loadAttempt == 0) {
                            try {
                                loadAttempt = 2;
                                if (byteIndex < 16) {
                                    roundKeys[(wordIndex >> 2) * 4 + wordIndex & 3] = key[byteIndex] & 0xff | (key[byteIndex + 1] & 0xff) << 8
                                            | (key[byteIndex + 2] & 0xff) << 16 | key[byteIndex + 3] << 24;
                                    byteIndex += 4;
                                    wordIndex++;
                                    break;
                                }
                            } catch (java.lang.Exception e) {
                                loadFailure = e;
                                continue;
                            }
                        } else {
                            java.lang.Exception previous = loadFailure;
                        }
                        // total is (10 + 1) << 2 = 44, so words 4 to 43 are derived from earlier
                        // ones.
                        int total = rounds + 1 << 2;
                        for (int index = keyWords; index < total; index++) {
                            // (i >> 2) * 4 + (i & 3) equals i for any non-negative i, so the words
                            // lie in plain order in the flat array.
                            int temp = roundKeys[(index - 1 >> 2) * 4 + (index - 1 & 3)];
                            // At each multiple of four, temp is rotated, substituted and XORed
                            // with a round constant. Index 4 uses roundConstants[0] = 1, and index
                            // 40 uses roundConstants[9].
                            if (index % keyWords == 0) {
                                temp = subWord(sbox, rotateRight(temp, 8)) ^ roundConstants[index / keyWords - 1];
                            } else if (keyWords > 6 && index % keyWords == 4) {
                                temp = subWord(sbox, temp);
                            }
                            // Each new word is the word four places back XORed with temp. For
                            // example, word 5 = word 1 ^ word 4.
                            roundKeys[(index >> 2) * 4 + (index & 3)] = roundKeys[(index - keyWords >> 2) * 4 + (index - keyWords & 3)] ^ temp;
                        }
                        break load;
                    }
                } catch (java.lang.Exception e) {
                    expandFailure = e;
                    continue expand;
                }
            }
            break;
        }
        int[] nonce = new int[4];
        nonce[0] = 0;
        nonce[1] = 0;
        nonce[2] = 0;
        nonce[3] = 0;
        Object[] result = new Object[7];
        result[0] = sbox;
        result[1] = table0;
        result[2] = table1;
        result[3] = table2;
        result[4] = table3;
        result[5] = roundKeys;
        result[6] = nonce;
        tables = result;
    }

    /**
     * Returns a new String of the same length holding the chars of encrypted XORed with the
     * keystream, so an empty input gives an empty string. An argument that is not a String throws
     * ClassCastException, and null throws NullPointerException at toCharArray.
     */
    static final String decrypt(Object encrypted) {
        int spare = 0;
        int spareCount = 0;
        if (tables == null) {
            initTables();
        }
        // Frame 0 is getStackTrace and frame 1 is decrypt itself, so frame 2 is the method that
        // called decrypt. Hashing its class name joined to its method name means the same input
        // yields different output in different calling methods. A constructor caller is hashed
        // with the method name <init>.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        int hashCode = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        int[] nonce = (int[]) tables[6];
        int block0 = hashCode ^ nonce[0];
        int block1 = hashCode ^ nonce[1];
        int block2 = hashCode ^ nonce[2];
        int block3 = hashCode ^ nonce[3];
        int[] roundKeys = (int[]) tables[5];
        int[] table0 = (int[]) tables[1];
        int[] table1 = (int[]) tables[2];
        int[] table2 = (int[]) tables[3];
        int[] table3 = (int[]) tables[4];
        byte[] sbox = (byte[]) tables[0];
        char[] chars = ((String) encrypted).toCharArray();
        int attempt = 0;
        java.lang.Exception failure = null;
        while (true) {
            if (attempt == 0) {
                try {
                    attempt++;
                    int length = chars.length;
                    int index = 0;
                    // A length that is not a multiple of eight uses only the leading part of the
                    // last block. For 10 chars, the second block supplies just block0, for chars 8
                    // and 9.
                    while (index < length) {
                        // Every eight chars the running block is encrypted again to give fresh keystream.
                        if (index % 8 == 0) {
                            int pad0 = 0;
                            int pad1 = 0;
                            int pad2 = 0;
                            int pad3 = 0;
                            // XORing with round-key words 0 to 3 starts the 10-round encryption of
                            // the current block.
                            int s0 = block0 ^ roundKeys[0];
                            int s1 = block1 ^ roundKeys[1];
                            int s2 = block2 ^ roundKeys[2];
                            int s3 = block3 ^ roundKeys[3];
                            int round;
                            int nextRound;
                            // Each pass runs two full rounds: first into t0..t3 with keys at
                            // round, then back into s0..s3 with keys at round + 4. round takes 4,
                            // 12, 20 and 28, so the loop runs eight rounds and leaves round at 36.
                            for (round = 4; round < 36; round = nextRound + 4) {
                                // Output word i takes byte 0 of state word i, byte 1 of word i+1,
                                // byte 2 of word i+2 and byte 3 of word i+3, with indices mod 4.
                                // That selection is ShiftRows, and the four table lookups fold in
                                // SubBytes and MixColumns.
                                int t0 = table0[s0 & 0xff] ^ table1[s1 >> 8 & 0xff] ^ table2[s2 >> 16 & 0xff]
                                        ^ table3[s3 >>> 24] ^ roundKeys[round];
                                int t1 = table0[s1 & 0xff] ^ table1[s2 >> 8 & 0xff] ^ table2[s3 >> 16 & 0xff]
                                        ^ table3[s0 >>> 24] ^ roundKeys[round + 1];
                                int t2 = table0[s2 & 0xff] ^ table1[s3 >> 8 & 0xff] ^ table2[s0 >> 16 & 0xff]
                                        ^ table3[s1 >>> 24] ^ roundKeys[round + 2];
                                int t3 = table0[s3 & 0xff] ^ table1[s0 >> 8 & 0xff] ^ table2[s1 >> 16 & 0xff]
                                        ^ table3[s2 >>> 24] ^ roundKeys[round + 3];
                                nextRound = round + 4;
                                s0 = table0[t0 & 0xff] ^ table1[t1 >> 8 & 0xff] ^ table2[t2 >> 16 & 0xff] ^ table3[t3 >>> 24]
                                        ^ roundKeys[nextRound];
                                s1 = table0[t1 & 0xff] ^ table1[t2 >> 8 & 0xff] ^ table2[t3 >> 16 & 0xff] ^ table3[t0 >>> 24]
                                        ^ roundKeys[nextRound + 1];
                                s2 = table0[t2 & 0xff] ^ table1[t3 >> 8 & 0xff] ^ table2[t0 >> 16 & 0xff] ^ table3[t1 >>> 24]
                                        ^ roundKeys[nextRound + 2];
                                s3 = table0[t3 & 0xff] ^ table1[t0 >> 8 & 0xff] ^ table2[t1 >> 16 & 0xff] ^ table3[t2 >>> 24]
                                        ^ roundKeys[nextRound + 3];
                            }
                            // The ninth round runs outside the loop, with round-key words 36 to
                            // 39.
                            int t0 = table0[s0 & 0xff] ^ table1[s1 >> 8 & 0xff] ^ table2[s2 >> 16 & 0xff] ^ table3[s3 >>> 24]
                                    ^ roundKeys[round];
                            int t1 = table0[s1 & 0xff] ^ table1[s2 >> 8 & 0xff] ^ table2[s3 >> 16 & 0xff] ^ table3[s0 >>> 24]
                                    ^ roundKeys[round + 1];
                            int t2 = table0[s2 & 0xff] ^ table1[s3 >> 8 & 0xff] ^ table2[s0 >> 16 & 0xff] ^ table3[s1 >>> 24]
                                    ^ roundKeys[round + 2];
                            int t3 = table0[s3 & 0xff] ^ table1[s0 >> 8 & 0xff] ^ table2[s1 >> 16 & 0xff] ^ table3[s2 >>> 24]
                                    ^ roundKeys[round + 3];
                            int last = round + 4;
                            // The tenth round has no MixColumns, so it uses plain S-box lookups
                            // with the same byte selection and round-key words 40 to 43. Its
                            // results replace block0..block3.
                            block0 = sbox[t0 & 0xff] & 0xff ^ (sbox[t1 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[t2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t3 >>> 24] << 24 ^ roundKeys[last + 0];
                            block1 = sbox[t1 & 0xff] & 0xff ^ (sbox[t2 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[t3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t0 >>> 24] << 24 ^ roundKeys[last + 1];
                            block2 = sbox[t2 & 0xff] & 0xff ^ (sbox[t3 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[t0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t1 >>> 24] << 24 ^ roundKeys[last + 2];
                            block3 = sbox[t3 & 0xff] & 0xff ^ (sbox[t0 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[t1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t2 >>> 24] << 24 ^ roundKeys[last + 3];
                        }
                        int xorAttempt = 0;
                        java.lang.Exception xorFailure = null;
                        while (true) {
                            if (xorAttempt == 0) {
                                try {
                                    xorAttempt = 1;
                                    // Each block word covers two chars: the even position takes
                                    // the high 16 bits and the odd position the low 16 bits, which
                                    // the char cast keeps. For example, with block0 = 0x12345678,
                                    // char 0 is XORed with 0x1234 and char 1 with 0x5678.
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
                                } catch (java.lang.Exception e) {
                                    xorFailure = e;
                                    continue;
                                }
                            } else {
                                java.lang.Exception previous = xorFailure;
                            }
                            // index advances only here, after the char at index has been XORed, so
                            // a new block is made exactly at positions 0, 8, 16 and so on.
                            index++;
                            break;
                        }
                    }
                } catch (java.lang.Exception e) {
                    failure = e;
                    continue;
                }
            } else {
                java.lang.Exception previous = failure;
            }
            return new String(chars);
        }
    }
}
