/*
 * Turns a string into another of the same length by XOR-ing each character with a key stream;
 * because XOR undoes itself, the same call on the result restores the input. initTables builds an
 * AES-style S-box, four round tables and a 44-word round-key schedule once and stores them in the
 * static tables array. decrypt reads them by index, seeds a four-word block from the hash of its
 * caller's class and method name, and encrypts that block again before every eight characters.
 * rotateRight, subWord, toBytes, deriveLong and constantLong are called only from initTables.
 */
package TorsaTix;

public class StringDecryptor {

    // S-box, lookup tables, expanded round keys and seeds, built on first use
    private static Object[] tables;

    /**
     * Rotates value right by distance bits: the left shift by -distance uses only the low five
     * bits of the count, so for distance 8 it shifts by 24, and 0x11223344 becomes 0x44112233.
     */
    private static final int rotateRight(int value, int distance) {
        int unused = 0;
        int valueCopy = value;
        int result = distance;
        int mixed = result + valueCopy >> 24;
        if (0 == 0) {
            int marker = 3;
            result = value >>> distance | value << -distance;
        } else {
            Object none = null;
            int step = 0;
            if (step == 0) {
                step++;
                result = valueCopy + mixed;
            } else {
                Object other = null;
            }
        }
        return result;
    }

    /**
     * Replaces each of the four bytes of word with its entry in table and keeps byte positions, so
     * 0x0A0B0C0D becomes table[0x0D] in the low byte up to table[0x0A] in the high byte. The first
     * pass returns this word; the other branch runs only if a lookup throws.
     */
    private static final int subWord(byte[] table, int word) {
        int unused = 0;
        int result = table[10] << 16;
        int pass = 0;
        Throwable failure = null;
        while (true) {
            if (pass != 0) {
                Throwable lastFailure = failure;
                int retry = 0;
                Throwable retryFailure = null;
                while (retry == 0) {
                    try {
                        retry = 2;
                        return table[word & 0x7f] >> 8;
                    } catch (Throwable ex) {
                        retryFailure = ex;
                    }
                }
                Throwable lastRetryFailure = retryFailure;
                return result;
            }
            try {
                pass = 3;
                result = table[word & 0xff] & 0xff | (table[word >> 8 & 0xff] & 0xff) << 8
                        | (table[word >> 16 & 0xff] & 0xff) << 16 | table[word >> 24 & 0xff] << 24;
                return result;
            } catch (Throwable ex) {
                failure = ex;
            }
        }
    }

    private static final byte[] toBytes(long l) {
        return new byte[]{};
    }

    /**
     * The result comes only from the two long literals. j / (j - seedCopy) throws
     * ArithmeticException, the catch stores it and continues, and with pass now 1 the first branch
     * adds the second literal and returns, so j never affects the value.
     */
    private static final long deriveLong(long j) {
        int unused = 0;
        long seedCopy = j;
        long result = -98734661061546169L;
        long mixed = result + seedCopy >> 24;
        int pass = 0;
        Exception failure = null;
        while (true) {
            if (pass != 0) {
                Exception lastFailure = failure;
                int step = 0;
                if (step == 0) {
                    step += 3;
                    result += 8444315876956717102L;
                } else {
                    Object none = null;
                }
                return result;
            }
            try {
                pass++;
                // always divides by zero
                long quotient = j / (j - seedCopy);
            } catch (Exception ex) {
                failure = ex;
                continue;
            }
            return result;
        }
    }

    private static final long constantLong() {
        return 3031389048986463394L;
    }

