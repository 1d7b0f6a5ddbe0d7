/*
 * Transforms a string by XORing its characters with a keystream built from lookup tables that are
 * created once and kept in the static tables field. decrypt builds the tables on first use and
 * takes a starting state from the hash of the calling class and method names. It then passes that
 * state through the table rounds to produce keystream, with each output block covering eight
 * characters, two per 32-bit state word. Because the starting state comes from the stack trace,
 * the same input gives different output depending on which method calls decrypt.
 */
package com.aspose.email.internal.crypto;

public class ObfuscatedStrings {
    /**
     * Holds, in order, the substitution box, the four round tables, the expanded round keys and
     * the starting vector; it stays null until initTables runs, and decrypt reads the entries by
     * these fixed indexes.
     */
    private static Object[] tables;

    /**
     * Java takes a negative shift distance mod 32, so value << -distance supplies the bits shifted
     * out on the right; for distance 8, 0x11223344 becomes 0x44112233.
     */
    private static final int rotateRight(int value, int distance) {
        return value >>> distance | value << -distance;
    }

    /**
     * Passes each of the four bytes of word through sbox; the top byte is not masked before the
     * shift by 24, but that shift drops its sign-extended bits anyway.
     */
    private static final int subWord(byte[] sbox, int word) {
        return sbox[word & 255] & 255 | (sbox[word >> 8 & 255] & 255) << 8 | (sbox[word >> 16 & 255] & 255) << 16 | sbox[word >> 24 & 255] << 24;
    }

    private static final byte[] toBytes(long value) {
        return new byte[]{};
    }

    private static final long mix(long value) {
        long result = 5030916014920739705L;
        try {
            long quotient = value / (value - value);
        } catch (Exception e) {
            // the division always fails, so the offset is always added
            result += 4024069395883530925L;
        }
        return result;
    }

    private static final long seed() {
        return 3941698771285956448L;
    }

    private static final void initTables() {
        // powers[i] is the running value after i update steps, and the sbox loop below pairs
        // powers[i] with powers[255 - i].
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] table0 = new int[256];
        int[] table1 = new int[256];
        int[] table2 = new int[256];
        int[] table3 = new int[256];
        int[] roundConstants = new int[30];
        long maxValue = Long.MAX_VALUE;
        int power = 1;

        for (int i = 0; i < 256; ++i) {
            powers[i] = power;
            power ^= power << 1 ^ (power >>> 7) * 283;
        }

        // sbox[0] is set here, before the loop below fills entries at the indexes powers[i].
        sbox[0] = 99;

        for (int i = 0; i < 255; ++i) {
            int value = powers[255 - i];
            // Copying the byte into the second byte lets the right shifts by 4 to 7 act as
            // rotations of the low byte, and the byte cast keeps only those low eight bits.
            value |= value << 8;
            sbox[powers[i]] = (byte) (value ^ value >> 4 ^ value >> 5 ^ value >> 6 ^ value >> 7 ^ 99);
        }

        for (int i = 0; i < 256; ++i) {
            int value = sbox[i] & 255;
            // doubled is value shifted left once, with the constant XORed in when bit 7 of value
            // was set.
            int doubled = value << 1 ^ (value >>> 7 & 1) * 283;
            // Packs value XOR doubled, value, value and doubled into one word; table1 to table3
            // hold the same word rotated left by 8, 16 and 24 bits, so a round can look up each
            // state byte without extra shifts.
            int entry = ((value ^ doubled) << 24 ^ value << 16 ^ value << 8 ^ doubled) & -1;
            table0[i] = entry;
            table1[i] = entry << 8 | entry >>> -8;
            table2[i] = entry << 16 | entry >>> -16;
            table3[i] = entry << 24 | entry >>> -24;
        }

        int roundConstant = 1;

        for (int i = 0; i < 30; ++i) {
            // Each entry is the previous one doubled, using the same bit-7 reduction as the table
            // loop.
            roundConstants[i] = roundConstant;
            roundConstant = roundConstant << 1 ^ (roundConstant >>> 7 & 1) * 283;
        }

        byte[] key = new byte[16];

