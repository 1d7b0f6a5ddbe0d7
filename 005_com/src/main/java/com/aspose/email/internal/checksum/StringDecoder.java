/*
 * Recovers a string by XORing each char with a keystream made by repeatedly encrypting a 128-bit
 * state with table-driven AES-128. initTables runs on the first decodeString call and stores the
 * S-box, four round tables, the expanded key and a four-word seed in the shared tables array.
 * decodeString starts the state from the hash of its caller's class and method name XORed with the
 * seed. It encrypts the state before each group of eight chars and uses one 16-bit half of a state
 * word per char.
 */
package com.aspose.email.internal.checksum;

public class StringDecoder {

    /**
     * Slots 0 to 6 hold the S-box, the four round tables, the 44 round-key words and the seed, and
     * decodeString reads them by those positions.
     */
    private static Object[] tables;

    private static final int rotateRight(final int val, final int rVal) {
        // Java masks int shift counts to five bits, so val << -rVal is val << (32 - rVal). For
        // rVal 8, 0x11223344 becomes 0x44112233.
        return (val << -rVal) | (val >>> rVal);
    }

    private static final int substituteWord(final byte[] sBox, final int val) {
        // Passes each of the four bytes of val through sBox in place. The top byte is not masked,
        // but shifting it left by 24 drops its sign bits.
        return (((sBox[val & 0xFF] & 0xFF) | (sBox[(val >> 8) & 0xFF] & 0xFF) <<
            8 | (sBox[(val >> 16) & 0xFF] & 0xFF) <<
            16) | sBox[(val >> 24) & 0xFF] << 24);
    }

    private static final byte[] toByteArray(final long arByte) {
        return new byte[]{};
    }

    private static final long deriveLong(final long seed) {
        long result = -7671817570275703355L;
        try {
            long quotient = seed / (seed - seed);
        } catch (Exception x) {
            result += 4724956787000705344L;
        }
        return result;
    }

    private static final long getKeyMaterial() {
        return 4701704880224355366L;
    }

    // Builds the S-box, the round lookup tables and the expanded round keys.
    private static final void initTables() {
        final int rConLength = 30;
        final int tableLength = 256;
        final int[] powers = new int[tableLength];
        final byte[] arESBox = new byte[tableLength];
        final int[] table0 = new int[tableLength];
        final int[] table1 = new int[tableLength];
        final int[] table2 = new int[tableLength];
        final int[] table3 = new int[tableLength];
        final int[] rCon = new int[rConLength];
        final byte shift = 8;
        final long maxTime = 0x7fffffffffffffffL;
        int power = 1;
        for (int i = 0; i < tableLength; ++i) {
            powers[i] = power;
            // Multiplies by 3 in GF(2^8): 283 (0x11B) cancels bit 8 when bit 7 was set. powers[i]
            // is 3 to the i, so the sequence runs 1, 3, 5, 15 and covers all 255 nonzero bytes.
            power = (power ^ (power << 1) ^ (power >>> 7) * 283);
        }
        arESBox[0] = 99;
        try {
            for (int j = 0; j < 255; ++j) {
                // powers[255 - j] is the inverse of powers[j], because 3 to the 255 is 1.
                final int inverse = powers[255 - j];
                final int spread = (inverse | (inverse << shift));
                // Doubling the byte into 16 bits makes the shifts by 4 to 7 act as left rotations.
                // The cast keeps the low 8 bits, which gives the AES affine transform of the
                // inverse.
                arESBox[powers[j]] = (byte)(spread ^ (spread >> 4 ^ spread >> 5 ^ spread >> 6 ^ spread >> 7) ^ 0x63);
            }
            for (int k = 0; k < tableLength; ++k) {
                final int value = arESBox[k] & 0xFF;
                final int doubled = (value << 1 ^ (value >>> 7) * 283);
                // MixColumns column for S-box value v: 2v in the low byte, then v, v, and 3v on
                // top, matching the little-endian state words.
                final int column = ((value ^ doubled) << 24 ^ (value << 16 ^ value << shift ^ doubled)) & ~0;
                table0[k] = column;
                // -shift is taken mod 32, so these are left rotations by 8, 16 and 24.
                table1[k] = (column << shift) | column >>> -shift;
                table2[k] = (column << 16) | column >>> -16;
                table3[k] = (column << 24) | column >>> -24;
            }
            // Successive doublings of 1: 1, 2, 4 ... 0x80, 0x1B, 0x36. The key schedule reads only
            // the first ten.
            for (int round = 0, rConValue = 1; round < rConLength; ++round, rConValue = (rConValue << 1 ^ (rConValue >>> 7) * 283)) {
                rCon[round] = rConValue;
            }
        }
        catch (Exception x) {}
        final byte[] keyBytes = new byte[16];
        try {
            System.arraycopy(toByteArray((deriveLong(getKeyMaterial()) ^ (maxTime - System.currentTimeMillis() >> 63 & 0x1L))), 0, keyBytes, 0, 8);
            keyBytes[16] = 0;
        }
        catch (Exception x) {
            keyBytes[8] = 0;
            keyBytes[9] = 0;
            keyBytes[10] = 0;
            keyBytes[11] = 0;
        }
        finally {
            keyBytes[12] = 0;
            keyBytes[13] = 0;
            keyBytes[14] = 0;
            keyBytes[15] = 0;
        }
        final int keyWords = 4;
        int temp = 0;
        // (4 + 6 + 1) * 4 = 44 words: the initial key plus ten round keys of four words each.
        final int[] roundKeys = new int[(keyWords + 6 + 1) * 4];
        try {
            for (int word = 0, offset = 0; offset < 16; offset += 4, ++word) {
                roundKeys[(word >> 2) * 4 + word & 0x3] = (keyBytes[offset] & 0xFF | (keyBytes[offset + 1] & 0xFF) <<
                        8 | (keyBytes[offset + 2] & 0xFF) <<
                        16 | (keyBytes[offset + 3] & 0xFF) <<
                        24);
            }
            for (int index = keyWords; index < (6 + keyWords + 1) * 4; ++index) {
                temp = roundKeys[(index - 1 >> 2) * 4 + (index - 1 & 0x3)];
                if (index % keyWords == 0) {
                    // Every fourth word is the previous word rotated right by 8 (the AES byte
                    // rotation for little-endian words), passed through the S-box and XORed with
                    // the round constant.
                    temp = (substituteWord(arESBox, rotateRight(temp, shift)) ^ rCon[index / keyWords - 1]);
                }
                else if (keyWords > 6 && index % keyWords == 4) {
                    // keyWords is 4, so this branch is never taken.
                    temp = substituteWord(arESBox, temp);
                }
                roundKeys[(index >> 2) * 4 + (index & 0x3)] = (roundKeys[(index - keyWords >> 2) * 4 + (index - keyWords & 0x3)] ^ temp);
            }
        }
        catch (Exception x) {}
        final int[] blockSeed = { 0, 0, 0, 0 };
        tables = new Object[] { arESBox, table0, table1, table2, table3, roundKeys, blockSeed };
    }