    /**
     * Builds the S-box, the four round tables and the round-key schedule in local arrays, then
     * stores them into tables with one assignment at the very end.
     */
    private static final void initTables() {
        int unusedFirst = 0;
        int unusedSecond = 0;
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] table0 = new int[256];
        int[] table1 = new int[256];
        int[] table2 = new int[256];
        int[] table3 = new int[256];
        int[] roundConstants = new int[30];
        long maxValue = Long.MAX_VALUE;
        int power = 1;
        // Each entry is the previous one multiplied by 3 in the 256-element field: power is XOR-ed
        // with its double, and when doubling goes past eight bits the XOR with 283 clears bit 8.
        // From 1 this gives 3, 5, 15, 17; from 128 it gives 256 ^ 283 = 27 and then 128 ^ 27 =
        // 155.
        for (int index = 0; index < 256; index++) {
            powers[index] = power;
            power ^= power << 1 ^ (power >>> 7) * 283;
        }
        // powers never holds 0, so the loop below never writes sbox[0]; it gets 99, the same value
        // as the 0x63 the loop adds to every other entry.
        sbox[0] = 99;
        int tablesPass = 0;
        Exception tablesFailure = null;
        while (true) {
            if (tablesPass != 0) {
                Exception lastFailure = tablesFailure;
                break;
            }
            try {
                tablesPass = 1;
                for (int index = 0; index < 255; index++) {
                    // powers repeats every 255 steps, so powers[255 - index] is the inverse of
                    // powers[index]; at index 0 these are powers[0] and powers[255], both 1.
                    int inverse = powers[255 - index];
                    // Doubling the byte into 16 bits makes each right shift by 4 to 7 act as a
                    // rotation of its low 8 bits, and the byte cast drops everything above them.
                    int spread = inverse | inverse << 8;
                    sbox[powers[index]] = (byte) (spread ^ (spread >> 4 ^ spread >> 5 ^ spread >> 6 ^ spread >> 7) ^ 0x63);
                }
                for (int index = 0; index < 256; index++) {
                    // Each column packs 3s, s, s and 2s for the substituted byte s, high byte
                    // first, where value ^ doubled is 3s. table1 to table3 hold that word rotated
                    // left by 8, 16 and 24 bits, since >>> -8 shifts by 24.
                    int value = sbox[index] & 0xff;
                    int doubled = value << 1 ^ (value >>> 7) * 283;
                    int column = ((value ^ doubled) << 24 ^ value << 16 ^ value << 8 ^ doubled) & ~0;
                    table0[index] = column;
                    table1[index] = column << 8 | column >>> -8;
                    table2[index] = column << 16 | column >>> -16;
                    table3[index] = column << 24 | column >>> -24;
                }
                int roundConstant = 1;
                // The constants double in the field: 1, 2, 4 up to 128, then 27, since 256 ^ 283 =
                // 27. Only the first ten are read, by key words 4, 8 and so on up to 40.
                for (int index = 0; index < 30; index++) {
                    roundConstants[index] = roundConstant;
                    roundConstant = roundConstant << 1 ^ (roundConstant >>> 7) * 283;
                }
            } catch (Exception ex) {
                tablesFailure = ex;
                continue;
            }
            break;
        }
        // Key bytes
        byte[] key = new byte[16];
        int keyPass = 0;
        Exception keyFailure = null;
        try {
            // If the first pass throws, the catch sends the loop into its second pass, which
            // clears bytes 8 to 11 and stops; the finally block clears bytes 12 to 15 whichever
            // path ran.
            while (true) {
                if (keyPass != 0) {
                    Exception caught = keyFailure;
                    Exception caughtCopy = caught;
                    key[8] = 0;
                    key[9] = 0;
                    key[10] = 0;
                    key[11] = 0;
                    break;
                }
                try {
                    keyPass = 1;
                    // maxValue minus the clock is positive for any non-negative time, so shifting
                    // it right by 63 and masking with 1 gives 0, and the XOR leaves deriveLong's
                    // value unchanged.
                    System.arraycopy(toBytes(deriveLong(constantLong()) ^ maxValue - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
                    key[16] = 0;
                    break;
                } catch (Exception ex) {
                    keyFailure = ex;
                }
            }
        } finally {
            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }
        // Ten rounds for four key words give (10 + 1) * 4 = 44 round-key words, indices 0 to 43.
        int keyWords = 4;
        int rounds = keyWords + 6;
        int[] roundKeys = new int[(rounds + 1) * 4];
        int schedulePass = 0;
        Exception scheduleFailure = null;
        schedule: while (true) {
            if (schedulePass != 0) {
                Exception lastFailure = scheduleFailure;
                break;
            }
            int wordIndex;
            int byteIndex;
            try {
                schedulePass++;
                wordIndex = 0;
                byteIndex = 0;
            } catch (Exception ex) {
                scheduleFailure = ex;
                continue;
            }
            // Each pass loads one key word with key[byteIndex] as its lowest byte, then breaks to
            // start the next pass. After four passes byteIndex is 16, the test fails, and control
            // falls through to the expansion.
            expand: while (true) {
                int loadPass = 0;
                Exception loadFailure = null;
                try {
                    while (true) {
                        if (loadPass == 0) {
                            try {
                                loadPass = 2;
                                if (byteIndex < 16) {
                                    roundKeys[(wordIndex >> 2) * 4 + wordIndex & 3] = key[byteIndex] & 0xff | (key[byteIndex + 1] & 0xff) << 8
                                            | (key[byteIndex + 2] & 0xff) << 16 | key[byteIndex + 3] << 24;
                                    byteIndex += 4;
                                    wordIndex++;
                                    break;
                                }
                            } catch (Exception ex) {
                                loadFailure = ex;
                                continue;
                            }
                        } else {
                            Exception pending = loadFailure;
                        }
                        // Since + binds tighter than <<, this is (10 + 1) << 2 = 44. Words 4 to 43
                        // are derived here, each from the word before it and the word four back.
                        int totalWords = rounds + 1 << 2;
                        for (int word = keyWords; word < totalWords; word++) {
                            int temp = roundKeys[(word - 1 >> 2) * 4 + (word - 1 & 3)];
                            // Every fourth word is rotated by a byte, substituted and XOR-ed with
                            // a round constant; word 8, for example, uses roundConstants[8 / 4 -
                            // 1], the second one.
                            if (word % keyWords == 0) {
                                temp = subWord(sbox, rotateRight(temp, 8)) ^ roundConstants[word / keyWords - 1];
                            } else if (keyWords > 6 && word % keyWords == 4) {
                                temp = subWord(sbox, temp);
                            }
                            roundKeys[(word >> 2) * 4 + (word & 3)] = roundKeys[(word - keyWords >> 2) * 4 + (word - keyWords & 3)] ^ temp;
                        }
                        break expand;
                    }
                } catch (Exception ex) {
                    scheduleFailure = ex;
                    continue schedule;
                }
            }
            break;
        }
        int[] seeds = new int[4];
        seeds[0] = 0;
        seeds[1] = 0;
        seeds[2] = 0;
        seeds[3] = 0;
        Object[] built = new Object[7];
        built[0] = sbox;
        built[1] = table0;
        built[2] = table1;
        built[3] = table2;
        built[4] = table3;
        built[5] = roundKeys;
        built[6] = seeds;
        tables = built;
    }

    /**
     * Returns a new string of the same length whose characters are XOR-ed with a key stream that
     * depends only on the tables and the caller's class and method name. Calling it again on the
     * result from the same method gives the input back. A null obj or a non-String throws before
     * any character changes, because the cast and toCharArray sit outside the try.
     */
    static final String decrypt(Object obj) {
        int unusedFirst = 0;
        int unusedSecond = 0;
        if (StringDecryptor.tables == null) {
            initTables();
        }

        // Use StackTraceElement array to find out the method name of the caller.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

        // Use both Classname and MethodName in calculating the key
        int callerHash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        // Frame 2 is normally decrypt's caller, after getStackTrace at frame 0 and decrypt at
        // frame 1. So a string encoded for one method generally comes out differently when decoded
        // from another. Each block word starts as that hash XOR its seed.
        int[] seeds = (int[]) StringDecryptor.tables[6];
        int block0 = callerHash ^ seeds[0];
        int block1 = callerHash ^ seeds[1];
        int block2 = callerHash ^ seeds[2];
        int block3 = callerHash ^ seeds[3];
        int[] roundKeys = (int[]) StringDecryptor.tables[5];
        int[] table0 = (int[]) StringDecryptor.tables[1];
        int[] table1 = (int[]) StringDecryptor.tables[2];
        int[] table2 = (int[]) StringDecryptor.tables[3];
        int[] table3 = (int[]) StringDecryptor.tables[4];
        byte[] sbox = (byte[]) StringDecryptor.tables[0];
        char[] chars = ((String) obj).toCharArray();
        int pass = 0;
        Exception failure = null;
        while (true) {
            if (pass == 0) {
                try {
                    pass++;
                    int length = chars.length;
                    int index = 0;
                    while (index < length) {
                        // A new key stream block is encrypted every 8 characters
                        if (index % 8 == 0) {
                            int zeroWord0 = 0;
                            int zeroWord1 = 0;
                            int zeroWord2 = 0;
                            int zeroWord3 = 0;
                            int state0 = block0 ^ roundKeys[0];
                            int state1 = block1 ^ roundKeys[1];
                            int state2 = block2 ^ roundKeys[2];
                            int state3 = block3 ^ roundKeys[3];
                            int round;
                            int nextRound;
                            // round takes the values 4, 12, 20 and 28, and each pass applies two
                            // table rounds, eight in all. The loop leaves round at 36 for the
                            // ninth round below, and lastRound at 40 keys the tenth round, which
                            // uses the S-box without column mixing.
                            for (round = 4; round < 36; round = nextRound + 4) {
                                int temp0 = table0[state0 & 0xff] ^ table1[state1 >> 8 & 0xff] ^ table2[state2 >> 16 & 0xff]
                                        ^ table3[state3 >>> 24] ^ roundKeys[round];
                                int temp1 = table0[state1 & 0xff] ^ table1[state2 >> 8 & 0xff] ^ table2[state3 >> 16 & 0xff]
                                        ^ table3[state0 >>> 24] ^ roundKeys[round + 1];
                                int temp2 = table0[state2 & 0xff] ^ table1[state3 >> 8 & 0xff] ^ table2[state0 >> 16 & 0xff]
                                        ^ table3[state1 >>> 24] ^ roundKeys[round + 2];
                                int temp3 = table0[state3 & 0xff] ^ table1[state0 >> 8 & 0xff] ^ table2[state1 >> 16 & 0xff]
                                        ^ table3[state2 >>> 24] ^ roundKeys[round + 3];
                                nextRound = round + 4;
                                state0 = table0[temp0 & 0xff] ^ table1[temp1 >> 8 & 0xff] ^ table2[temp2 >> 16 & 0xff] ^ table3[temp3 >>> 24]
                                        ^ roundKeys[nextRound];
                                state1 = table0[temp1 & 0xff] ^ table1[temp2 >> 8 & 0xff] ^ table2[temp3 >> 16 & 0xff] ^ table3[temp0 >>> 24]
                                        ^ roundKeys[nextRound + 1];
                                state2 = table0[temp2 & 0xff] ^ table1[temp3 >> 8 & 0xff] ^ table2[temp0 >> 16 & 0xff] ^ table3[temp1 >>> 24]
                                        ^ roundKeys[nextRound + 2];
                                state3 = table0[temp3 & 0xff] ^ table1[temp0 >> 8 & 0xff] ^ table2[temp1 >> 16 & 0xff] ^ table3[temp2 >>> 24]
                                        ^ roundKeys[nextRound + 3];
                            }
                            int temp0 = table0[state0 & 0xff] ^ table1[state1 >> 8 & 0xff] ^ table2[state2 >> 16 & 0xff] ^ table3[state3 >>> 24]
                                    ^ roundKeys[round];
                            int temp1 = table0[state1 & 0xff] ^ table1[state2 >> 8 & 0xff] ^ table2[state3 >> 16 & 0xff] ^ table3[state0 >>> 24]
                                    ^ roundKeys[round + 1];
                            int temp2 = table0[state2 & 0xff] ^ table1[state3 >> 8 & 0xff] ^ table2[state0 >> 16 & 0xff] ^ table3[state1 >>> 24]
                                    ^ roundKeys[round + 2];
                            int temp3 = table0[state3 & 0xff] ^ table1[state0 >> 8 & 0xff] ^ table2[state1 >> 16 & 0xff] ^ table3[state2 >>> 24]
                                    ^ roundKeys[round + 3];
                            int lastRound = round + 4;
                            // The tenth round's output replaces the block, so the next eight
                            // characters use the encryption of this block; the stream chains from
                            // block to block instead of restarting.
                            block0 = sbox[temp0 & 0xff] & 0xff ^ (sbox[temp1 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[temp2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[temp3 >>> 24] << 24 ^ roundKeys[lastRound + 0];
                            block1 = sbox[temp1 & 0xff] & 0xff ^ (sbox[temp2 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[temp3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[temp0 >>> 24] << 24 ^ roundKeys[lastRound + 1];
                            block2 = sbox[temp2 & 0xff] & 0xff ^ (sbox[temp3 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[temp0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[temp1 >>> 24] << 24 ^ roundKeys[lastRound + 2];
                            block3 = sbox[temp3 & 0xff] & 0xff ^ (sbox[temp0 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[temp1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[temp2 >>> 24] << 24 ^ roundKeys[lastRound + 3];
                        }
                        int xorPass = 0;
                        Exception xorFailure = null;
                        while (true) {
                            if (xorPass == 0) {
                                try {
                                    xorPass = 1;
                                    // Each block word covers two characters: its high 16 bits for
                                    // the even position and its low 16 bits for the odd one. With
                                    // block0 = 0x12345678, position 0 is XOR-ed with 0x1234 and
                                    // position 1 with 0x5678, and the char cast keeps 16 bits.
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
                                } catch (Exception ex) {
                                    xorFailure = ex;
                                    continue;
                                }
                            } else {
                                Exception lastXorFailure = xorFailure;
                            }
                            index++;
                            break;
                        }
                    }
                } catch (Exception ex) {
                    // If anything in the loop throws, the second pass skips the work and returns
                    // the characters converted up to that point.
                    failure = ex;
                    continue;
                }
            } else {
                Exception lastFailure = failure;
            }
            return new String(chars);
        }
    }

	/**
	 * Hidden-string lookup its callers make under this name: hands back what it is given, undecoded.
	 */
	static String decryptString(String s)
	{
		return s;
	}
}