        try {
            try {
                System.arraycopy(toBytes(mix(seed()) ^ maxValue - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
                key[16] = 96;
            } catch (Exception e) {
                key[8] = 0;
                key[9] = 0;
                key[10] = 0;
                key[11] = 0;
            }
        } finally {
            // The finally block runs whether or not the copy above succeeds, so bytes 12 to 15 are
            // set on every path.
            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }

        // Four key words give ten rounds and (10 + 1) * 4 = 44 round-key words, which matches
        // totalWords below.
        int keyWords = 4;
        int rounds = keyWords + 6;
        int[] roundKeys = new int[(rounds + 1) * 4];
        int word = 0;
        int offset = 0;

        while (offset < 16) {
            // Loads the 16 key bytes little-endian into round-key words 0 to 3; for word 0 to 3
            // the index expression works out to word itself.
            roundKeys[(word >> 2) * 4 + word & 3] = key[offset] & 255 | (key[offset + 1] & 255) << 8 | (key[offset + 2] & 255) << 16 | key[offset + 3] << 24;
            offset += 4;
            ++word;
        }

        int totalWords = rounds + 1 << 2;

        for (int i = keyWords; i < totalWords; ++i) {
            // Each new word is the word keyWords back, XORed with the previous word; on every
            // fourth index that previous word is first rotated, substituted through sbox and XORed
            // with a round constant.
            int temp = roundKeys[(i - 1 >> 2) * 4 + (i - 1 & 3)];
            if (i % keyWords == 0) {
                temp = subWord(sbox, rotateRight(temp, 8)) ^ roundConstants[i / keyWords - 1];
            } else if (keyWords > 6 && i % keyWords == 4) {
                temp = subWord(sbox, temp);
            }

            roundKeys[(i >> 2) * 4 + (i & 3)] = roundKeys[(i - keyWords >> 2) * 4 + (i - keyWords & 3)] ^ temp;
        }

        int[] iv = new int[]{0, 0, 0, 0};
        tables = new Object[]{sbox, table0, table1, table2, table3, roundKeys, iv};
    }

    /**
     * The cast requires o to be a String; for a fixed caller the transform is its own inverse,
     * because each character is only XORed with keystream.
     */
    static final String decrypt(Object o) {
        if (tables == null) {
            initTables();
        }

        // the keystream depends on the calling class and method
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // In the usual stack layout trace[0] is getStackTrace and trace[1] is decrypt, so trace[2]
        // is the caller; moving a call into a helper method changes the nonce and therefore the
        // output.
        String caller = trace[2].getClassName() + trace[2].getMethodName();
        int nonce = caller.hashCode();
        int[] iv = (int[]) tables[6];

        int v0 = nonce ^ iv[0];
        int v1 = nonce ^ iv[1];
        int v2 = nonce ^ iv[2];
        int v3 = nonce ^ iv[3];

        int[] rk = (int[]) tables[5];

        int[] t0 = (int[]) tables[1];
        int[] t1 = (int[]) tables[2];
        int[] t2 = (int[]) tables[3];
        int[] t3 = (int[]) tables[4];

        byte[] s = (byte[]) tables[0];

        char[] data = ((String) o).toCharArray();

        try {
            int length = data.length;

            for (int index = 0; index < length; ++index) {
                // The block output overwrites v0 to v3, so each block feeds the next and character
                // 8 depends on the output of the first block.
                if (index % 8 == 0) {
                    // encrypt the running state to get the next eight keystream characters
                    int a0 = v0 ^ rk[0];
                    int a1 = v1 ^ rk[1];
                    int a2 = v2 ^ rk[2];
                    int a3 = v3 ^ rk[3];
                    int round;

                    // Each pass applies two table rounds using eight round-key words; passes at 4,
                    // 12, 20 and 28 give eight rounds, which leaves round at 36 for one more table
                    // round and a final sbox-only round at 40.
                    for (round = 4; round < 36; round += 8) {
                        int b0 = t0[a0 & 255] ^ t1[a1 >> 8 & 255] ^ t2[a2 >> 16 & 255] ^ t3[a3 >>> 24] ^ rk[round];
                        int b1 = t0[a1 & 255] ^ t1[a2 >> 8 & 255] ^ t2[a3 >> 16 & 255] ^ t3[a0 >>> 24] ^ rk[round + 1];
                        int b2 = t0[a2 & 255] ^ t1[a3 >> 8 & 255] ^ t2[a0 >> 16 & 255] ^ t3[a1 >>> 24] ^ rk[round + 2];
                        int b3 = t0[a3 & 255] ^ t1[a0 >> 8 & 255] ^ t2[a1 >> 16 & 255] ^ t3[a2 >>> 24] ^ rk[round + 3];
                        a0 = t0[b0 & 255] ^ t1[b1 >> 8 & 255] ^ t2[b2 >> 16 & 255] ^ t3[b3 >>> 24] ^ rk[round + 4];
                        a1 = t0[b1 & 255] ^ t1[b2 >> 8 & 255] ^ t2[b3 >> 16 & 255] ^ t3[b0 >>> 24] ^ rk[round + 5];
                        a2 = t0[b2 & 255] ^ t1[b3 >> 8 & 255] ^ t2[b0 >> 16 & 255] ^ t3[b1 >>> 24] ^ rk[round + 6];
                        a3 = t0[b3 & 255] ^ t1[b0 >> 8 & 255] ^ t2[b1 >> 16 & 255] ^ t3[b2 >>> 24] ^ rk[round + 7];
                    }

                    int b0 = t0[a0 & 255] ^ t1[a1 >> 8 & 255] ^ t2[a2 >> 16 & 255] ^ t3[a3 >>> 24] ^ rk[round];
                    int b1 = t0[a1 & 255] ^ t1[a2 >> 8 & 255] ^ t2[a3 >> 16 & 255] ^ t3[a0 >>> 24] ^ rk[round + 1];
                    int b2 = t0[a2 & 255] ^ t1[a3 >> 8 & 255] ^ t2[a0 >> 16 & 255] ^ t3[a1 >>> 24] ^ rk[round + 2];
                    int b3 = t0[a3 & 255] ^ t1[a0 >> 8 & 255] ^ t2[a1 >> 16 & 255] ^ t3[a2 >>> 24] ^ rk[round + 3];
                    int last = round + 4;
                    // The last round substitutes through sbox without the mixing tables, and as in
                    // subWord the shift by 24 drops the sign bits of the top byte.
                    v0 = s[b0 & 255] & 255 ^ (s[b1 >> 8 & 255] & 255) << 8 ^ (s[b2 >> 16 & 255] & 255) << 16 ^ s[b3 >>> 24] << 24 ^ rk[last + 0];
                    v1 = s[b1 & 255] & 255 ^ (s[b2 >> 8 & 255] & 255) << 8 ^ (s[b3 >> 16 & 255] & 255) << 16 ^ s[b0 >>> 24] << 24 ^ rk[last + 1];
                    v2 = s[b2 & 255] & 255 ^ (s[b3 >> 8 & 255] & 255) << 8 ^ (s[b0 >> 16 & 255] & 255) << 16 ^ s[b1 >>> 24] << 24 ^ rk[last + 2];
                    v3 = s[b3 & 255] & 255 ^ (s[b0 >> 8 & 255] & 255) << 8 ^ (s[b1 >> 16 & 255] & 255) << 16 ^ s[b2 >>> 24] << 24 ^ rk[last + 3];
                }

                // Each state word yields two 16-bit masks, upper half first: with v0 = 0x12345678,
                // character 0 is XORed with 0x1234 and character 1 with 0x5678.
                switch (index % 8) {
                    case 0:
                        data[index] = (char)(data[index] ^ v0 >> 16);
                        break;
                    case 1:
                        data[index] = (char)(data[index] ^ v0);
                        break;
                    case 2:
                        data[index] = (char)(data[index] ^ v1 >> 16);
                        break;
                    case 3:
                        data[index] = (char)(data[index] ^ v1);
                        break;
                    case 4:
                        data[index] = (char)(data[index] ^ v2 >> 16);
                        break;
                    case 5:
                        data[index] = (char)(data[index] ^ v2);
                        break;
                    case 6:
                        data[index] = (char)(data[index] ^ v3 >> 16);
                        break;
                    case 7:
                        data[index] = (char)(data[index] ^ v3);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // keep the characters decoded so far
        }

        // A new String is built from the modified character copy, so the argument string itself is
        // left as it was.
        return new String(data);
    }
}
