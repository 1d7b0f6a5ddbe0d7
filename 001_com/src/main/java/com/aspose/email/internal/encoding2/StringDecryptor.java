/*
 * Turns an encoded char string into plain text by XORing it with a keystream from AES-128
 * encryption rounds built out of lookup tables. initTables builds the S-box, four T-tables, the
 * round constants and the expanded key once, and caches them as one array in the static tables
 * field. decryptString seeds a 128-bit block from its caller's name hash, encrypts that block
 * repeatedly, and spends each output's eight 16-bit halves on the next eight chars. Callers must
 * invoke it directly, because it reads the caller from a fixed stack depth.
 */
package com.aspose.email.internal.encoding2;

/**
 * Decrypts obfuscated string literals with AES-style tables; the keystream
 * depends on the class and method name of the caller.
 */
public class StringDecryptor {

    /**
     * Holds, in order, the S-box, the four T-tables, the expanded round keys and the four-word
     * mask; it is null until the first decryptString call runs initTables.
     */
    private static Object[] tables;

    private static final int rotateRight(int value, int distance) {
        int unused = 0;
        int original = value;
        int result = distance;
        int mixed = result + original >> 24;
        // Only this branch can run, since 0 == 0 always holds.
        if (0 == 0) {
            int marker = 3;
            // Java masks shift counts to five bits, so value << -distance equals value << (32 -
            // distance); for distance 8, 0x11223344 becomes 0x44112233.
            result = value >>> distance | value << -distance;
        } else {
            Object nothing = null;
            int counter = 0;
            if (counter == 0) {
                counter++;
                result = original + mixed;
            } else {
                Object other = null;
            }
        }
        return result;
    }

    /**
     * Applies the S-box to each of the four bytes of a word and keeps every byte in its position.
     */
    private static final int subWord(byte[] sBox, int word) {
        int unused = 0;
        int result = sBox[10] << 16;
        int state = 0;
        Throwable error = null;
        while (true) {
            // This branch is reached only if the lookup below throws.
            if (state != 0) {
                Throwable pending = error;
                int innerState = 0;
                Throwable innerError = null;
                while (innerState == 0) {
                    try {
                        innerState = 2;
                        return sBox[word & 0x7f] >> 8;
                    } catch (Throwable t) {
                        innerError = t;
                    }
                }
                Throwable lastError = innerError;
                return result;
            }
            try {
                state = 3;
                // The top byte is not masked, but its sign-extended bits are shifted out by << 24,
                // so only its low eight bits remain.
                result = sBox[word & 0xff] & 0xff | (sBox[word >> 8 & 0xff] & 0xff) << 8
                        | (sBox[word >> 16 & 0xff] & 0xff) << 16 | sBox[word >> 24 & 0xff] << 24;
                return result;
            } catch (Throwable t) {
                error = t;
            }
        }
    }

    /**
     * Ignores its argument and returns a zero-length array.
     */
    private static final byte[] toBytes(long value) {
        return new byte[]{};
    }

    private static final long computeKey(long seed) {
        int unused = 0;
        long copy = seed;
        long key = 4097091927478443929L;
        long mixed = key + copy >> 24;
        int state = 0;
        Exception error = null;
        // The division throws ArithmeticException, so the catch sets state and loops again into
        // the branch above. That branch returns the starting constant plus the added one, and the
        // seed only feeds the quotient that is never kept.
        while (true) {
            if (state != 0) {
                Exception pending = error;
                int counter = 0;
                if (counter == 0) {
                    counter += 3;
                    key += -8811568718257738445L;
                } else {
                    Object nothing = null;
                }
                return key;
            }
            try {
                state++;
                // always divides by zero
                long quotient = seed / (seed - copy);
            } catch (Exception e) {
                error = e;
                continue;
            }
            return key;
        }
    }

    /**
     * Supplies the fixed seed that initTables passes to computeKey.
     */
    private static final long getKeySeed() {
        return -1732553725710743014L;
    }