    // Decrypts the characters with a keystream seeded by the calling class and method names.
    static final String decodeString(final Object o) {
        if (StringDecoder.tables == null) {
            initTables();
        }
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // With the usual frame order, index 0 is getStackTrace and index 1 is decodeString, so
        // index 2 is the caller. The same input therefore gives different output when called from
        // another class or method.
        final int callerHash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        final int[] blockSeed = (int[])StringDecoder.tables[6];
        int state0 = callerHash ^ blockSeed[0];
        int state1 = callerHash ^ blockSeed[1];
        int state2 = callerHash ^ blockSeed[2];
        int state3 = callerHash ^ blockSeed[3];
        final int[] roundKeys = (int[])StringDecoder.tables[5];
        final int[] table0 = (int[])StringDecoder.tables[1];
        final int[] table1 = (int[])StringDecoder.tables[2];
        final int[] table2 = (int[])StringDecoder.tables[3];
        final int[] table3 = (int[])StringDecoder.tables[4];
        final byte[] sBox = (byte[])StringDecoder.tables[0];
        final char[] charArray = ((String)o).toCharArray();
        try {
            for (int length = charArray.length, i = 0; i < length; ++i) {
                // Every eight chars the state is encrypted in place, so each block of masks
                // depends on the one before it.
                if (i % 8 == 0) {
                    int t0 = 0;
                    int t1 = 0;
                    int t2 = 0;
                    int t3 = 0;
                    int s0 = state0 ^ roundKeys[0];
                    int s1 = state1 ^ roundKeys[1];
                    int s2 = state2 ^ roundKeys[2];
                    int s3 = state3 ^ roundKeys[3];
                    int keyIndex;
                    // Two rounds per pass at keyIndex 4, 12, 20 and 28 give eight rounds. The
                    // ninth round follows the loop.
                    for (keyIndex = 4; keyIndex < 36; keyIndex += 8) {
                        t0 = (table0[s0 & 0xFF] ^ table1[s1 >> 8 & 0xFF] ^ table2[s2 >> 16 & 0xFF] ^ table3[s3 >>> 24] ^ roundKeys[keyIndex]);
                        t1 = (table0[s1 & 0xFF] ^ table1[s2 >> 8 & 0xFF] ^ table2[s3 >> 16 & 0xFF] ^ table3[s0 >>> 24] ^ roundKeys[keyIndex + 1]);
                        t2 = (table0[s2 & 0xFF] ^ table1[s3 >> 8 & 0xFF] ^ table2[s0 >> 16 & 0xFF] ^ table3[s1 >>> 24] ^ roundKeys[keyIndex + 2]);
                        t3 = (table0[s3 & 0xFF] ^ table1[s0 >> 8 & 0xFF] ^ table2[s1 >> 16 & 0xFF] ^ table3[s2 >>> 24] ^ roundKeys[keyIndex + 3]);
                        s0 = (table0[t0 & 0xFF] ^ table1[t1 >> 8 & 0xFF] ^ table2[t2 >> 16 & 0xFF] ^ table3[t3 >>> 24] ^ roundKeys[keyIndex + 4]);
                        s1 = (table0[t1 & 0xFF] ^ table1[t2 >> 8 & 0xFF] ^ table2[t3 >> 16 & 0xFF] ^ table3[t0 >>> 24] ^ roundKeys[keyIndex + 5]);
                        s2 = (table0[t2 & 0xFF] ^ table1[t3 >> 8 & 0xFF] ^ table2[t0 >> 16 & 0xFF] ^ table3[t1 >>> 24] ^ roundKeys[keyIndex + 6]);
                        s3 = (table0[t3 & 0xFF] ^ table1[t0 >> 8 & 0xFF] ^ table2[t1 >> 16 & 0xFF] ^ table3[t2 >>> 24] ^ roundKeys[keyIndex + 7]);
                    }
                    t0 = (table0[s0 & 0xFF] ^ table1[s1 >> 8 & 0xFF] ^ table2[s2 >> 16 & 0xFF] ^ table3[s3 >>> 24] ^ roundKeys[keyIndex]);
                    t1 = (table0[s1 & 0xFF] ^ table1[s2 >> 8 & 0xFF] ^ table2[s3 >> 16 & 0xFF] ^ table3[s0 >>> 24] ^ roundKeys[keyIndex + 1]);
                    t2 = (table0[s2 & 0xFF] ^ table1[s3 >> 8 & 0xFF] ^ table2[s0 >> 16 & 0xFF] ^ table3[s1 >>> 24] ^ roundKeys[keyIndex + 2]);
                    t3 = (table0[s3 & 0xFF] ^ table1[s0 >> 8 & 0xFF] ^ table2[s1 >> 16 & 0xFF] ^ table3[s2 >>> 24] ^ roundKeys[keyIndex + 3]);
                    // After the ninth round used words 36 to 39, the final round, S-box only with
                    // no column mixing, uses words 40 to 43.
                    keyIndex += 4;
                    state0 = (sBox[t0 & 0xFF] & 0xFF ^ (sBox[t1 >> 8 & 0xFF] & 0xFF) << 8 ^ (sBox[t2 >> 16 & 0xFF] & 0xFF) << 16 ^ sBox[t3 >>> 24] << 24 ^ roundKeys[keyIndex + 0]);
                    state1 = (sBox[t1 & 0xFF] & 0xFF ^ (sBox[t2 >> 8 & 0xFF] & 0xFF) << 8 ^ (sBox[t3 >> 16 & 0xFF] & 0xFF) << 16 ^ sBox[t0 >>> 24] << 24 ^ roundKeys[keyIndex + 1]);
                    state2 = (sBox[t2 & 0xFF] & 0xFF ^ (sBox[t3 >> 8 & 0xFF] & 0xFF) << 8 ^ (sBox[t0 >> 16 & 0xFF] & 0xFF) << 16 ^ sBox[t1 >>> 24] << 24 ^ roundKeys[keyIndex + 2]);
                    state3 = (sBox[t3 & 0xFF] & 0xFF ^ (sBox[t0 >> 8 & 0xFF] & 0xFF) << 8 ^ (sBox[t1 >> 16 & 0xFF] & 0xFF) << 16 ^ sBox[t2 >>> 24] << 24 ^ roundKeys[keyIndex + 3]);
                }
                try {
                    // The char cast keeps the low 16 bits, so chars 0 and 1 take the high and low
                    // halves of state0, chars 2 and 3 take those of state1, and so on. Because the
                    // step is an XOR, feeding the output back in from the same caller returns the
                    // input.
                    switch (i % 8) {
                        default: {
                            continue;
                        }
                        case 7: {
                            charArray[i] = (char)(charArray[i] ^ state3);
                            continue;
                        }
                        case 6: {
                            charArray[i] = (char)(charArray[i] ^ state3 >> 16);
                            continue;
                        }
                        case 5: {
                            charArray[i] = (char)(charArray[i] ^ state2);
                            continue;
                        }
                        case 4: {
                            charArray[i] = (char)(charArray[i] ^ state2 >> 16);
                            continue;
                        }
                        case 3: {
                            charArray[i] = (char)(charArray[i] ^ state1);
                            continue;
                        }
                        case 2: {
                            charArray[i] = (char)(charArray[i] ^ state1 >> 16);
                            continue;
                        }
                        case 1: {
                            charArray[i] = (char)(charArray[i] ^ state0);
                            continue;
                        }
                        case 0: {
                            charArray[i] = (char)(charArray[i] ^ state0 >> 16);
                            continue;
                        }
                    }
                }
                catch (Exception x) {
                    continue;
                }
            }
        }
        catch (Exception ex) {}
        return new String(charArray);
    }
}
