/*
 * Transforms a string's chars by XOR with a keystream from an AES-style block cipher, so running
 * decrypt again for the same caller undoes the change. On the first call, initTables builds an
 * S-box, four lookup tables, a 44-word expanded key and a four-word state, and stores them in the
 * static tables array for reuse. decrypt seeds a 128-bit block from the hash of its caller's class
 * and method name and encrypts the block anew for every eight chars. It XORs each char with one
 * 16-bit half of a block word. rotateRight, subWord, toBytes, mixLong and seedConstant are called
 * only from initTables.
 */
package com.aspose.email.internal.bv;

public class StringDecryptor {
    /**
     * initTables fills this with seven entries in a fixed order: S-box, four lookup tables, round
     * keys and starting state. decrypt casts each slot by index. It is null until the first
     * decrypt call.
     */
    private static Object[] tables;

    /**
     * Rotates x right by n bits. Java uses only the low five bits of a shift count, so x << -n
     * equals x << (32 - n) for n from 1 to 31. Example: rotateRight(0x11223344, 8) gives
     * 0x00112233 | 0x44000000 = 0x44112233.
     */
    private static final int rotateRight(int x, int n) {
        int spare = 0;
        int value = x;
        int result = n;
        int mixed = result + value >> 24;
        if (0 == 0) {
            int state = 3;
            result = x >>> n | x << -n;
        } else {
            Object temp = null;
            int state = 0;
            if (state == 0) {
                state++;
                result = value + mixed;
            } else {
                Object other = null;
            }
        }
        return result;
    }

    /**
     * Passes each of the four bytes of word through the 256-entry table data and rebuilds the word
     * with each byte in its old position. The lower three lookups are masked with 0xff to stop
     * sign extension; the top byte needs no mask because shifting it by 24 drops the extended
     * bits.
     */
    private static final int subWord(byte[] data, int word) {
        int spare = 0;
        int result = data[10] << 16;
        int state = 0;
        Throwable e = null;
        while (true) {
            if (state != 0) {
                Throwable previous = e;
                int retryState = 0;
                Throwable retryError = null;
                while (retryState == 0) {
                    try {
                        retryState = 2;
                        return data[word & 0x7f] >> 8;
                    } catch (Throwable caught) {
                        retryError = caught;
                    }
                }
                Throwable lastError = retryError;
                return result;
            }
            try {
                state = 3;
                result = data[word & 0xff] & 0xff | (data[word >> 8 & 0xff] & 0xff) << 8
                        | (data[word >> 16 & 0xff] & 0xff) << 16 | data[word >> 24 & 0xff] << 24;
                return result;
            } catch (Throwable caught) {
                e = caught;
            }
        }
    }

    /**
     * Returns a zero-length array whatever the value, so the eight-byte System.arraycopy from it
     * in initTables throws an IndexOutOfBoundsException, and key setup continues in its catch
     * branch.
     */
    private static final byte[] toBytes(long value) {
        return new byte[]{};
    }

    /**
     * The result does not depend on value: value - copy is always zero, so the method returns the
     * starting constant plus 8142195629537393425 for every input.
     */
    private static final long mixLong(long value) {
        int spare = 0;
        long copy = value;
        long result = -271513609928968506L;
        long mixed = result + copy >> 24;
        int state = 0;
        Exception ex = null;
        while (true) {
            if (state != 0) {
                Exception previous = ex;
                int step = 0;
                if (step == 0) {
                    step += 3;
                    result += 8142195629537393425L;
                } else {
                    Object other = null;
                }
                return result;
            }
            try {
                state++;
                // divides by zero, so the adjusted result is returned on the next pass
                long quotient = value / (value - copy);
            } catch (Exception caught) {
                ex = caught;
                continue;
            }
            return result;
        }
    }

    /**
     * This is the fixed input for mixLong during key setup; because mixLong ignores its argument,
     * changing this number alone does not change the key.
     */
    private static final long seedConstant() {
        return -2165659742010069513L;
    }