    /**
     * Builds every table that decryptString reads and publishes them through tables only at the
     * end, after the key schedule is complete.
     */
    private static final void initTables() {
        int unused = 0;
        int unused2 = 0;
        int[] expTable = new int[256];
        byte[] sBox = new byte[256];
        int[] table0 = new int[256];
        int[] table1 = new int[256];
        int[] table2 = new int[256];
        int[] table3 = new int[256];
        int[] rcon = new int[30];
        long maxValue = Long.MAX_VALUE;
        int power = 1;
        // Fills expTable with successive powers of 3 in the AES field. The expression power ^
        // (power << 1) multiplies by 3, and XOR with 283 clears bit 8 whenever doubling carries
        // out of bit 7, so every entry stays below 256.
        for (int n = 0; n < 256; n++) {
            expTable[n] = power;
            power ^= power << 1 ^ (power >>> 7) * 283;
        }
        // Zero has no inverse, so its entry is set directly; it matches the 0x63 that the loop
        // below adds to every other entry.
        sBox[0] = 99;
        int state = 0;
        Exception error = null;
        while (true) {
            if (state != 0) {
                Exception pending = error;
                break;
            }
            try {
                state = 1;
                // expTable[255 - n] is the inverse of expTable[n], because the powers of 3 repeat
                // every 255. Copying the byte into bits 8 to 15 lets the right shifts by 4 to 7
                // act as left rotations by 4 to 1, which gives the standard affine step, and the
                // byte cast keeps the low eight bits.
                for (int n = 0; n < 255; n++) {
                    int inverse = expTable[255 - n];
                    int rotated = inverse | inverse << 8;
                    sBox[expTable[n]] = (byte) (rotated ^ (rotated >> 4 ^ rotated >> 5 ^ rotated >> 6 ^ rotated >> 7) ^ 0x63);
                }
                // Each T-table entry packs S(n)·2, S(n), S(n) and S(n)·3 from the low byte up, so
                // one lookup performs SubBytes and MixColumns for one column. table1 to table3
                // hold the same word rotated left by 8, 16 and 24 bits, because >>> -8 is >>> 24.
                for (int n = 0; n < 256; n++) {
                    int value = sBox[n] & 0xff;
                    int times2 = value << 1 ^ (value >>> 7) * 283;
                    int column = ((value ^ times2) << 24 ^ value << 16 ^ value << 8 ^ times2) & ~0;
                    table0[n] = column;
                    table1[n] = column << 8 | column >>> -8;
                    table2[n] = column << 16 | column >>> -16;
                    table3[n] = column << 24 | column >>> -24;
                }
                // Round constants are successive doublings starting at 1; key expansion reads only
                // the first ten.
                int rconValue = 1;
                for (int n = 0; n < 30; n++) {
                    rcon[n] = rconValue;
                    rconValue = rconValue << 1 ^ (rconValue >>> 7) * 283;
                }
            } catch (Exception e) {
                error = e;
                continue;
            }
            break;
        }
        // The 16-byte AES key; the finally below clears bytes 12 to 15 on every path.
        byte[] key = new byte[16];
        int keyState = 0;
        Exception keyError = null;
        try {
            while (true) {
                // Runs on the pass after the copy below has thrown; it clears key bytes 8 to 11
                // and leaves the loop.
                if (keyState != 0) {
                    Exception pending = keyError;
                    Exception pendingCopy = pending;
                    key[8] = 0;
                    key[9] = 0;
                    key[10] = 0;
                    key[11] = 0;
                    break;
                }
                try {
                    keyState = 1;
                    System.arraycopy(toBytes(computeKey(getKeySeed()) ^ maxValue - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
                    key[16] = 26;
                    break;
                } catch (Exception e) {
                    keyError = e;
                }
            }
        } finally {
            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }
        // Four key words and ten rounds give 44 round-key words: four for the initial addition and
        // four for each round.
        int keyWords = 4;
        int rounds = keyWords + 6;
        int[] roundKeys = new int[(rounds + 1) * 4];
        int expandState = 0;
        Exception expandError = null;
        expand: while (true) {
            if (expandState != 0) {
                Exception pending = expandError;
                break;
            }
            int wordIndex;
            int byteIndex;
            try {
                expandState++;
                wordIndex = 0;
                byteIndex = 0;
            } catch (Exception e) {
                expandError = e;
                continue;
            }
            // Each pass through this loop loads one little-endian key word and starts over. Once
            // all 16 bytes are in, the if is skipped and control falls through to the expansion.
            load: while (true) {
                int loadState = 0;
                Exception loadError = null;
                try {
                    while (true) {
                        if (loadState == 0) {
                            try {
                                loadState = 2;
                                // load the key words one at a time
                                if (byteIndex < 16) {
                                    // Operator precedence makes the index ((wordIndex >> 2) * 4 +
                                    // wordIndex) & 3, which for word indexes 0 to 3 is just
                                    // wordIndex.
                                    roundKeys[(wordIndex >> 2) * 4 + wordIndex & 3] = key[byteIndex] & 0xff | (key[byteIndex + 1] & 0xff) << 8
                                            | (key[byteIndex + 2] & 0xff) << 16 | key[byteIndex + 3] << 24;
                                    byteIndex += 4;
                                    wordIndex++;
                                    break;
                                }
                            } catch (Exception inner) {
                                loadError = inner;
                                continue;
                            }
                        } else {
                            Exception pendingLoad = loadError;
                        }
                        // totalWords is (10 + 1) << 2 = 44. Each new word is the word four places
                        // back XORed with the previous word. On every fourth index, the previous
                        // word is first rotated, substituted and mixed with a round constant;
                        // index 4, for example, uses rcon[0].
                        int totalWords = rounds + 1 << 2;
                        for (int index = keyWords; index < totalWords; index++) {
                            int temp = roundKeys[(index - 1 >> 2) * 4 + (index - 1 & 3)];
                            if (index % keyWords == 0) {
                                temp = subWord(sBox, rotateRight(temp, 8)) ^ rcon[index / keyWords - 1];
                            } else if (keyWords > 6 && index % keyWords == 4) {
                                temp = subWord(sBox, temp);
                            }
                            roundKeys[(index >> 2) * 4 + (index & 3)] = roundKeys[(index - keyWords >> 2) * 4 + (index - keyWords & 3)] ^ temp;
                        }
                        break load;
                    }
                } catch (Exception e) {
                    expandError = e;
                    continue expand;
                }
            }
            break;
        }
        // These words are XORed into the caller hash to form the starting block.
        int[] mask = new int[4];
        mask[0] = 0;
        mask[1] = 0;
        mask[2] = 0;
        mask[3] = 0;
        // The slot order here must match the casts in decryptString.
        Object[] result = new Object[7];
        result[0] = sBox;
        result[1] = table0;
        result[2] = table1;
        result[3] = table2;
        result[4] = table3;
        result[5] = roundKeys;
        result[6] = mask;
        tables = result;
    }

    /**
     * Decodes the argument, which the cast requires to be a String. Each char is XORed with the
     * next 16 bits of keystream, and the chars are returned as a new string.
     */
    static final String decryptString(Object encrypted) {
        int unused = 0;
        int unused2 = 0;
        if (tables == null) {
            initTables();
        }
        // Element 0 is getStackTrace and element 1 is this method, so element 2 is normally the
        // direct caller. Calling through a helper changes the hash and therefore the output.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        int callerHash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        int[] mask = (int[]) tables[6];
        // All four state words start from the same hash, so two callers get different starting
        // blocks only when their name strings hash differently.
        int s0 = callerHash ^ mask[0];
        int s1 = callerHash ^ mask[1];
        int s2 = callerHash ^ mask[2];
        int s3 = callerHash ^ mask[3];
        int[] roundKeys = (int[]) tables[5];
        int[] table0 = (int[]) tables[1];
        int[] table1 = (int[]) tables[2];
        int[] table2 = (int[]) tables[3];
        int[] table3 = (int[]) tables[4];
        byte[] sBox = (byte[]) tables[0];
        char[] chars = ((String) encrypted).toCharArray();
        int state = 0;
        Exception error = null;
        while (true) {
            if (state == 0) {
                try {
                    state++;
                    int length = chars.length;
                    int position = 0;
                    while (position < length) {
                        // every eight chars, encrypt the state block to get the next keystream
                        if (position % 8 == 0) {
                            int unused3 = 0;
                            int unused4 = 0;
                            int unused5 = 0;
                            int unused6 = 0;
                            // Initial round-key addition, using words 0 to 3.
                            int t0 = s0 ^ roundKeys[0];
                            int t1 = s1 ^ roundKeys[1];
                            int t2 = s2 ^ roundKeys[2];
                            int t3 = s3 ^ roundKeys[3];
                            int round;
                            int nextRound;
                            // Each pass performs two full rounds, one into u and one back into t,
                            // using the keys at round and round + 4. Starting at 4 and stopping
                            // before 36, the loop covers rounds 1 to 8.
                            for (round = 4; round < 36; round = nextRound + 4) {
                                int u0 = table0[t0 & 0xff] ^ table1[t1 >> 8 & 0xff] ^ table2[t2 >> 16 & 0xff]
                                        ^ table3[t3 >>> 24] ^ roundKeys[round];
                                int u1 = table0[t1 & 0xff] ^ table1[t2 >> 8 & 0xff] ^ table2[t3 >> 16 & 0xff]
                                        ^ table3[t0 >>> 24] ^ roundKeys[round + 1];
                                int u2 = table0[t2 & 0xff] ^ table1[t3 >> 8 & 0xff] ^ table2[t0 >> 16 & 0xff]
                                        ^ table3[t1 >>> 24] ^ roundKeys[round + 2];
                                int u3 = table0[t3 & 0xff] ^ table1[t0 >> 8 & 0xff] ^ table2[t1 >> 16 & 0xff]
                                        ^ table3[t2 >>> 24] ^ roundKeys[round + 3];
                                nextRound = round + 4;
                                t0 = table0[u0 & 0xff] ^ table1[u1 >> 8 & 0xff] ^ table2[u2 >> 16 & 0xff] ^ table3[u3 >>> 24]
                                        ^ roundKeys[nextRound];
                                t1 = table0[u1 & 0xff] ^ table1[u2 >> 8 & 0xff] ^ table2[u3 >> 16 & 0xff] ^ table3[u0 >>> 24]
                                        ^ roundKeys[nextRound + 1];
                                t2 = table0[u2 & 0xff] ^ table1[u3 >> 8 & 0xff] ^ table2[u0 >> 16 & 0xff] ^ table3[u1 >>> 24]
                                        ^ roundKeys[nextRound + 2];
                                t3 = table0[u3 & 0xff] ^ table1[u0 >> 8 & 0xff] ^ table2[u1 >> 16 & 0xff] ^ table3[u2 >>> 24]
                                        ^ roundKeys[nextRound + 3];
                            }
                            // Round 9 uses keys 36 to 39 and stores its result in u.
                            int u0 = table0[t0 & 0xff] ^ table1[t1 >> 8 & 0xff] ^ table2[t2 >> 16 & 0xff] ^ table3[t3 >>> 24]
                                    ^ roundKeys[round];
                            int u1 = table0[t1 & 0xff] ^ table1[t2 >> 8 & 0xff] ^ table2[t3 >> 16 & 0xff] ^ table3[t0 >>> 24]
                                    ^ roundKeys[round + 1];
                            int u2 = table0[t2 & 0xff] ^ table1[t3 >> 8 & 0xff] ^ table2[t0 >> 16 & 0xff] ^ table3[t1 >>> 24]
                                    ^ roundKeys[round + 2];
                            int u3 = table0[t3 & 0xff] ^ table1[t0 >> 8 & 0xff] ^ table2[t1 >> 16 & 0xff] ^ table3[t2 >>> 24]
                                    ^ roundKeys[round + 3];
                            int lastRound = round + 4;
                            // The last round skips MixColumns by using the plain S-box, adds keys
                            // 40 to 43, and writes straight back into s0 to s3. The next block
                            // therefore encrypts this output, as in output feedback mode.
                            s0 = sBox[u0 & 0xff] & 0xff ^ (sBox[u1 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sBox[u2 >> 16 & 0xff] & 0xff) << 16 ^ sBox[u3 >>> 24] << 24 ^ roundKeys[lastRound + 0];
                            s1 = sBox[u1 & 0xff] & 0xff ^ (sBox[u2 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sBox[u3 >> 16 & 0xff] & 0xff) << 16 ^ sBox[u0 >>> 24] << 24 ^ roundKeys[lastRound + 1];
                            s2 = sBox[u2 & 0xff] & 0xff ^ (sBox[u3 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sBox[u0 >> 16 & 0xff] & 0xff) << 16 ^ sBox[u1 >>> 24] << 24 ^ roundKeys[lastRound + 2];
                            s3 = sBox[u3 & 0xff] & 0xff ^ (sBox[u0 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sBox[u1 >> 16 & 0xff] & 0xff) << 16 ^ sBox[u2 >>> 24] << 24 ^ roundKeys[lastRound + 3];
                        }
                        // XOR is its own inverse, so applying the same keystream to the output
                        // would restore the input.
                        int xorState = 0;
                        Exception xorError = null;
                        while (true) {
                            if (xorState == 0) {
                                try {
                                    xorState = 1;
                                    // Position modulo 8 picks half of a state word: even positions
                                    // take the high 16 bits and odd positions the low 16. Chars 0
                                    // and 1 of a block use s0, and chars 6 and 7 use s3. The char
                                    // cast drops everything above 16 bits.
                                    switch (position % 8) {
                                        case 0:
                                            chars[position] = (char) (s0 >> 16 ^ chars[position]);
                                            break;
                                        case 1:
                                            chars[position] = (char) (s0 ^ chars[position]);
                                            break;
                                        case 2:
                                            chars[position] = (char) (s1 >> 16 ^ chars[position]);
                                            break;
                                        case 3:
                                            chars[position] = (char) (s1 ^ chars[position]);
                                            break;
                                        case 4:
                                            chars[position] = (char) (s2 >> 16 ^ chars[position]);
                                            break;
                                        case 5:
                                            chars[position] = (char) (s2 ^ chars[position]);
                                            break;
                                        case 6:
                                            chars[position] = (char) (s3 >> 16 ^ chars[position]);
                                            break;
                                        case 7:
                                            chars[position] = (char) (s3 ^ chars[position]);
                                            break;
                                        default:
                                            break;
                                    }
                                } catch (Exception inner) {
                                    xorError = inner;
                                    continue;
                                }
                            } else {
                                Exception pendingXor = xorError;
                            }
                            // Advances on both the normal and the catch path, so a failing char
                            // cannot stall the loop.
                            position++;
                            break;
                        }
                    }
                } catch (Exception e) {
                    error = e;
                    continue;
                }
            } else {
                // If anything in the loop throws, the chars are returned with only the positions
                // before the failure decoded.
                Exception pending = error;
            }
            return new String(chars);
        }
    }

}