    /**
     * Builds every cipher array in locals and assigns tables only as the last step, so tables
     * stays null until all seven entries exist. The order matters: powers come before the S-box,
     * and the S-box and round constants come before the key schedule.
     */
    private static final void initTables() {
        int spare = 0;
        int spareCount = 0;
        int[] powers = new int[256];
        byte[] sBox = new byte[256];
        int[] table0 = new int[256];
        int[] table1 = new int[256];
        int[] table2 = new int[256];
        int[] table3 = new int[256];
        int[] roundConstants = new int[30];
        long maxValue = Long.MAX_VALUE;
        int power = 1;
        for (int j = 0; j < 256; j++) {
            powers[j] = power;
            // powers[j] is 3 to the power j in GF(2^8). power << 1 doubles the value, the XOR with
            // power adds the original, and (power >>> 7) * 283 reduces by 0x11B when bit 7 was
            // set. Example: 1 becomes 1 ^ 2 = 3, then 3 becomes 3 ^ 6 = 5.
            power ^= power << 1 ^ (power >>> 7) * 283;
        }
        // Zero has no multiplicative inverse, so its entry is set directly to 0x63, the affine
        // constant the loop below adds to every other entry.
        sBox[0] = 99;
        int state = 0;
        Exception ex = null;
        while (true) {
            if (state != 0) {
                Exception previous = ex;
                break;
            }
            try {
                state = 1;
                for (int j = 0; j < 255; j++) {
                    // powers[255 - j] is the inverse of powers[j], because 3 to the 255th power is
                    // 1 in this field.
                    int inverse = powers[255 - j];
                    int doubled = inverse | inverse << 8;
                    // doubled holds the byte twice, so right shifts by 4 to 7 act as 8-bit
                    // rotations. The byte XOR its four rotations XOR 0x63 is the S-box affine
                    // step, and the (byte) cast keeps the low eight bits.
                    sBox[powers[j]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
                }
                for (int j = 0; j < 256; j++) {
                    int sub = sBox[j] & 0xff;
                    // twice is sub times 2 in GF(2^8); for sub 0x80, 0x100 ^ 283 gives 0x1B.
                    // column packs 2·s, s, s and 3·s, one per byte.
                    int twice = sub << 1 ^ (sub >>> 7) * 283;
                    int column = ((sub ^ twice) << 24 ^ sub << 16 ^ sub << 8 ^ twice) & ~0;
                    table0[j] = column;
                    // The other three tables hold the same column rotated left by 8, 16 and 24
                    // bits; a shift by -8 acts as a shift by 24.
                    table1[j] = column << 8 | column >>> -8;
                    table2[j] = column << 16 | column >>> -16;
                    table3[j] = column << 24 | column >>> -24;
                }
                // Round constants are successive doublings of 1 in GF(2^8): 1, 2, 4 up to 0x80,
                // after which 0x80 doubles to 256 ^ 283 = 0x1B. With four key words the schedule
                // reads only the first ten.
                int rcon = 1;
                for (int j = 0; j < 30; j++) {
                    roundConstants[j] = rcon;
                    rcon = rcon << 1 ^ (rcon >>> 7) * 283;
                }
            } catch (Exception caught) {
                ex = caught;
                continue;
            }
            break;
        }
        byte[] key = new byte[16];
        int keyState = 0;
        Exception keyError = null;
        try {
            while (true) {
                if (keyState != 0) {
                    Exception previous = keyError;
                    Exception copy = previous;
                    // This branch runs on the pass after the try threw. It clears bytes 8 to 11,
                    // and the finally block below clears bytes 12 to 15 on every exit.
                    key[8] = 0;
                    key[9] = 0;
                    key[10] = 0;
                    key[11] = 0;
                    break;
                }
                try {
                    keyState = 1;
                    // Java precedence groups this as a ^ (((Long.MAX_VALUE - t) >> 63) & 1L).
                    // Long.MAX_VALUE minus the current milliseconds stays non-negative, so the
                    // shift gives 0 and the term leaves mixLong's result unchanged.
                    System.arraycopy(toBytes(mixLong(seedConstant()) ^ maxValue - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
                    key[16] = 0;
                    break;
                } catch (Exception caught) {
                    keyError = caught;
                }
            }
        } finally {
            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }
        int keyWords = 4;
        // Four 32-bit key words give 10 rounds, and the schedule needs (10 + 1) * 4 = 44 words:
        // one four-word key for each round plus the initial one.
        int rounds = keyWords + 6;
        int[] roundKeys = new int[(rounds + 1) * 4];
        int expandState = 0;
        Exception expandError = null;
        expand: while (true) {
            if (expandState != 0) {
                Exception previous = expandError;
                break;
            }
            int wordIndex;
            int byteIndex;
            try {
                expandState++;
                wordIndex = 0;
                byteIndex = 0;
            } catch (Exception caught) {
                expandError = caught;
                continue;
            }
            load: while (true) {
                int loadState = 0;
                Exception loadError = null;
                try {
                    while (true) {
                        if (loadState == 0) {
                            try {
                                loadState = 2;
                                if (byteIndex < 16) {
                                    // Loads key bytes little-endian, one word per pass. byteIndex
                                    // steps by 4 from 0 to 12, so four passes fill words 0 to 3.
                                    // The index groups as ((wordIndex >> 2) * 4 + wordIndex) & 3,
                                    // which equals wordIndex for 0 to 3.
                                    roundKeys[(wordIndex >> 2) * 4 + wordIndex & 3] = key[byteIndex] & 0xff | (key[byteIndex + 1] & 0xff) << 8
                                            | (key[byteIndex + 2] & 0xff) << 16 | key[byteIndex + 3] << 24;
                                    byteIndex += 4;
                                    wordIndex++;
                                    // This break leaves only the inner loop; the load loop
                                    // restarts with loadState reset to 0, and once byteIndex
                                    // reaches 16 control falls through to the schedule.
                                    break;
                                }
                            } catch (Exception caught) {
                                loadError = caught;
                                continue;
                            }
                        } else {
                            Exception previous = loadError;
                        }
                        // key schedule
                        int total = rounds + 1 << 2;
                        for (int k = keyWords; k < total; k++) {
                            // (k >> 2) * 4 + (k & 3) equals k for non-negative k, so roundKeys is
                            // read and written as a flat word array. temp starts as the previous
                            // word.
                            int temp = roundKeys[(k - 1 >> 2) * 4 + (k - 1 & 3)];
                            if (k % keyWords == 0) {
                                // Every fourth word rotates the previous word by one byte,
                                // substitutes its bytes and XORs in roundConstants[k / 4 - 1]; at
                                // k = 4 that constant is 1. With little-endian words, rotating
                                // right by 8 moves the lowest byte to the top.
                                temp = subWord(sBox, rotateRight(temp, 8)) ^ roundConstants[k / keyWords - 1];
                            } else if (keyWords > 6 && k % keyWords == 4) {
                                temp = subWord(sBox, temp);
                            }
                            // Each new word is the word four places back XOR temp, so k must run
                            // upward.
                            roundKeys[(k >> 2) * 4 + (k & 3)] = roundKeys[(k - keyWords >> 2) * 4 + (k - keyWords & 3)] ^ temp;
                        }
                        break load;
                    }
                } catch (Exception caught) {
                    expandError = caught;
                    continue expand;
                }
            }
            break;
        }
        int[] initialState = new int[4];
        initialState[0] = 0;
        initialState[1] = 0;
        initialState[2] = 0;
        initialState[3] = 0;
        // decrypt reads these slots by number, so any change to this order must be made in both
        // methods.
        Object[] created = new Object[7];
        created[0] = sBox;
        created[1] = table0;
        created[2] = table1;
        created[3] = table2;
        created[4] = table3;
        created[5] = roundKeys;
        created[6] = initialState;
        tables = created;
    }

    /**
     * The argument must be a String: null throws NullPointerException at toCharArray, and any
     * other type throws ClassCastException. Each char is only XORed with a keystream fixed by the
     * caller and the tables, so a second call from the same caller restores the input.
     */
    static final String decrypt(Object o) {
        int spare = 0;
        int spareCount = 0;
        // The first call runs initTables; every later call reuses the stored tables.
        if (tables == null) {
            initTables();
        }
        // Index 0 is getStackTrace and index 1 is decrypt itself, so index 2 is taken as the
        // caller. The same string passed from a differently named class or method therefore gives
        // a different result.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        int callerHash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        int[] initialState = (int[]) tables[6];
        // Each of the four block words starts as the caller hash XOR the matching word of the
        // stored state.
        int block0 = callerHash ^ initialState[0];
        int block1 = callerHash ^ initialState[1];
        int block2 = callerHash ^ initialState[2];
        int block3 = callerHash ^ initialState[3];
        int[] roundKeys = (int[]) tables[5];
        int[] table0 = (int[]) tables[1];
        int[] table1 = (int[]) tables[2];
        int[] table2 = (int[]) tables[3];
        int[] table3 = (int[]) tables[4];
        byte[] sBox = (byte[]) tables[0];
        char[] charArray = ((String) o).toCharArray();
        int state = 0;
        Exception ex = null;
        while (true) {
            if (state == 0) {
                try {
                    state++;
                    int length = charArray.length;
                    int i = 0;
                    // An empty string skips this loop and comes back empty.
                    while (i < length) {
                        // encrypt the running block to get the next eight keystream chars
                        if (i % 8 == 0) {
                            int pad0 = 0;
                            int pad1 = 0;
                            int pad2 = 0;
                            int pad3 = 0;
                            int s0 = block0 ^ roundKeys[0];
                            int s1 = block1 ^ roundKeys[1];
                            int s2 = block2 ^ roundKeys[2];
                            int s3 = block3 ^ roundKeys[3];
                            int round;
                            int nextRound;
                            // Each pass runs two full rounds, one into t0..t3 and one back into
                            // s0..s3, so round goes 4, 12, 20, 28 and exits at 36 after eight
                            // rounds. Each output byte k is taken from the word k places along,
                            // which folds the row shift into the indexes.
                            for (round = 4; round < 36; round = nextRound + 4) {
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
                            // The ninth round uses roundKeys[36..39]. The tenth, below, uses the
                            // S-box alone without column mixing and roundKeys[40..43], the last of
                            // the 44 words.
                            int t0 = table0[s0 & 0xff] ^ table1[s1 >> 8 & 0xff] ^ table2[s2 >> 16 & 0xff] ^ table3[s3 >>> 24]
                                    ^ roundKeys[round];
                            int t1 = table0[s1 & 0xff] ^ table1[s2 >> 8 & 0xff] ^ table2[s3 >> 16 & 0xff] ^ table3[s0 >>> 24]
                                    ^ roundKeys[round + 1];
                            int t2 = table0[s2 & 0xff] ^ table1[s3 >> 8 & 0xff] ^ table2[s0 >> 16 & 0xff] ^ table3[s1 >>> 24]
                                    ^ roundKeys[round + 2];
                            int t3 = table0[s3 & 0xff] ^ table1[s0 >> 8 & 0xff] ^ table2[s1 >> 16 & 0xff] ^ table3[s2 >>> 24]
                                    ^ roundKeys[round + 3];
                            int lastRound = round + 4;
                            // The output replaces block0 to block3, so each later group of eight
                            // chars encrypts the previous output. For a 10-char string, chars 8
                            // and 9 use the second encryption.
                            block0 = sBox[t0 & 0xff] & 0xff ^ (sBox[t1 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sBox[t2 >> 16 & 0xff] & 0xff) << 16 ^ sBox[t3 >>> 24] << 24 ^ roundKeys[lastRound + 0];
                            block1 = sBox[t1 & 0xff] & 0xff ^ (sBox[t2 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sBox[t3 >> 16 & 0xff] & 0xff) << 16 ^ sBox[t0 >>> 24] << 24 ^ roundKeys[lastRound + 1];
                            block2 = sBox[t2 & 0xff] & 0xff ^ (sBox[t3 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sBox[t0 >> 16 & 0xff] & 0xff) << 16 ^ sBox[t1 >>> 24] << 24 ^ roundKeys[lastRound + 2];
                            block3 = sBox[t3 & 0xff] & 0xff ^ (sBox[t0 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sBox[t1 >> 16 & 0xff] & 0xff) << 16 ^ sBox[t2 >>> 24] << 24 ^ roundKeys[lastRound + 3];
                        }
                        int switchState = 0;
                        Exception switchError = null;
                        while (true) {
                            if (switchState == 0) {
                                try {
                                    switchState = 1;
                                    // Char i uses word (i % 8) / 2. Even positions take bits 16 to
                                    // 31 and odd positions bits 0 to 15, and the (char) cast keeps
                                    // 16 bits. Example: i = 5 is XORed with the low half of
                                    // block2.
                                    switch (i % 8) {
                                        case 0:
                                            charArray[i] = (char) (block0 >> 16 ^ charArray[i]);
                                            break;
                                        case 1:
                                            charArray[i] = (char) (block0 ^ charArray[i]);
                                            break;
                                        case 2:
                                            charArray[i] = (char) (block1 >> 16 ^ charArray[i]);
                                            break;
                                        case 3:
                                            charArray[i] = (char) (block1 ^ charArray[i]);
                                            break;
                                        case 4:
                                            charArray[i] = (char) (block2 >> 16 ^ charArray[i]);
                                            break;
                                        case 5:
                                            charArray[i] = (char) (block2 ^ charArray[i]);
                                            break;
                                        case 6:
                                            charArray[i] = (char) (block3 >> 16 ^ charArray[i]);
                                            break;
                                        case 7:
                                            charArray[i] = (char) (block3 ^ charArray[i]);
                                            break;
                                        default:
                                            break;
                                    }
                                } catch (Exception caught) {
                                    switchError = caught;
                                    continue;
                                }
                            } else {
                                Exception previous = switchError;
                            }
                            // i advances here, after the switch, so each char is visited once even
                            // when the switch's catch branch runs.
                            i++;
                            break;
                        }
                    }
                } catch (Exception caught) {
                    // On an exception, the outer loop passes once more through the else branch and
                    // returns the chars as changed so far.
                    ex = caught;
                    continue;
                }
            } else {
                Exception previous = ex;
            }
            return new String(charArray);
        }
    }
}
